/*
 * Tests the keep-alive path. A resumed or fresh login arms a wakeup alarm on elapsed time, about a
 * minute ahead, with the action dc.alarm.action. While the driver stays logged in, each firing
 * takes and releases a wake lock and arms the next alarm. Once ISLOGIN is false, a firing arms
 * nothing and takes no lock. The helper fire checks the armed alarm, moves the clock on a minute,
 * fires it and returns whatever is armed next. The first test also builds each service that was
 * started and checks its ongoing foreground notification.
 */
package com.mi.directit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import com.mi.directit.TestDispatch;
import com.mi.directit.helper.Constants;
import com.mi.directit.ui.login.LoginActivity;
import com.mi.directit.ui.login.LoginViewModel;

import dispatchserver.DispatchServer;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

/** Keep-alive: the minute alarm that login arms, and the services' foreground notification. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    private Application app;
    private SharedPreferences loginDetails;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        loginDetails = app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Fires the armed alarm as the system would, and answers the alarm it leaves armed. */
    private ShadowAlarmManager.ScheduledAlarm fire() {
        ShadowAlarmManager.ScheduledAlarm armed = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, armed.getType());
        // The time left must be more than 59 s and at most 60 s; for example, an alarm set at
        // elapsed 0 for 60000 gives exactly 60000.
        long inMs = armed.getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertTrue(inMs > 59_000 && inMs <= 60_000);
        assertEquals("dc.alarm.action", shadowOf(armed.operation).getSavedIntent().getAction());
        // The clock moves a full minute before firing, so the alarm the receiver re-arms is
        // measured from the later time and passes the same window check on the next call.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        alarms.fireAlarm(armed);
        shadowOf(Looper.getMainLooper()).idle();
        // Null here means the receiver armed no further alarm.
        return alarms.peekNextScheduledAlarm();
    }

    @Test
    public void aResumedLoginWakesTheScreenEveryMinuteAndRunsTheServicesInTheForeground() throws Exception {
        // ISLOGIN is set before the activity starts, so LoginActivity takes the login as already
        // done and arms the alarm itself.
        loginDetails.edit().putBoolean(Constants.SP_ISLOGIN, true).commit();
        Robolectric.buildActivity(LoginActivity.class).setup();

        assertTrue(fire() != null);
        PowerManager.WakeLock wake = ShadowPowerManager.getLatestWakeLock();
        assertEquals("WD:WakeLock", shadowOf(wake).getTag());
        assertEquals(1, shadowOf(wake).getTimesHeld());
        // Held once and no longer held: the receiver releases the lock it took.
        assertFalse(wake.isHeld());
        // Clearing the locks makes the non-null check after the second firing prove that a new
        // lock was taken.
        ShadowPowerManager.clearWakeLocks();
        assertTrue(fire() != null);
        assertTrue(ShadowPowerManager.getLatestWakeLock() != null);

        for (int i = 0; i < 3; i++) {
            // Each call takes the next intent from the queue of started services, in start order,
            // so the loop covers three starts.
            Intent started = shadowOf(app).getNextStartedService();
            ServiceController<? extends Service> service = Robolectric.buildService(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create();
            Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
            assertEquals("App is running in background", ongoing.extras.getString(Notification.EXTRA_TITLE));
            assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            service.destroy();
        }
    }

    @Test
    public void loginArmsTheAlarmAndItStopsOnceLoggedOut() throws Exception {
        // This test starts the server without TestDispatch.start, so no driver is logged in until
        // LoginViewModel.loadToken runs below.
        DispatchServer server = new DispatchServer(DispatchServer.PORT, new File(DispatchServer.DATA_FILE));
        server.start();
        try {
            loginDetails.edit().putString(Constants.SP_API, Constants.PARAMS_TESTAPI).commit();
            LoginViewModel login = new LoginViewModel(app);
            login.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
            login.loadToken(TestDispatch.DRIVER, "pass5123");
            // The login answer arrives through loopj on the main looper, and the alarm is armed
            // only after it.
            TestDispatch.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        } finally {
            server.stop();
        }

        loginDetails.edit().putBoolean(Constants.SP_ISLOGIN, false).commit();
        // With ISLOGIN false, firing arms no further alarm and takes no wake lock.
        assertNull(fire());
        assertNull(ShadowPowerManager.getLatestWakeLock());
    }
}
