/*
 * Builds and posts a single notification for either a new job or a new message, choosing the
 * channel, icon and sound by type. createNotification builds the tap intent, the notification and
 * its channel, registers the channel and then posts. Job alerts also play a bundled sound through
 * MediaPlayer. Any exception is logged and swallowed, so callers never see a failure.
 */
package com.mi.directit.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.mi.directit.R;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

public class NotificationHelper {
    private NotificationCompat.Builder mBuilder;

    private NotificationManager mNotificationManager;
    private Context mContext;

    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    public static final String NOTIFICATION_CHANNEL_ID_MSG = "10002";
    public static final int NEWJOB = 1;
    public static final int NEWMESSAGE = 2;


    public NotificationHelper(Context context) {
        mContext = context;
    }

    public void createNotification(String title, String message, int notificationType) {

        try {
            // The tap intent targets the runtime class of the given context. NEW_TASK lets the
            // intent start even when that context is not an activity.
            Intent notificationIntent = new Intent(mContext, mContext.getClass());
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any type other than NEWJOB, not only NEWMESSAGE, is treated as a message: it gets
            // the message channel, the bell icon and the message sound rule.
            String channelId = NOTIFICATION_CHANNEL_ID_MSG;
            if(notificationType==NEWJOB){
                channelId = NOTIFICATION_CHANNEL_ID;
            }

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across calls and
            // refreshes it each time.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder = new NotificationCompat.Builder(mContext, channelId);
            if (notificationType == NEWJOB){
                mBuilder.setSmallIcon(R.drawable.vehicle);
            }else {
                mBuilder.setSmallIcon(R.drawable.redbell);
            }
            // With auto-cancel off, tapping opens the intent but leaves the notification in place.
            mBuilder.setContentTitle(title).setContentText(message).setAutoCancel(false).setContentIntent(pendingIntent);



            // Get an instance of the Notification manager
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            int importance = NotificationManager.IMPORTANCE_DEFAULT;


            // The channel is rebuilt on every call. Once a channel ID exists on the device,
            // Android keeps its importance, lights and vibration, so edits here only affect IDs
            // not yet created.
            NotificationChannel mChannel = new NotificationChannel(channelId, "NOTIFICATION_CHANNEL_NAME", importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);


            if (notificationType==NEWJOB)
                MeidaPlayNotification(Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.oldfashioned));
            else {
                DCLog.d("NotificationHelper device Model:"+ Utils.getDeviceName());
                // Messages get extra MediaPlayer sound only when the device name contains "moto";
                // on other devices no player is started for messages.
                if(Utils.getDeviceName().contains("moto")){
                    MeidaPlayNotification(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                }

            }



            mBuilder.setChannelId(channelId);
            // The channel is registered before notify so that the posted notification has an
            // existing channel to go to.
            mNotificationManager.createNotificationChannel(mChannel);

            // Because the ID is fixed at 0, a job notification and a message notification
            // overwrite each other, and only the latest one is shown.
            mNotificationManager.notify(0, mBuilder.build());
        }
        catch (Exception e){
            DCLog.d("NotificationHelper exception:" + e.toString());
        }

    }


    /**
     * Plays the URI once through a new MediaPlayer. The player is held only in a local variable,
     * so this class cannot stop it later.
     */
    private void  MeidaPlayNotification(Uri myuri){

            AudioManager audio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            MediaPlayer mp = MediaPlayer.create(mContext, myuri);
            mp.start();


    }

    private void RingtoneNotification(Uri myuri){

        Ringtone r = RingtoneManager.getRingtone(mContext, myuri);
        r.play();

    }


}
