/*
 * Drives the launcher login screen under Robolectric against a dispatch server that is started
 * fresh for each test, after TestDispatch.freshProcess has run. The tests cover the screen's
 * refusals, the settings page it opens when permissions are missing, and the API switch. They also
 * cover a full login that opens the trip list and starts LocationService, SyncService and
 * CheckBackgroundRequestService, a resumed saved login, a logout followed by a second login, and
 * both halves of the update flow. Login state is read back from the SharedPreferences_LoginDetail
 * preferences. Started activities and services are read from Robolectric's shadow queues, and each
 * read removes the entry it returns.
 */
package com.mi.directit.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.service.CheckBackgroundRequestService;
import com.mi.directit.service.LocationService;
import com.mi.directit.service.LocationServiceTest;
import com.mi.directit.service.SyncService;
import com.mi.directit.ui.JobListActivity;

import dispatchserver.DispatchServer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen, the launcher: its own checks and the login through its button, a saved
 * login resumed, a second login in the same process, and the update check from its drawer,
 * against the dispatch server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the preferences the app writes its login state to, and the tests assert on them
     * rather than on the screen.
     */
    private final SharedPreferences loginDetails =
            app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before the server starts, so each test begins from whatever state freshProcess sets
        // up.
        TestDispatch.freshProcess();
        // The server listens on DispatchServer.PORT and serves DispatchServer.DATA_FILE. tearDown
        // stops it after every test.
        server = new DispatchServer(DispatchServer.PORT, new File(DispatchServer.DATA_FILE));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The user has granted every permission that the app asks for. */
    static void grantAppPermissions(Application app) throws Exception {
        // Reads the permissions the manifest requests through PackageManager and grants all of
        // them on the application's shadow. This lets the screen's permission check pass, and
        // LoginViewModel-free helpers such as open call it before building the activity.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    private LoginActivity open() throws Exception {
        // Permissions must be granted before setup runs. Without them the screen sends the user to
        // the app's settings instead, as withPermissionsMissingOpensTheAppSettings shows.
        grantAppPermissions(app);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(LoginActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
    }

    private static int background(LoginActivity activity) {
        // getCreatedFromResId gives the drawable resource the button's background was loaded from,
        // which is how the tests see the chosen API: dark_green_round after the primary API,
        // dark_red_round after the test API.
        return shadowOf(activity.findViewById(R.id.btn_login).getBackground()).getCreatedFromResId();
    }

    private Set<String> startedServices() {
        Set<String> names = new HashSet<>();
        // Each getNextStartedService call removes one intent from the shadow's queue, so this loop
        // drains it, and a later call sees only services started since. The Set drops repeats, so
        // a service started twice counts once.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void refusesAnEmptyUsernameAndLoginWithLocationOff() throws Exception {
        LoginActivity activity = open();
        type(activity, "A5123", "pass5123");
        // Location is switched off on the shadow LocationManager, so this click is refused for
        // location even though the username and password are filled in.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("Location service is disabled. Please enable location service before login!",
                ShadowToast.getTextOfLatestToast());

        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // A username made only of spaces counts as empty. The drawer login test shows that spaces
        // around a username are trimmed.
        type(activity, "   ", "pass5123");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter a username", ShadowToast.getTextOfLatestToast());

        // The pause and idle give any background work from the two clicks time to post back before
        // the test asserts that no login was saved and no screen was opened.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(loginDetails.getBoolean(Constants.SP_ISLOGIN, false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withPermissionsMissingOpensTheAppSettings() {
        // Permissions are not granted here, so setup alone sends the user to this app's details
        // page in the system settings, addressed by a package: URI.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.mi.directit", settings.getDataString());
    }

    @Test
    public void logsInOnTheTestServerChosenInTheDrawer() throws Exception {
        LoginActivity activity = open();
        activity.findViewById(R.id.img_menu).performClick();
        // Each drawer choice writes SP_API at once and recolours the login button, and both are
        // checked after each click.
        activity.findViewById(R.id.set_primary_api).performClick();
        assertEquals(Constants.PARAMS_PRIMARYAPI, loginDetails.getString(Constants.SP_API, ""));
        assertEquals(R.drawable.dark_green_round, background(activity));
        activity.findViewById(R.id.set_test_api).performClick();
        assertEquals(Constants.PARAMS_TESTAPI, loginDetails.getString(Constants.SP_API, ""));
        assertEquals(R.drawable.dark_red_round, background(activity));

        // The spaces around the username are trimmed before the login, so SP_USERNAME ends up as
        // A5123.
        type(activity, " A5123 ", "pass5123");
        activity.findViewById(R.id.btn_login).performClick();
        // The login is a round trip to the server, and the screen finishing marks its end.
        TestDispatch.waitFor(() -> activity.isFinishing());

        assertTrue(loginDetails.getBoolean(Constants.SP_ISLOGIN, false));
        assertEquals("A5123", loginDetails.getString(Constants.SP_USERNAME, ""));
        assertEquals(JobListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Set.of ignores order, matching startedServices, which collects class names regardless of
        // the order in which the services were started.
        assertEquals(Set.of(LocationService.class.getName(), SyncService.class.getName(),
                CheckBackgroundRequestService.class.getName()), startedServices());
    }

    @Test
    public void resumesASavedLogin() throws Exception {
        // commit writes synchronously, so the flag is in place before the activity reads it during
        // setup.
        loginDetails.edit().putBoolean(Constants.SP_ISLOGIN, true).commit();
        LoginActivity activity = open();

        // With SP_ISLOGIN already true, the screen skips the form. It finishes during setup, opens
        // the trip list and starts the same three services as a fresh login.
        assertTrue(activity.isFinishing());
        assertEquals(JobListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Set.of(LocationService.class.getName(), SyncService.class.getName(),
                CheckBackgroundRequestService.class.getName()), startedServices());
    }

    /**
     * Logs the driver in through the login screen on the test server, with the services it starts
     * run as the system runs them; answers the trip list that it opens.
     */
    private ActivityController<JobListActivity> logIn(List<ServiceController<?>> services) throws Exception {
        // Follows the same path as logsInOnTheTestServerChosenInTheDrawer, choosing the test API
        // before typing the credentials.
        LoginActivity activity = open();
        activity.findViewById(R.id.img_menu).performClick();
        activity.findViewById(R.id.set_test_api).performClick();
        type(activity, "A5123", "pass5123");
        activity.findViewById(R.id.btn_login).performClick();
        TestDispatch.waitFor(activity::isFinishing);
        // Drains the started services and runs each one through create and startCommand with flags
        // 0 and start id 1, as the system would. Each controller is added to the caller's list so
        // the caller can destroy it at logout.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> service = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
            services.add(Robolectric.buildService(service, i).create().startCommand(0, 1));
        }
        // The trip list is built from the very intent the login screen started, so it receives the
        // same extras.
        return Robolectric.buildActivity(JobListActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
    }

    /** After the new SyncService's wipe, its first poll fills the Room cache and the trip list's rows. */
    private void firstPollShowsTheTrips(ActivityController<JobListActivity> list) throws Exception {
        // Waits for the cache to be empty first, so that the three rows counted below come from
        // the poll after the wipe and not from data left by an earlier login.
        TestDispatch.waitFor(() -> TestDispatch.cachedJobs(app).isEmpty());
        // Moves the main looper's clock forward by 511 ms so that the delayed tasks due by then
        // run.
        ShadowLooper.idleMainLooper(511, TimeUnit.MILLISECONDS);
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        TestDispatch.waitFor(() -> {
            // Measuring and laying out the RecyclerView on each try makes it bind the rows its
            // adapter holds now. This lets getChildCount reach 3 once the poll has filled the
            // cache.
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 4000);
            return TestDispatch.cachedJobs(app).size() == 3 && rows.getChildCount() == 3;
        });
    }

    @Test
    public void secondLoginInTheSameProcessLoadsTheTripsAndFollowsTheDevice() throws Exception {
        // currentLocation is a static that outlives tests. Clearing it makes the first latitude
        // check depend only on the report below.
        LocationService.currentLocation = null;
        List<ServiceController<?>> services = new ArrayList<>();
        ActivityController<JobListActivity> list = logIn(services);
        firstPollShowsTheTrips(list);
        // After LocationServiceTest.report, the static currentLocation must hold the reported
        // latitude exactly, since the tolerance is 0.
        LocationServiceTest.report(app, 51.0447, -114.0719);
        assertEquals(51.0447, LocationService.currentLocation.getLatitude(), 0);

        // Log out from the driver drawer; the system ends the stopped services and the screen.
        list.get().findViewById(R.id.btn_exiting).performClick();
        // The positive button confirms the logout dialog that btn_exiting opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestDispatch.waitFor(() -> list.get().isFinishing());
        // The test plays the system's part here. The finished list screen is run down through
        // pause, stop and destroy, and every service from the first login is destroyed and dropped
        // from the list before the second login refills it.
        list.pause().stop().destroy();
        services.forEach(ServiceController::destroy);
        services.clear();

        // The second login runs in the same process, with whatever statics the first one left
        // behind. It must still load the three trips and follow the device's new fix.
        ActivityController<JobListActivity> again = logIn(services);
        firstPollShowsTheTrips(again);
        LocationServiceTest.report(app, 51.0555, -114.0719); // 1.2 km north
        assertEquals(51.0555, LocationService.currentLocation.getLatitude(), 0);
        // Ends the second session the same way as the first, so no screen or service outlives the
        // test.
        again.pause().stop().destroy();
        services.forEach(ServiceController::destroy);
    }

    @Test
    public void updateCheckFromTheDrawerFindsTheLatestVersion() throws Exception {
        LoginActivity activity = open();
        activity.findViewById(R.id.img_menu).performClick();
        activity.findViewById(R.id.check_update).performClick();
        // The drawer's update check starts UpdateVersionHandler as a service, and its intent is
        // taken from the shadow's queue.
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(UpdateVersionHandler.class.getName(), check.getComponent().getClassName());
        // onHandleIntent is called directly, so the check runs to its end on the test thread. The
        // idle then lets the answer posted to the main looper show its toast. The server's version
        // file names 1.0, as UpdateVersionHandlerTest shows.
        Robolectric.buildService(UpdateVersionHandler.class, check).create().get().onHandleIntent(check);
        ShadowLooper.idleMainLooper();

        assertEquals("You are using the latest version!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        LoginActivity activity = open();
        // Plays UpdateVersionHandler's part with a BROADCAST_UPDATEAPK aimed at this package,
        // naming version 1.1 and its download URL.
        app.sendBroadcast(new Intent(BroadcastType.BROADCAST_UPDATEAPK.toString()).setPackage(app.getPackageName())
                .putExtra("latestVer", "1.1").putExtra("apkLoadUrl", "http://127.0.0.1:8089/app-files/directit-1.1.apk"));
        ShadowLooper.idleMainLooper();
        AlertDialog upgrade = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing());
        // Accepting the upgrade dialog hands the download to DownloadManager, and
        // activity.downloadReference holds the id it returned.
        upgrade.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(activity.downloadReference);
        assertEquals("http://127.0.0.1:8089/app-files/directit-1.1.apk", shadowOf(request).getUri().toString());
        // The APK is saved to the public Download folder as DirectIt_DriverApp.<version>.apk,
        // which for version 1.1 gives DirectIt_DriverApp.1.1.apk.
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/DirectIt_DriverApp.1.1.apk");
        assertEquals(apk.getPath(), shadowOf(request).getDestination().getPath());

        // The download manager's work: the file, then its broadcast.
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());
        // The completion broadcast carries the id from downloadReference, and the file must
        // already exist when it arrives.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, activity.downloadReference));
        ShadowLooper.idleMainLooper();

        // On completion the screen asks to view the APK through the app's FileProvider content URI
        // with the package-archive type. It also shows a dialog pointing to the file in Download.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.mi.directit.provider/download/DirectIt_DriverApp.1.1.apk", install.getDataString());
        assertEquals("Please install DirectIt_DriverApp.1.1.apk from Download folder",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
