/*
 * Keeps a one-minute wake-up chain going while a user is logged in. Each "dc.alarm.action"
 * broadcast reads the stored login flag; if it is set, the receiver briefly holds a screen-on wake
 * lock and then calls setAlarm to schedule the next broadcast. When the flag is false or missing,
 * the receiver does not re-arm, so the chain it drives ends there.
 */
package com.mi.directit.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import com.mi.directit.helper.Constants;
import com.mi.directit.helper.WakeLocker;

public class AlarmReceiver extends BroadcastReceiver {

    Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("dc.alarm.action")) {
            mContext = context;
            // Mode 0 is MODE_PRIVATE; a missing SP_ISLOGIN key reads as false, which stops the
            // chain.
            SharedPreferences settings = context.getSharedPreferences(Constants.SharedPreferences_LoginDetail, 0);
            boolean isLogin = settings.getBoolean(Constants.SP_ISLOGIN, false);
            if (isLogin) {
                // The wake lock is released straight after the log line, so it only wakes the
                // screen for a moment.
                WakeLocker.acquire_screenon(mContext);
                Log.d("AlarmReceiver", "Got dc.alarm.action");
                WakeLocker.release_screenon();
                // Re-arm the alarm for the next minute
                setAlarm(context);

            }
        }
    }

    /**
     * Arms the alarm for the next minute. Login arms the first one where it starts the services.
     */
    public static void setAlarm(Context context) {
        Intent i = new Intent(context, AlarmReceiver.class);
        i.setAction("dc.alarm.action");
        // Request code 0 with the same action gives the same PendingIntent on every call, so a new
        // set replaces any pending alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A one-shot alarm that can fire in Doze; with elapsedRealtime 5,000,000 ms it fires at
        // 5,060,000 ms, and only onReceive schedules the next one.
        am.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000 * 60, pendingIntent);
    }
}
