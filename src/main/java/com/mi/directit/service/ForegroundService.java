/*
 * Static helpers that put a Service into the foreground with a notification on the
 * "com.mpa.directcourier" channel, which has importance none. startForeground_NewVersion, which
 * CheckBackgroundRequestService.onCreate calls, builds the channel again on every call and posts
 * an ongoing notification with ID 2. startForegroundService creates the channel only when it is
 * absent and uses ID 1. Because both use the same channel ID, whichever call creates the channel
 * first also fixes its importance.
 */
package com.mi.directit.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import com.mi.directit.R;
import com.mi.directit.utils.DCLog;

public class ForegroundService {
    /**
     * Posts a bare notification with ID 1 on the channel that startForeground_NewVersion creates
     * (creating it here first if it does not exist yet);
     * the PendingIntent built here is not attached.
     */
    public static void startForegroundService(Service mContext) {

        Intent notificationIntent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up first so that an existing one, such as one from
        // startForeground_NewVersion, is left as it is.
        if (notificationManager.getNotificationChannel("com.mpa.directcourier") == null) {
            notificationManager.createNotificationChannel(new NotificationChannel("com.mpa.directcourier",
                    mContext.getClass().getSimpleName(), NotificationManager.IMPORTANCE_NONE));
        }

        Notification notification = new NotificationCompat.Builder(mContext, "com.mpa.directcourier")
                .setSmallIcon(R.drawable.black_logo_s)
                .build();

        // ID 1 differs from the 2 used by startForeground_NewVersion, so calling both leaves two
        // separate notifications.
        mContext.startForeground(1, notification);

    }

    public static void startForeground_NewVersion(Service mService, String cName) {
        DCLog.d("Start ForegroundService - " + cName);
        // The same channel ID as startForegroundService; creating it again on an existing channel
        // only updates the name to cName.
        String NOTIFICATION_CHANNEL_ID = "com.mpa.directcourier";

        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                cName,
                NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager notificationManager = (NotificationManager) mService.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mService, NOTIFICATION_CHANNEL_ID);
        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.black_logo_s)
                .setContentTitle("App is running in background")
                .setPriority(NotificationManager.IMPORTANCE_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        // startForeground must be called with a non-zero ID; 2 is the ID this service's
        // notification keeps for as long as it runs.
        mService.startForeground(2, notification);
    }
}
