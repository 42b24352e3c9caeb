/*
 * Drives driver login. It keeps the entered credentials in LiveData and posts them to the login
 * endpoint. When the reply carries an access token, it records the session in shared preferences,
 * wipes the previous driver's local job data, starts the background services and opens the job
 * list. Credentials saved in the login-detail preferences prefill the fields when the view model
 * is created. The hosting activity must be passed in through setActivity before a reply arrives,
 * because the response handler uses it for toasts, the Play Services dialog and the switch to the
 * job list.
 */
package com.mi.directit.ui.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.azure.FirebaseService;
import com.mi.directit.azure.RegistrationIntentService;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.AlarmReceiver;
import com.mi.directit.service.CheckBackgroundRequestService;
import com.mi.directit.service.LocationService;
import com.mi.directit.service.SyncService;
import com.mi.directit.ui.JobListActivity;
import com.mi.directit.ui.joblist.JobListView;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends AndroidViewModel {
    private final String TAG = "LoginViewModel";
    private final Context mContext;
    private Activity mActivity;
    /**
     * Login-detail preferences, read here for the prefill and written on success with the token,
     * user name, login time and login flags.
     */
    SharedPreferences loginDetails;
    /**
     * Delivered and hidden job lists of an earlier session; both are cleared on each successful
     * login.
     */
    SharedPreferences sp_deliveredJobs, sp_hiddenJobs;

    private final MutableLiveData<String> userName = new
            MutableLiveData<>();
    private final MutableLiveData<String> password = new
            MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
        // The base context is kept for services, preferences and REST calls, so these work without
        // an activity.
        mContext = application.getBaseContext();
        loginDetails = application.getApplicationContext().getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);
        // The fields are prefilled only when a user name was saved; the password falls back to the
        // empty string if its key is absent.
        if (loginDetails.contains(Constants.SP_USERNAME)) {
            userName.setValue(loginDetails.getString(Constants.SP_USERNAME, ""));
            password.setValue(loginDetails.getString(Constants.SP_PASSWORD, ""));
        }
        sp_deliveredJobs = application.getApplicationContext().getSharedPreferences(Constants.SharedPreferences_deliveredJobList, Context.MODE_PRIVATE);
        sp_hiddenJobs = application.getApplicationContext().getSharedPreferences(Constants.SharedPreferences_hiddenJobList, Context.MODE_PRIVATE);

    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    /**
     * Fires the login request; the outcome arrives later in responseHandler, not as a return
     * value.
     */
    public void loadToken(String driver, String pwd) {
        try {
            // The values are stored before the request is built, so the success branch can save
            // the same user name.
            userName.setValue(driver);
            password.setValue(pwd);
            JSONObject requestParams = new JSONObject();
            // The login string is split by position: with "X512345", companyID is "5" (the second
            // character) and drNum is "12345" (everything from the third character on). A string
            // shorter than two characters makes substring throw, which the catch below logs, and
            // then no request is sent.
            requestParams.put("drNum", driver.substring(2));
            requestParams.put("password", pwd);
            requestParams.put("loginString", driver);
            requestParams.put("companyID", driver.substring(1, 2));
            requestParams.put("appVersion", Utils.getAPPVersion(mContext));

            RestQueries.LoginLoadToken(mContext, requestParams, responseHandler);

        } catch (Exception e) {
            DCLog.d(TAG, "loadToken exception " + e.toString());
        }
    }

    /**
     * One handler serves every loadToken call, and all its callbacks need mActivity to be set.
     */
    JsonHttpResponseHandler responseHandler = new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

            DCLog.d(TAG, "JSON: " + response.toString());

            try {
                JSONObject mresponse;
                // Only the first element of the array is read; an empty array throws
                // JSONException, which is caught below.
                mresponse = response.getJSONObject(0);

                // A token means success; otherwise only a resultCode of -1 shows a message, and
                // any other reply leaves the screen unchanged.
                if (mresponse.has("accessToken")) {
                    final String accessToken = mresponse.getString("accessToken");
                    DCLog.d(String.format("DriverIt Driver app login, current version is %s", Utils.getAPPVersion(mContext)));
                    DCLog.logDeviceInfo(mContext);
                    DCLog.d(String.format("driver is %s", userName.getValue()));

                    loginDetails.edit().putString(Constants.SP_ACCESSTOKEN, accessToken).apply();
                    loginDetails.edit().putString(Constants.SP_USERNAME, userName.getValue()).apply();
                    // The device options are the logged-in driver's: asked for once the token is kept.
                    getDeviceOptions();
                    loginDetails.edit().putString(Constants.SP_LOGINTIME, String.valueOf(System.currentTimeMillis())).apply();
                    loginDetails.edit().putBoolean(Constants.SP_ISLOGIN, true).apply();
                    loginDetails.edit().putLong(Constants.SP_LASTESTMSGANNOUNCETIME, System.currentTimeMillis()).apply();

                    // Job state of the previous session is reset, with the stored sizes set to 0
                    // rather than left absent.
                    SharedPreferences.Editor editor = sp_deliveredJobs.edit();
                    editor.clear();
                    editor.putInt(Constants.SP_DELIVEREDJOBSSIZE, 0);
                    editor.apply();

                    SharedPreferences.Editor hiddenEditor = sp_hiddenJobs.edit();
                    hiddenEditor.clear();
                    hiddenEditor.putInt(Constants.SP_HIDDENJOBSSIZE, 0);
                    hiddenEditor.apply();

                    //Notification Hub
                    FirebaseService.createChannelAndHandleNotifications(mContext);

                    // The database deletes run off the main thread and are not awaited, so the
                    // services and job list below may start while the wipe is still running.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            AppDatabase.getInstance(mContext).jobDao().deleteAll();
                            AppDatabase.getInstance(mContext).msgDao().deleteAll();
                            AppDatabase.getInstance(mContext).itemDao().deleteAll();
                            JobListView.RequiredETAJobIDList.clear();
                        }
                    });

                    // Location tracking starts only when Play Services are available; the sync and
                    // background-request services below start in either case.
                    if (checkGooglePlayServices()) {
                        mContext.startService(new Intent(mContext, LocationService.class));
                    }

                    //Start the SyncService
                    mContext.startService(new Intent(mContext, SyncService.class));

                    //Start the background request check service
                    mContext.startService(new Intent(mContext, CheckBackgroundRequestService.class));
                    AlarmReceiver.setAlarm(mContext);

                    // The login activity finishes, so Back from the job list does not return to
                    // it.
                    Intent intent = new Intent(mContext, JobListActivity.class);
                    mActivity.startActivity(intent);
                    mActivity.finish();

                } else if (mresponse.has(Constants.JSON_KEY_RESULTCODE) && mresponse.getInt(Constants.JSON_KEY_RESULTCODE) == -1) {
                    Utils.runToast(mActivity, String.format("Login Failed! %s", mresponse.getString(Constants.JSON_KEY_RESULTMESSAGE)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                DCLog.d(TAG, String.format("HttpResponseHandler exception: %s", e.toString()));
            } catch (Exception e) {
                DCLog.e(TAG, String.format("HttpResponseHandler exception: %s", e.toString()));
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
            DCLog.d(TAG, String.format("HttpResponseHandler onFailure:  %s", throwable.toString()));
            Utils.runToast(mActivity, String.format("Login Failed! %s", throwable.toString()));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            DCLog.d(TAG, "doLogout onFailure" + throwable.toString());
            Utils.runToast(mActivity, String.format("Login Failed! %s", throwable.toString()));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
            DCLog.d(TAG, "doLogout onFailure" + t.toString());
            Utils.runToast(mActivity, String.format("Login Failed! %s", t.toString()));
        }
    };

    /**
     * Request code passed to the resolution dialog; the activity gets it back in its result
     * callback.
     */
    private static final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 200;

    /**
     * Returns true only for ConnectionResult.SUCCESS; for a user-resolvable error it also shows
     * Google's resolution dialog on mActivity before returning false.
     */
    public boolean checkGooglePlayServices() {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final int result = googleAPI.isGooglePlayServicesAvailable(mContext);

        if (result != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(result)) {
                googleAPI.getErrorDialog(mActivity, result, REQUEST_CODE_RECOVER_PLAY_SERVICES).show();
            }
            return false;
        }

        return true;
    }

    // Starts the notification hub registration when Play Services are available
    public void registerWithNotificationHubs()
    {
        if (!checkGooglePlayServices())
        {
            return;
        }
        // Without Play Services no registration is started, and the caller is not told.
        Intent intent = new Intent(mContext, RegistrationIntentService.class);
        mContext.startService(intent);
    }

    // Fetches the device options and stores the elapsed-time reset radius
    public void getDeviceOptions() {
        try {
            // The request is asynchronous; the radius is written only when the reply arrives,
            // after login has already moved on.
            RestQueries.GetDeviceOptions(mContext, new JsonHttpResponseHandler(){
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    DCLog.d(TAG, "GetDeviceOptions onSuccess");
                    try {
                        DCLog.d("GetDeviceOptions", "received JSON: " + response.toString());

                        // Only the first object is read; a missing ResetElapsedTimeRadius key
                        // throws, is logged, and leaves any earlier stored radius in place.
                        JSONObject resp = response.getJSONObject(0);
                        int radius = resp.getInt("ResetElapsedTimeRadius");

                        DCLog.d("ResetElapsedTimeRadius - " + radius);

                        // The radius is kept in the app-settings preferences, separate from the
                        // login-detail ones.
                        SharedPreferences spAPPSettings = mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
                        spAPPSettings.edit().putInt(Constants.SP_ELAPSEDTIME_RADIUS, radius).apply();

                    } catch (Exception e) {
                        DCLog.e(TAG, "GetDeviceOptions exception: " + e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    DCLog.d(TAG, "GetDeviceOptions onFailure" + t.toString());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    DCLog.d(TAG, "GetDeviceOptions onFailure" + throwable.toString());
                }
            });
        } catch (Exception e) {
            DCLog.d(TAG, "GetDeviceOptions exception:" + e.toString());
        }

    }

}
