/*
 * Login screen that sends a driver who is already logged in straight to the job list, restarting
 * the background services on the way, and otherwise collects credentials and hands them to
 * LoginViewModel. It also requests runtime permissions and has a side drawer that switches between
 * the primary and test API and sends logs. A self-update flow runs through one receiver: an update
 * broadcast carries the newest version and its URL, checkVersion offers a DownloadManager
 * download, and the download-complete broadcast opens the installer. The fields latestVer,
 * apkLoadUrl, downloadAPKFileName and downloadReference carry state between those steps.
 */
package com.mi.directit.ui.login;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;
import com.mi.directit.R;
import com.mi.directit.azure.FirebaseService;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.network.LoadJobsList;
import com.mi.directit.service.AlarmReceiver;
import com.mi.directit.service.CheckBackgroundRequestService;
import com.mi.directit.service.LocationService;
import com.mi.directit.service.SyncService;
import com.mi.directit.ui.BaseActivity;
import com.mi.directit.ui.JobListActivity;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
    /**
     * Request code passed with the runtime permission request on API levels below 30.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    private static final String TAG = LoginActivity.class.getSimpleName();
    LoginViewModel loginViewModel;
    DrawerLayout drawerLayout;
    Activity mActivity;
    Context mContext;
    /**
     * The version and URL come from the update broadcast, and the file name is set by the OK click
     * of the update dialog. installApk rebuilds the download path from that file name.
     */
    String latestVer, apkLoadUrl, downloadAPKFileName;
    SharedPreferences loginDetails;

    /**
     * ID returned by DownloadManager.enqueue. It stays 0 until a download is queued and is matched
     * against each download-complete broadcast.
     */
    long downloadReference;
    DownloadManager downloadManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();
        mActivity = this;

        // Initialized before anything below uses Firebase, such as the notification channel setup
        // for a logged-in user.
        FirebaseApp.initializeApp(mContext);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        try {
            // requestFeature has to run before setContentView, or the window throws. The catch at
            // the end would then skip all of the remaining setup.
            this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

            setContentView(R.layout.activity_login);

            //display verision
            setTextViewValue(R.id.tv_app_version, String.format("DirectX Driver App version %s", Utils.getAPPVersion(mContext)));

            //check if enable permissions
            checkAndRequestPermissions();

            //setListener
            loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
            loginViewModel.setActivity(this);

            final TextView tvUserName = findViewById(R.id.username);
            final TextView tvPassword = findViewById(R.id.password);

            // These observers copy the view model's username and password LiveData into the text
            // fields whenever either value changes.
            loginViewModel.getUserName().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String username) {
                    tvUserName.setText(username);
                }
            });


            loginViewModel.getPassword().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String password) {
                    tvPassword.setText(password);
                }
            });

            // Login state and the chosen API live in this private preferences file, which
            // setLoginButton and open also read and write.
            loginDetails = getApplicationContext().getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);

            //check if been login already
            if (loginDetails.getBoolean(Constants.SP_ISLOGIN, false)) {

                // Reached only when the stored login flag is true. The login form is bypassed and,
                // after the services restart, JobListActivity opens.
                FirebaseService.createChannelAndHandleNotifications(mContext);

                // Each service is stopped before it is started again, so an instance left running
                // from an earlier session is replaced by a newly started one.
                stopService(new Intent(this, LocationService.class));
                stopService(new Intent(this, SyncService.class));
                stopService(new Intent(this, CheckBackgroundRequestService.class));

                Intent locationService = new Intent(this, LocationService.class);
                startService(locationService);

                Intent syncService = new Intent(this, SyncService.class);
                startService(syncService);

                Intent requestService = new Intent(this, CheckBackgroundRequestService.class);
                startService(requestService);
                AlarmReceiver.setAlarm(mContext);

                // Records the current time as the last job-load call time before the job list
                // opens.
                LoadJobsList.latestCallTime = System.currentTimeMillis();

                Intent intent = new Intent(mContext, JobListActivity.class);
                mActivity.startActivity(intent);
                // finish does not return from onCreate, so the drawer, button and receiver setup
                // below still run for this closing activity. onDestroy later unregisters the
                // receiver.
                mActivity.finish();
            }

            drawerLayout = findViewById(R.id.drawer_login_layout);
            setLoginButton();

            IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // One receiver handles two actions. The system download-complete broadcast is
            // registered here, and the app's update broadcast is registered below as not exported,
            // so it only takes that broadcast from this app.
            registerReceiver(downloadReceiver, downloadFilter);

            IntentFilter updateFilter = new IntentFilter(BroadcastType.BROADCAST_UPDATEAPK.toString());
            ContextCompat.registerReceiver(this, downloadReceiver, updateFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        } catch (Exception ex) {
            // Any failure during setup is only logged, which leaves the screen partly set up.
            DCLog.d(TAG, "onCreate exception:" + ex.toString());
        }
    }


    /**
     * Location must be enabled before anything else is checked. After that, an empty or all-space
     * username is rejected, while the password may be empty. Both values are trimmed before
     * loadToken.
     */
    public void loginClick(View v) {
        if (!LocationService.isLocationEnabled(mContext)) {
            Utils.runToast(mActivity, "Location service is disabled. Please enable location service before login!");
        } else {
            if (getTextValue(R.id.username).trim().length() == 0) {
                Utils.runToast(mActivity, "Please enter a username");
            } else {
                loginViewModel.loadToken(getTextValue(R.id.username).trim(), getTextValue(R.id.password).trim());
                // The log file size is checked on each login attempt that passes the checks above.
                DCLog.checkLogFileSize(mContext);
            }
        }
    }

    public void sendLogfile(View v) {
        DCLog.sendLog(mContext, mActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes both registrations made in onCreate, since they share this one receiver object.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    /**
     * Checks each permission the app uses and gathers the ones not yet granted.
     * MANAGE_EXTERNAL_STORAGE is included only from API 30 on.
     */
    private void checkAndRequestPermissions() {
        int readStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int accountPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS);
        int readPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int coarseLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int backLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int internetPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET);
        int vibratePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE);
        int wakePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK);
        int audioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int statePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        int changePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CHANGE_NETWORK_STATE);
        int wifiPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE);
        int bluePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH);
        int blueAdminPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);
        int serverPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.FOREGROUND_SERVICE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (backLocationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (accountPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.GET_ACCOUNTS);
        }
        if (internetPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.INTERNET);
        }
        if (vibratePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.VIBRATE);
        }
        if (wakePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WAKE_LOCK);
        }
        if (audioPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if (statePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (changePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CHANGE_NETWORK_STATE);
        }
        if (wifiPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_WIFI_STATE);
        }
        if (bluePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.BLUETOOTH);
        }
        if (blueAdminPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.BLUETOOTH_ADMIN);
        }
        if (readPhonePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (serverPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.FOREGROUND_SERVICE);
        }

        int write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (write != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int access = ContextCompat.checkSelfPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            if (access != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
        }
        String strInfo = String.format("listPermissionsNeeded size is %d", listPermissionsNeeded.size());
        DCLog.d(TAG, strInfo);
        // Nothing is requested unless more than three permissions are missing. With 3 missing, for
        // example camera and both location permissions, the method only logs the count and
        // returns; with 4 or more it acts.
        if (!listPermissionsNeeded.isEmpty() && listPermissionsNeeded.size() > 3) {
            String msg = "listPermissionsNeeded is " + listPermissionsNeeded.toString();
            DCLog.d(TAG, msg);
            // From API 30 on, the user is sent to this app's system settings page to grant the
            // permissions by hand instead of seeing runtime dialogs. Below 30, all missing
            // permissions are requested in one dialog.
            if (Build.VERSION.SDK_INT >= 30) {

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivity(intent);

            } else {

                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the side drawer from its end edge, the same edge closeDrawer checks.
     */
    public void ClickMenu(View view) {
        //Open drawer
        openDrawer(drawerLayout);
    }

    private void openDrawer(DrawerLayout drawerLayout) {
        //Open drawer layout
        drawerLayout.openDrawer(Gravity.END);
    }

    private void closeDrawer(DrawerLayout drawerLayout) {
        //check condition
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            //Close drawer layout
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * An update broadcast starts the version check, and any other action is treated as a
     * download-complete event.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                Log.d(TAG, "onReceive=" + action);
                if (action.equalsIgnoreCase(BroadcastType.BROADCAST_UPDATEAPK.toString())) {
                    Bundle bundle = intent.getExtras();

                    // The broadcast's extras supply the newest version name and the APK URL, and
                    // checkVersion reads both fields.
                    latestVer = bundle.getString("latestVer");
                    apkLoadUrl = bundle.getString("apkLoadUrl");

                    Log.d(TAG, "latestVersion:" + latestVer);
                    Log.d(TAG, "apl url:" + apkLoadUrl);

                    checkVersion();

                } else {
                    //Fetching the download id received with the broadcast
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    //Checking if the received broadcast is for our enqueued download by matching download id
                    if (downloadReference == id) {
                        // Only the download queued by checkVersion triggers installation. A
                        // missing ID extra reads as -1, which never equals the 0 held before any
                        // download is queued.
                        try {
                            installApk();
                        } catch (Exception ex) {
                            Utils.runToast(mActivity, "Please file in download folder and do installation.");
                            DCLog.d("DownloadReceiver launch Installation exception:" + ex.toString());
                        }

                    }
                }
            } catch (Exception ex) {
                DCLog.d("DownloadReceiver onReceive exception:" + ex.toString());
            }

        }
    };

    /**
     * Colors the login button by the stored API choice. It is green for the primary API, which is
     * also the default when nothing is stored, and red for any other value such as the test API.
     */
    private void setLoginButton() {
        String api = loginDetails.getString(Constants.SP_API, Constants.PARAMS_PRIMARYAPI);
        Button btnLogin = findViewById(R.id.btn_login);
        if (api.equals(Constants.PARAMS_PRIMARYAPI)) {
            btnLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dark_green_round));
        } else {
            btnLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dark_red_round));
        }
    }

    /**
     * Handles the drawer items. An API choice is saved with apply, which writes in the background,
     * and the button is recolored at once. The drawer closes after every item, including ids not
     * listed here.
     */
    public void open(View view) {

        switch (view.getId()) {
            case R.id.driver_send_log:
                DCLog.sendLog(mContext, mActivity);
                break;

            case R.id.set_primary_api:
                loginDetails.edit().putString(Constants.SP_API, Constants.PARAMS_PRIMARYAPI).apply();
                setLoginButton();
                break;

            case R.id.set_test_api:
                loginDetails.edit().putString(Constants.SP_API, Constants.PARAMS_TESTAPI).apply();
                setLoginButton();
                break;

            case R.id.check_update:
                // The version check itself starts in checkVersion only when an update broadcast
                // reaches downloadReceiver.
                startService(new Intent(this, UpdateVersionHandler.class));


                break;
        }

        closeDrawer(drawerLayout);
    }


    /**
     * Compares the installed versionName with latestVer as plain strings, so any difference
     * prompts an upgrade. For example, 1.2 against 1.2.0 shows the dialog, while 1.2 against 1.2
     * only shows a toast.
     */
    private void checkVersion() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String packageVersion = pInfo.versionName;
            String info = String.format("latest ver is %s", packageVersion);
            Log.d(TAG, info);

            if (!latestVer.equals(packageVersion)) {
                DCLog.d("checkVersion: released new version");

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("There is newer version of this application available, click OK to upgrade now?")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            // Runs only when the user taps OK. Remind Later does nothing beyond
                            // closing the dialog.
                            public void onClick(DialogInterface dialog, int id) {

                                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                                Uri Download_Uri = Uri.parse(apkLoadUrl);
                                DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

                                //Restrict the types of networks over which this download may proceed.
                                request.setAllowedOverMetered(true);
                                //Set whether this download may proceed over a roaming connection.
                                request.setAllowedOverRoaming(false);
                                //Set the title of this download, to be displayed in notifications (if enabled).
                                request.setTitle("Droid OPK App Download");

                                //Set the local destination for the downloaded file to a path

                                downloadAPKFileName = String.format("DirectIt_DriverApp.%s.apk", latestVer);
                                // installApk rebuilds this same path from downloadAPKFileName, so
                                // the two must stay in step. Version 2.1, for example, gives a
                                // name ending in .2.1.apk under the external Download folder.
                                String des_uri = Environment.getExternalStorageDirectory() + "/Download/" + downloadAPKFileName;
                                File file = new File(des_uri);
                                // An older copy at that path is deleted first, so the file
                                // installApk later finds there comes from this download.
                                if (file.exists()) {
                                    file.delete();
                                }

                                DCLog.d("checkVersion: des_uri-" + des_uri);

                                request.setDestinationUri(Uri.parse("file://" + des_uri));

                                //Enqueue a new download.
                                downloadReference = downloadManager.enqueue(request);

                                DCLog.d("downloadReference is " + downloadReference);

                                Utils.runToast(mActivity, "Downloading apk file, please do not close app!");


                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("Remind Later", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });


                AlertDialog alert = builder.create();
                alert.show();

            } else {

                Utils.runToast(mActivity, "You are using the latest version!");

            }


        } catch (Exception ex) {
            // Covers a missing latestVer from the broadcast as well as package lookup failures,
            // and neither case shows anything to the user.
            DCLog.d("CheckVersion exception:" + ex.toString());
        }
    }

    /**
     * Opens the system package installer on the downloaded APK, but only when the file exists at
     * the path checkVersion chose.
     */
    private void installApk() {
        try {
            String des_uri = Environment.getExternalStorageDirectory() + "/Download/" + downloadAPKFileName;
            File apkFile = new File(des_uri);

            if (apkFile.exists()) {
                Log.d("TAG", "apkFile is exist!");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A FileProvider content URI replaces the raw file path, and its authority, the
                // package name plus ".provider", must match a declared provider.
                // FLAG_GRANT_READ_URI_PERMISSION lets the installer read that URI.
                intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK is added after setFlags because setFlags replaced all flags with
                // CLEAR_TOP.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                try {
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Log.e("TAG", "Error in opening the file!");
                }

                // This prompt appears whether or not the installer started, and its button closes
                // the activity.
                Utils.showConfirmAlert(mActivity, "DirectX update", String.format("Please install %s from Download folder", downloadAPKFileName), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.finish();
                    }
                });
            }
        } catch (Exception ex) {
            // Failures while building the URI or the intent are only logged here, so they never
            // reach the catch in downloadReceiver.
            DCLog.d("installAPK exception: " + ex.toString());
        }
    }
}
