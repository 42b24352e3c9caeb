package com.mi.directit.azure;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mi.directit.helper.Constants;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Registers this installation's push token for the logged-in driver with the dispatch server.
 * It registers again only when the token or the driver changed since the last registration
 * (SP_FCMTOKEN and SP_REGISTRATIONID keep what was registered).
 */
public class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                DCLog.d(TAG, "Fetching FCM registration token failed " + task.getException());
                return;
            }
            String token = task.getResult();
            SharedPreferences settings = getSharedPreferences(Constants.SharedPreferences_LoginDetail, 0);
            String driver = settings.getString(Constants.SP_USERNAME, "");
            if (token.equals(settings.getString(Constants.SP_FCMTOKEN, null))
                    && driver.equals(settings.getString(Constants.SP_REGISTRATIONID, null))) {
                DCLog.d(TAG, "FCM token already registered for " + driver);
                return;
            }
            try {
                JSONObject params = new JSONObject();
                params.put("fcmToken", token);
                params.put("driver", driver);
                // Kept as registered only once dispatch has it, so a failed post is tried again.
                RestQueries.postFCMToken(getApplicationContext(), params, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        settings.edit().putString(Constants.SP_FCMTOKEN, token)
                                .putString(Constants.SP_REGISTRATIONID, driver).apply();
                    }
                });
            } catch (Exception ex) {
                DCLog.d(TAG, "post FCM token exception " + ex.toString());
            }
        });
    }
}
