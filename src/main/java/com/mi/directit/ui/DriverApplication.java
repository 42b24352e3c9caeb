/*
 * Sets up process-wide state when the app starts: initialises Firebase, stores the application
 * instance for getApp, gives the log helper a context and loads storage paths from resources. It
 * also installs an uncaught exception handler that logs and then hands the error to the handler in
 * place before it, and tracks foreground state through activity lifecycle callbacks. The state
 * drops to background only when a pause is not followed by a resume within 400 ms, so moving
 * between screens is not counted as leaving the app.
 */
package com.mi.directit.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.utils.DCLog;

public class DriverApplication extends Application {

    private final String TAG = "DriverApplication";
    private static DriverApplication mApplication;

    public DriverApplication() {
    }

    /**
     * Returns null until onCreate has run.
     */
    public static DriverApplication getApp() {
        return mApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "=============App onCreate==================");
        FirebaseApp.initializeApp(this);
        mApplication = this;
        DCLog.setContext(getApplicationContext());
        // Photos and documents are uploaded to and read from the storage account's containers.
        Constants.AZUREBLOBPATH = getString(R.string.azure_images_path);
        Constants.AZUREBLOBPATH_FILE = getString(R.string.azure_files_path);

        //----Global handler for uncaught exceptions-------
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // A resume within 400 ms of a pause cancels the pending background switch; e.g. a
                // pause at 0 ms and the next activity resumed at 150 ms leave the state at
                // foreground.
                if (m_guard != null) {
                    m_handler.removeCallbacks(m_guard);
                    m_guard = null;
                }
                if (m_foreground == 1)
                    return;
                m_foreground = 1;
                Log.d(TAG, "application is APP_STATE_FOREGROUND ");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (m_foreground == 0)
                    return;
                m_guard = new Runnable() {

                    @Override
                    public void run() {
                        if (1 == m_foreground) {
                            m_foreground = 0;
                            Log.d(TAG, "application is APP_STATE_BACKGROUND ");
                        }
                    }
                };
                m_handler.postDelayed(m_guard, 400);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
        Log.d(TAG, "App onTerminate");
    }

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            try {
                DCLog.d("DirectIt Driver App Uncaught Exception: " + ex.toString());
            } catch (Exception e) {
            }
            if (mDefaultHandler != null) {
                mDefaultHandler.uncaughtException(thread, ex);
            }
        }
    };

    private Runnable m_guard;
    private final Handler m_handler = new Handler();

    /**
     * -1 means no activity has resumed yet, so isForeground is false; a pause in that state still
     * schedules the guard, but the guard only changes the value from 1 to 0.
     */
    private static int m_foreground = -1;

    public static boolean isForeground() {
        return m_foreground == 1;
    }
}
