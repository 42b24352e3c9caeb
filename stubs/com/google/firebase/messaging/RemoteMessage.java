package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (Firebase can't run here): a push and its
 * data, read from the extras of the intent that delivers it.
 */
public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    /**
     * Keeps every extra; Firebase's getData leaves out its reserved keys.
     */
    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                data.put(key, value.toString());
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
