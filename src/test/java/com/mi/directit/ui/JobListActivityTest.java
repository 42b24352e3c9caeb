/*
 * Drives JobListActivity, and the TrackingActivity and SettingActivity it opens, under Robolectric
 * against a local DispatchServer. Each test checks the views and also what the server, Room or
 * preferences hold afterwards. setUp clears three static values, BaseActivity.IsSetAutoHold,
 * CheckBackgroundRequestService.backgroundRequestItemSize and LocationService.currentLocation,
 * because statics carry over between tests in the same process. Server state is read back by
 * wrapping the app's own RestQueries calls in TestDispatch.answer. Asynchronous results are
 * awaited with TestDispatch.waitFor. open builds the activity, and tests call it after arranging
 * any preferences or server state the screen reads when it is created.
 */
package com.mi.directit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.SendMessageRequest;
import com.mi.directit.network.RestQueries;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mi.directit.service.CheckBackgroundRequestService;
import com.mi.directit.service.LocationService;

import dispatchserver.DispatchServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of the trip list's drawers, against the dispatch server stand-in: read messages,
 * send to Dispatch or Service, auto hold, the tracking map, settings, send
 * and clean the log, the training page and log out.
 */
@RunWith(RobolectricTestRunner.class)
public class JobListActivityTest {
    /**
     * Field initializers run once per test, because JUnit builds a new instance for every test
     * method.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences loginDetails =
            app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);
    private DispatchServer server;
    private JobListActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestDispatch.start(app);
        // These are cleared so that an auto hold, a queued-request count or a location left by an
        // earlier test does not change this one.
        // logoutWaitsForQueuedRequestsButDispatchsLogOffDoesNot sets the count to 1 itself.
        BaseActivity.IsSetAutoHold = false;
        CheckBackgroundRequestService.backgroundRequestItemSize = 0;
        LocationService.currentLocation = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist and their click handlers are set before a test clicks them.
        activity = Robolectric.buildActivity(JobListActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JSONArray serverMessages() throws Exception {
        // Fetches the server's messages through the app's own request. The send tests search this
        // result for the text they posted.
        return (JSONArray) TestDispatch.answer(h -> RestQueries.GetMessages(app, h, "0"));
    }

    /** Ends a drawer's slide, which Robolectric does not animate. */
    private void settle(int gravity) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(gravity, false);
    }

    private RecyclerView messageRows() {
        return activity.findViewById(R.id.message_list_fragment).findViewById(R.id.recyclerView);
    }

    private static int count(RecyclerView rows) {
        // Returns zero while no adapter is set yet, so polling before the list has its adapter
        // does not throw.
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** Opens the message drawer with the bell, once the given count of messages has loaded. */
    private RecyclerView openMessages(int expected, int height) throws Exception {
        // Logged in before dispatch's message of 2024-05-01 14:45 UTC.
        loginDetails.edit().putString(Constants.SP_LOGINTIME, "1714521600000").commit();
        // The login time is stored before open, so it is already there when the activity first
        // loads messages.
        open();
        activity.findViewById(R.id.img_notification).performClick();
        settle(GravityCompat.START);
        RecyclerView rows = messageRows();
        // Polls until the adapter holds the expected count. The list is then measured and laid out
        // at 600 pixels wide and the given height, so getChildAt has rows to return and the height
        // sets how many rows are bound.
        TestDispatch.waitFor(() -> count(rows) == expected);
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, height);
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void sendToServer(String jobID, String text) throws Exception {
        // Posts through the app's own request. An empty jobID sends a message that belongs to no
        // job.
        TestDispatch.answer(h -> RestQueries.SendMessage(app, new JSONObject().put("jobID", jobID).put("messageText", text), h));
    }

    @Test
    public void bellOpensTheMessagesAndTheyRefreshEveryMinuteWhileOpen() throws Exception {
        // One message is expected, the one the server already holds for this driver when the test
        // starts.
        RecyclerView rows = openMessages(1, 800);
        View row = rows.getChildAt(0);
        assertEquals("Pickup at Prairie Parts is ready", text(row, R.id.tv_message));
        assertEquals("DT10002", text(row, R.id.tv_message_jobID));
        assertEquals("system", text(row, R.id.tv_messageType));

        sendToServer("", "Lunch break");
        // Sixty seconds of looper time bring the refresh due while the drawer is open. The reply
        // comes over HTTP, so the count is polled until the second message appears.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        TestDispatch.waitFor(() -> count(rows) == 2);

        // Closed, the list no longer refreshes.
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        // A load still on its way when the drawer closed lands first.
        Thread.sleep(300);
        // The sleep and idle let a load already on its way land first. After that, any later
        // change would come only from refreshing.
        ShadowLooper.idleMainLooper();
        sendToServer("", "Back");
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        Thread.sleep(300);
        // After 120 seconds, two refresh periods, the count must still be 2 even though the server
        // now holds a third message.
        ShadowLooper.idleMainLooper();
        assertEquals(2, count(rows));
    }

    @Test
    public void rowsScrolledIntoViewShowTheirOwnJobId() throws Exception {
        // Even-numbered notes carry no job and odd ones carry DT10001. Together with the server's
        // first message, the list expects 13.
        for (int i = 0; i < 12; i++) {
            sendToServer(i % 2 == 0 ? "" : "DT10001", "Note " + i);
        }
        // A 300-pixel height shows only part of the 13 rows, so scrolling forces rows to be
        // recycled and rebound.
        RecyclerView rows = openMessages(13, 300);
        for (int scrolled = 0; scrolled < 12; scrolled++) {
            // After each 100-pixel scroll every visible row is checked. A recycled row that kept
            // the job ID visibility of its previous message fails here.
            rows.scrollBy(0, 100);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // Note 0 through Note 10 in steps of two match the pattern and were sent with no
                // job, so their job ID must be GONE. Every other row must show it, including the
                // server's first message, which belongs to DT10002.
                boolean withJob = !text(row, R.id.tv_message).matches("Note \\d*[02468]");
                assertEquals(text(row, R.id.tv_message), withJob ? View.VISIBLE : View.GONE,
                        row.findViewById(R.id.tv_message_jobID).getVisibility());
            }
        }
    }

    private Dialog messageDialog(int button) {
        activity.findViewById(button).performClick();
        // The latest dialog Robolectric recorded is the one the click has just opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sendsTypedTextToDispatchAndACannedMessageToService() throws Exception {
        open();
        Dialog dispatch = messageDialog(R.id.dispatchMsgBtn);
        ((EditText) dispatch.findViewById(R.id.ed_message)).setText("Stuck in traffic");
        dispatch.findViewById(R.id.send).performClick();
        // The test waits for the dialog to close before it opens the next one.
        TestDispatch.waitFor(() -> !dispatch.isShowing());

        Dialog service = messageDialog(R.id.serviceMsgBtn);
        ((android.widget.Spinner) service.findViewById(R.id.sp_default_msg)).setSelection(5);
        ShadowLooper.idleMainLooper();
        service.findViewById(R.id.send).performClick();
        TestDispatch.waitFor(() -> !service.isShowing());

        JSONArray messages = serverMessages();
        assertEquals("Dispatch", TestDispatch.findMessage(messages, "Stuck in traffic").getString("type"));
        assertEquals("Service", TestDispatch.findMessage(messages, "Please call me").getString("type"));
    }

    @Test
    public void offlineMessageIsQueuedForTheBackgroundSender() throws Exception {
        open();
        // Setting the active network to null before the dialog opens sends it down the path the
        // assertions below check: a queued Room row and a toast instead of a post.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Dialog dispatch = messageDialog(R.id.dispatchMsgBtn);
        ((EditText) dispatch.findViewById(R.id.ed_message)).setText("No signal here");
        dispatch.findViewById(R.id.send).performClick();
        TestDispatch.waitFor(() -> !dispatch.isShowing());

        // The query runs on an executor because Room refuses main-thread queries.
        List<SendMessageRequest> queued = Executors.newSingleThreadExecutor()
                .submit(() -> AppDatabase.getInstance(app).sendMsgRequestDao().getAllMsgRequest()).get();
        assertEquals(1, queued.size());
        assertEquals("No signal here", queued.get(0).getMsg());
        assertEquals("Dispatch", queued.get(0).getMsgType());
        assertEquals("Message will be send in background.", ShadowToast.getTextOfLatestToast());
    }

    private int autoHoldMinutes() {
        try {
            // Checked exceptions are rethrown as AssertionError, so this can be called inside a
            // waitFor lambda.
            return ((JSONObject) TestDispatch.answer(h -> RestQueries.GetAutoHold(app, h))).getInt("minutes");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void autoHoldIsSetOnTheServerAndStopped() throws Exception {
        open();
        assertEquals("OFF", text(R.id.tv_autohold_on));
        // The switch opens a dialog for the minutes. Confirming 15 must turn the label ON, show
        // "15 m" and make the remaining-time row visible once the server answers.
        activity.findViewById(R.id.autohold_switch).performClick();
        AlertDialog minutes = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) minutes.findViewById(R.id.edit_input)).setText("15");
        minutes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TestDispatch.waitFor(() -> text(R.id.tv_autohold_on).equals("ON"));
        assertEquals("15 m", text(R.id.tv_time_remaining));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_time_remaining).getVisibility());

        // Stopping turns the label OFF at once, before any reply. The server only reaches 0
        // minutes later, so that is polled.
        activity.findViewById(R.id.autohold_stop).performClick();
        assertEquals("OFF", text(R.id.tv_autohold_on));
        TestDispatch.waitFor(() -> autoHoldMinutes() == 0);
    }

    @Test
    public void logsOutAfterTheConfirmationAndEndsTheAutoHold() throws Exception {
        // A 15-minute auto hold is set on the server before open, so the logout is expected to end
        // it.
        TestDispatch.answer(h -> RestQueries.SetAutoHold(app, new JSONObject().put("minutes", 15), h));
        open();
        activity.findViewById(R.id.btn_exiting).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TestDispatch.waitFor(() -> activity.isFinishing());

        assertFalse(loginDetails.getBoolean(Constants.SP_ISLOGIN, true));
        List<String> stopped = new ArrayList<>();
        // Drains the stopped-service intents in the order they were stopped. The expected list
        // fixes that order as location, then sync, then the background request service.
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            stopped.add(i.getComponent().getShortClassName());
        }
        assertEquals(List.of(".service.LocationService", ".service.SyncService", ".service.CheckBackgroundRequestService"), stopped);
        TestDispatch.waitFor(() -> autoHoldMinutes() == 0);
    }

    @Test
    public void logoutWaitsForQueuedRequestsButDispatchsLogOffDoesNot() throws Exception {
        open();
        // A queued-request count above zero must make the logout refuse with a "Failed to Logout"
        // dialog and leave the logged-in flag true.
        CheckBackgroundRequestService.backgroundRequestItemSize = 1;
        activity.findViewById(R.id.btn_exiting).performClick();
        assertEquals("Failed to Logout", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(loginDetails.getBoolean(Constants.SP_ISLOGIN, false));

        // The log-off broadcast must finish the activity and clear the flag even while the count
        // is still 1.
        app.sendBroadcast(new Intent(BroadcastType.BROADCAST_LOGOFF.toString()));
        TestDispatch.waitFor(() -> activity.isFinishing());
        assertFalse(loginDetails.getBoolean(Constants.SP_ISLOGIN, true));
    }

    @Test
    public void sendsBothLogFilesAndCleansThem() throws Exception {
        open();
        // The main log must already exist after open. The copy is created here so that both files
        // are present.
        File logs = app.getExternalFilesDir("Log");
        File log = new File(logs, "DirectCourierLog.txt");
        File copy = new File(logs, "copy_DirectCourierLog.txt");
        assertTrue(log.exists());
        assertTrue(copy.createNewFile());

        activity.findViewById(R.id.btn_send_log).performClick();
        // The button starts a chooser that wraps an ACTION_SEND_MULTIPLE intent. Its attachments
        // are content URIs from the app's provider, with the main log first and the copy second.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("logs@support.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(List.of(Uri.parse("content://com.mi.directit.provider/log/DirectCourierLog.txt"),
                Uri.parse("content://com.mi.directit.provider/log/copy_DirectCourierLog.txt")),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // Cleaning must delete both files, including the copy this test created.
        activity.findViewById(R.id.btn_clean_log).performClick();
        assertFalse(log.exists());
        assertFalse(copy.exists());
    }

    @Test
    public void trainingOpensThePortalInTheBrowser() {
        open();
        // The training button is expected to start an ACTION_VIEW intent for the portal address.
        activity.findViewById(R.id.btn_training).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://portal.example/driver_portal", browser.getDataString());
    }

    @Test
    public void trackOpensTheMapAtTheDriversFix() throws Exception {
        // Both location permissions are granted before the service is created, so the location
        // simulated next reaches the service before the activity opens.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildService(LocationService.class).create();
        ShadowLooper.idleMainLooper();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.0447);
        fix.setLongitude(-114.0719);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();

        open();
        activity.findViewById(R.id.img_menu).performClick();
        // Ends the right-hand drawer's slide so its track item can be clicked.
        settle(GravityCompat.END);
        activity.findViewById(R.id.trip_track).performClick();
        Intent track = shadowOf(activity).getNextStartedActivity();
        // Robolectric records started activities but does not launch them, so the recorded intent
        // is passed to a new TrackingActivity. The five seconds of looper time follow before the
        // map is read.
        TrackingActivity tracking = Robolectric.buildActivity(TrackingActivity.class, track).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        AtomicReference<MapboxMap> map = new AtomicReference<>();
        ((MapView) tracking.findViewById(R.id.mapView)).getMapAsync(map::set);
        ShadowLooper.idleMainLooper();
        LatLng camera = map.get().getCameraPosition().target;
        assertEquals(51.0447, camera.getLatitude(), 1e-9);
        assertEquals(-114.0719, camera.getLongitude(), 1e-9);
        assertTrue(((TextView) tracking.findViewById(R.id.tv_latestFixedTime)).getText().toString().startsWith("GPS fixed Time:"));
    }

    @Test
    public void trackBeforeTheFirstFixShowsItOnceItComes() {
        // The screen opens with no location. currentLocation is set directly afterwards, and 30
        // seconds of looper time pass before the camera is checked.
        LocationService.currentLocation = null;
        TrackingActivity tracking = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.0447);
        fix.setLongitude(-114.0719);
        LocationService.currentLocation = fix;
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);

        AtomicReference<MapboxMap> map = new AtomicReference<>();
        ((MapView) tracking.findViewById(R.id.mapView)).getMapAsync(map::set);
        ShadowLooper.idleMainLooper();
        assertEquals(51.0447, map.get().getCameraPosition().target.getLatitude(), 1e-9);
    }

    @Test
    public void settingsTakeThePasswordThenSaveTheRadius() {
        open();
        activity.findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        EditText password = settings.findViewById(R.id.editPassword);
        // A wrong password must leave the settings layout GONE and show the toast.
        password.setText("WDE002");
        settings.findViewById(R.id.confirm).performClick();
        assertEquals("Password is not correct.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, settings.findViewById(R.id.layout_setting).getVisibility());

        password.setText("wde001");
        settings.findViewById(R.id.confirm).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_setting).getVisibility());
        EditText radius = settings.findViewById(R.id.ed_distance);
        // Before any change, the radius field shows 130. Saving 200 must write SP_DISTANCE and
        // finish the activity.
        assertEquals("130", radius.getText().toString());
        radius.setText("200");
        settings.findViewById(R.id.btn_save).performClick();
        assertEquals(200, app.getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE)
                .getInt(Constants.SP_DISTANCE, 0));
        assertTrue(settings.isFinishing());
    }
}
