package com.mi.directit.azure;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.NotificationHelper;
import com.mi.directit.ui.JobListActivity;
import com.mi.directit.utils.DCLog;

import java.util.Map;

/**
 * Receives the dispatch server's pushes. A push's data "type" says what happened: "pollJobs" (the
 * trips changed), "newMessage" (a message is waiting) or "logoff" (the driver is logged off); it
 * becomes the broadcast that SyncService and JobListActivity act on. A push with a "body" is also
 * shown while the trip list is open.
 */
public class FirebaseService extends FirebaseMessagingService {
    private static final String TAG = "FirebaseService";

    public static final String NOTIFICATION_CHANNEL_ID = "nh-channel-fcm";
    public static final String KEY_TYPE = "type";
    public static final String KEY_TITLE = "title";
    public static final String KEY_BODY = "body";
    public static final String TYPE_POLLJOBS = "pollJobs";
    public static final String TYPE_NEWMESSAGE = "newMessage";
    public static final String TYPE_LOGOFF = "logoff";

    /**
     * Creates the channel that SyncService posts its trip and message notifications to.
     */
    public static void createChannelAndHandleNotifications(Context context) {
        // IMPORTANCE_HIGH lets the notifications make a sound and pop up. Creating a channel whose
        // id already exists keeps the importance it was first given, so a change of importance
        // needs a new id.
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                "Dispatch notifications", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("New trips and messages from dispatch");
        channel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // type is null when the push carries none. equalsIgnoreCase(null) is false, so such a push
        // falls through to the unknown branch and nothing is sent.
        String type = data.get(KEY_TYPE);
        DCLog.d(TAG, "onMessageReceived " + data);
        int notificationType;
        Intent intent = new Intent();
        // Types match in any case, so "POLLJOBS" counts as "pollJobs".
        if (TYPE_POLLJOBS.equalsIgnoreCase(type)) {
            intent.setAction(BroadcastType.BROADCAST_POLLJOBS.toString());
            notificationType = NotificationHelper.NEWJOB;
        } else if (TYPE_NEWMESSAGE.equalsIgnoreCase(type)) {
            intent.setAction(BroadcastType.BROADCAST_NEWMESSAGE.toString());
            notificationType = NotificationHelper.NEWMESSAGE;
        } else if (TYPE_LOGOFF.equalsIgnoreCase(type)) {
            // A logoff is only broadcast and never shown, even when the push has a body.
            intent.setAction(BroadcastType.BROADCAST_LOGOFF.toString());
            sendBroadcast(intent);
            return;
        } else {
            DCLog.d(TAG, "onMessageReceived unknown type " + type);
            return;
        }
        // The broadcast goes out before any notification, so receivers act even when nothing is
        // shown.
        sendBroadcast(intent);
        // NotificationHelper reopens the screen it is given, so it needs the trip list.
        if (data.get(KEY_BODY) != null && JobListActivity.mActivity != null) {
            // The title may be null. Only the body decides whether a notification is made.
            new NotificationHelper(JobListActivity.mActivity)
                    .createNotification(data.get(KEY_TITLE), data.get(KEY_BODY), notificationType);
        }
    }

    /**
     * A new token is registered for the logged-in driver as any token is.
     */
    @Override
    public void onNewToken(String token) {
        // The token argument goes unused. RegistrationIntentService fetches the current token
        // itself and skips the post when nothing changed.
        startService(new Intent(this, RegistrationIntentService.class));
    }
}
