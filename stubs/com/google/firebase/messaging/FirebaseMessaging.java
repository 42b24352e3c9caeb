package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (Firebase can't run here): the
 * registration token is made once for this installation and kept in its own preferences.
 */
public class FirebaseMessaging {
    private static final String PREFERENCES = "firebase_messaging_standin";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        SharedPreferences preferences = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        synchronized (this) {
            String token = preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                // A random UUID that no FCM server issued or knows of.
                token = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_TOKEN, token).apply();
            }
            return Task.forResult(token);
        }
    }
}
