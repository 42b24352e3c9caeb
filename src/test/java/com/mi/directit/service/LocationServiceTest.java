/*
 * Runs LocationService under Robolectric against a local DispatchServer, feeds it simulated GPS
 * locations through the shadow LocationManager, and checks both what the server records and the
 * service's static location fields. setUp starts the server and grants fine location before a test
 * starts the service, and tearDown stops both. The two static fields are cleared before and after
 * each test because they are static, so a value set in one test would otherwise still be there in
 * the next. report moves the main looper a minute forward before each location, so successive
 * locations are stamped a minute apart.
 */
package com.mi.directit.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.mi.directit.TestDispatch;
import com.mi.directit.helper.Constants;

import dispatchserver.DispatchServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** GPS reporting: the device's fixes reach LocationService, which posts them to dispatch. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    private DispatchServer server;
    private Application app;
    /**
     * Assigned only by startService, and tearDown destroys it without a check, so every test here
     * must call startService.
     */
    private ServiceController<LocationService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestDispatch.start(app);
        // Granted in setUp so the permission is already in place when a test creates the service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationService.currentLocation = null;
        LocationService.realTimeLocation = null;
    }

    @After
    public void tearDown() {
        server.stop();
        service.destroy();
        LocationService.currentLocation = null;
        LocationService.realTimeLocation = null;
    }

    private void startService() {
        // The service is created and then started with flags 0 and start id 1. Idling the main
        // looper afterwards runs whatever the service posted while it was being created and
        // started.
        service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device reports a fix, a minute after the one before. */
    public static void report(Application app, double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        // The clock moves forward before the time and elapsed-realtime stamps are read. This way
        // each location carries a time one minute after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the location to the listeners registered with the shadow
        // LocationManager. The idle that follows runs any callbacks they queued on the main
        // looper.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject serverPosition() throws Exception {
        // driverState is private, so it is read through reflection while holding the server's
        // monitor. The result stays null until the server has stored a position for the test
        // driver, which lets the caller poll for the first post.
        Field state = DispatchServer.class.getDeclaredField("driverState");
        state.setAccessible(true);
        synchronized (server) {
            JSONObject driver = ((Map<String, JSONObject>) state.get(server)).get(TestDispatch.DRIVER);
            return driver == null ? null : driver.optJSONObject("position");
        }
    }

    @Test
    public void theFixIsPostedToDispatchEveryThirtySeconds() throws Exception {
        startService();
        report(app, 51.0447, -114.0719);

        // Advances the looper by the thirty seconds the test name gives as the posting interval.
        // The post travels over HTTP and ends off the test thread, so waitFor polls until the
        // server holds a position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TestDispatch.waitFor(() -> {
            try {
                return serverPosition() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("51.0447", serverPosition().getString("lat"));
        assertEquals("-114.0719", serverPosition().getString("long"));
        // Only the length is checked: 19 characters fits a date and time written to the second
        // with no zone or fraction, for example the pattern yyyy-MM-dd HH:mm:ss.
        assertEquals(19, serverPosition().getString("timestampUTC").length());
    }

    @Test
    public void currentLocationMovesOnlyPastTheElapsedTimeRadius() {
        // The radius is committed synchronously before startService, so it is already stored when
        // the service starts.
        app.getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE).edit()
                .putInt(Constants.SP_ELAPSEDTIME_RADIUS, 100).commit();
        startService();

        report(app, 51.0447, -114.0719);
        // The first location becomes currentLocation at once. The second, about 90 m away, falls
        // inside the 100 m radius, so only realTimeLocation follows it.
        assertEquals(51.0447, LocationService.currentLocation.getLatitude(), 0);
        report(app, 51.0455, -114.0719); // about 90 m north
        assertEquals(51.0455, LocationService.realTimeLocation.getLatitude(), 0);
        assertEquals(51.0447, LocationService.currentLocation.getLatitude(), 0);
        // This location is about 110 m from currentLocation, which is past 100, so currentLocation
        // moves. It is only about 22 m from the second location, which shows that the distance is
        // measured from currentLocation.
        report(app, 51.0457, -114.0719); // about 110 m from the first
        assertEquals(51.0457, LocationService.currentLocation.getLatitude(), 0);
    }
}
