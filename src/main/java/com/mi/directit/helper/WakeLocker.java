/*
 * Keeps one process-wide screen wake lock in a static field. acquire_screenon releases any lock it
 * still holds before taking a new one that turns the screen on, and release_screenon drops it and
 * clears the field.
 */
package com.mi.directit.helper;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

public abstract class WakeLocker {

    private static PowerManager.WakeLock wakeLock_screenon;

    public static void acquire_screenon(Context context) {

        if (wakeLock_screenon != null) wakeLock_screenon.release();
        Log.d("WakeLocker Class", "acuire wakeLock screen on!");
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at once. acquire() sets no timeout, so the
        // lock holds until release_screenon is called.
        wakeLock_screenon = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "WD:WakeLock");
        wakeLock_screenon.acquire();

    }

    public static void release_screenon() {
        if (wakeLock_screenon != null) wakeLock_screenon.release();
        wakeLock_screenon = null;
        Log.d("WakeLocker Class", "release wakeLock screen on!");
    }

}
