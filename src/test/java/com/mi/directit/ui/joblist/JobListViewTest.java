/*
 * Drives JobListActivity under Robolectric over three cached trips and a dispatch server started
 * for each test. It checks what the list shows, what row taps and drawer actions send to the
 * server and write to the Room cache, and how ETA prompts are answered. setUp resets static state
 * kept by JobListActivity, JobListView and SyncService, then caches DT10001, DT10002 and DT10003;
 * tearDown closes the activity, clears the static location and stops the server. Helpers locate
 * rows by trip ID in JobListView.jobList and lay out the RecyclerView so view holders exist. They
 * wait through TestDispatch.waitFor, because replies and cache writes finish asynchronously while
 * the list reloads.
 */
package com.mi.directit.ui.joblist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.helper.Constants;
import com.mi.directit.helper.TripFilter;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Job;
import com.mi.directit.models.UpdateTripItems;
import com.mi.directit.service.LocationService;
import com.mi.directit.service.SyncService;
import com.mi.directit.ui.JobListActivity;
import com.mi.directit.ui.MarkAsPicked;
import com.mi.directit.ui.TripActionsDialog;
import com.mi.directit.ui.attachphoto.AttachPhotoActivity;
import com.mi.directit.ui.jobdetails.TripDetailsActivity;
import com.mi.directit.ui.markdelivery.MarkAsDeliveredActivity;

import dispatchserver.DispatchServer;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The trip list, accept and refuse of one row, the actions and the trip
 * options on the checked trips, and the ETAs dispatch asks for, through JobListActivity
 * against the dispatch server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobListViewTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private DispatchServer server;
    private ActivityController<JobListActivity> controller;
    private JobListActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestDispatch.start(ctx);
        // These statics outlive each test in the same JVM, so one test's menu, ETA queue or hidden
        // trips would leak into the next.
        JobListActivity.ActionMenuOpen = false;
        JobListView.isRequiredETA = false;
        JobListView.RequiredETAJobIDList.clear();
        SyncService.hiddenJobs.clear();
        // The driver's trips: DT10001 offered, DT10002 to pick up, DT10003 to deliver.
        TestDispatch.cache(ctx, TestDispatch.job(ctx, "DT10001"), TestDispatch.job(ctx, "DT10002"),
                TestDispatch.job(ctx, "DT10003"));
    }

    @After
    public void tearDown() {
        // Runs the lifecycle down in order so the activity's receivers and dialogs end before the
        // next test builds a new one.
        if (controller != null) controller.pause().stop().destroy();
        // Only the pin test sets a fix; clearing it keeps later map links free of that location.
        LocationService.currentLocation = null;
        server.stop();
    }

    private void open() throws Exception {
        // setup() runs create, start and resume, so the list starts loading from the cache.
        controller = Robolectric.buildActivity(JobListActivity.class).setup();
        activity = controller.get();
        // The list fills asynchronously; three rows means the whole cache has loaded.
        TestDispatch.waitFor(() -> JobListView.jobList.size() == 3);
    }

    private static List<String> shown() {
        // jobList order is the display order, so these IDs read top to bottom.
        return JobListView.jobList.stream().map(Job::getJobID).collect(Collectors.toList());
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Without a measure and a layout no view holders exist and
        // findViewHolderForAdapterPosition returns null. The 4000 px height gives every row a
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private Job shownJob(String jobID) {
        // Null when the list does not show the trip, for example after it is hidden or filtered
        // out.
        return JobListView.jobList.stream().filter(j -> j.getJobID().equals(jobID)).findFirst().orElse(null);
    }

    /** Taps the view of the trip's row, once the row binds the trip the list shows now. */
    private void tap(String jobID, int viewID) throws Exception {
        // The list replaces its Job objects on each reload. The row counts as ready only once its
        // holder binds the same object (==) the list holds now, so a tap never reaches a stale
        // row. An unshown trip gives index -1 and a null row, so the wait continues.
        TestDispatch.waitFor(() -> {
            RecyclerView.ViewHolder row = row(shown().indexOf(jobID));
            return row != null && ((JobViewHolder) row).job == shownJob(jobID);
        });
        RecyclerView.ViewHolder row = row(shown().indexOf(jobID));
        (viewID == 0 ? row.itemView : row.itemView.findViewById(viewID)).performClick();
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Checks the trip's row and waits for the list to show it checked from the cache. */
    private void check(String jobID) throws Exception {
        // The object held before the tap lets the wait require a reloaded Job, not the old one,
        // before checking it.
        Job before = shownJob(jobID);
        tap(jobID, R.id.checkbox);
        TestDispatch.waitFor(() -> shownJob(jobID) != before && shownJob(jobID).getIsChecked());
    }

    /** The action drawer as a swipe opens it, and closed again. */
    private void slideActionDrawer(boolean open) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // animate=false changes the drawer state at once, with no animation to run.
        if (open) drawer.openDrawer(GravityCompat.END, false);
        else drawer.closeDrawer(GravityCompat.END, false);
    }

    @Test
    public void cachedTripsShowFilteredAndSorted() throws Exception {
        open();
        // By DCT, earliest first.
        assertEquals(List.of("DT10003", "DT10001", "DT10002"), shown());
        assertEquals("DT10003", text(row(0), R.id.tv_jobID));
        assertEquals("Bow Valley Printing", text(row(0), R.id.CCompanyName));

        ((Spinner) activity.findViewById(R.id.trip_filter_sp)).setSelection(TripFilter.PICKUP.ordinal());
        TestDispatch.waitFor(() -> shown().size() == 2);
        // The sort button flips the order: earliest-first DT10001, DT10002 becomes DT10002,
        // DT10001.
        activity.findViewById(R.id.sort_btn_img).performClick();
        assertEquals(List.of("DT10002", "DT10001"), shown());
        // jobList changes before the rows rebind, so the first row's text is polled.
        TestDispatch.waitFor(() -> text(row(0), R.id.tv_jobID).equals("DT10002"));
    }

    @Test
    public void refreshLoadsTheServersTrips() throws Exception {
        // Caching no trips means only the refresh can bring the three trips back.
        TestDispatch.cache(ctx);
        // With a trip screen open SyncService only looks for new trips; the open flags are static.
        MarkAsPicked.IsOpen = false;
        TripDetailsActivity.IsOpen = false;
        MarkAsDeliveredActivity.IsOpen = false;
        AttachPhotoActivity.IsOpen = false;
        ServiceController<SyncService> sync = Robolectric.buildService(SyncService.class).create();
        controller = Robolectric.buildActivity(JobListActivity.class).setup();
        activity = controller.get();
        controller.get().findViewById(R.id.img_refresh).performClick();
        TestDispatch.waitFor(() -> shown().size() == 3);
        assertEquals(List.of("DT10003", "DT10001", "DT10002"), shown());
        // Destroyed here because tearDown knows only the activity and the server.
        sync.destroy();
    }

    @Test
    public void rowOpensDetailsHidesAndPinsToTheMap() throws Exception {
        Job pickup = TestDispatch.job(ctx, "DT10002");
        // A DCT far ahead keeps DT10002 hideable, while DT10003, past its DCT, stays.
        pickup.setDtDCT("2099-01-01T12:00:00");
        TestDispatch.cache(ctx, TestDispatch.job(ctx, "DT10001"), pickup, TestDispatch.job(ctx, "DT10003"));
        Location fix = new Location("gps");
        // This fix becomes the saddr of both map links below.
        fix.setLatitude(51.05);
        fix.setLongitude(-114.07);
        LocationService.currentLocation = fix;
        open();

        tap("DT10002", 0);
        Intent details = shadowOf(ctx).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("DT10002", details.getStringExtra(Constants.EXTRA_JOBID));
        // EXTRA_ID is the trip's cached row id, not its jobID.
        assertEquals(TestDispatch.cached(ctx, "DT10002").getId(), details.getIntExtra(Constants.EXTRA_ID, -1));
        assertFalse(details.getBooleanExtra(Constants.EXTRA_ISHIDDEN, true));

        // To the shipper of a trip to pick up, to the consignee of one to deliver.
        tap("DT10002", R.id.pinTripToMap);
        // saddr is the device fix, and daddr the pickup trip's shipper coordinates from the test
        // data.
        assertEquals("http://maps.google.com/maps?saddr=51.05,-114.07&daddr=51.0789,-113.9981",
                shadowOf(ctx).getNextStartedActivity().getDataString());
        tap("DT10003", R.id.pinTripToMap);
        assertEquals("http://maps.google.com/maps?saddr=51.05,-114.07&daddr=51.0465,-114.0719",
                shadowOf(ctx).getNextStartedActivity().getDataString());

        // A trip past its DCT stays; the other is hidden and leaves the list.
        tap("DT10003", R.id.hideTrip);
        tap("DT10002", R.id.hideTrip);
        // The hide is written to the cache first; the list drops the trip only after it reloads.
        TestDispatch.waitFor(() -> TestDispatch.cached(ctx, "DT10002").getIsHidden());
        TestDispatch.waitFor(() -> shown().equals(List.of("DT10003", "DT10001")));
        assertFalse(TestDispatch.cached(ctx, "DT10003").getIsHidden());

        // No details while the action drawer is open.
        slideActionDrawer(true);
        // A row tap opens nothing while the action drawer is open, so no activity is started.
        tap("DT10003", 0);
        assertNull(shadowOf(ctx).getNextStartedActivity());
    }

    @Test
    public void offeredRowAccepted() throws Exception {
        open();
        tap("DT10001", R.id.tripActive);
        // The accepted status must reach both the cache and the server.
        TestDispatch.waitFor(() -> TestDispatch.cached(ctx, "DT10001").getStatus() == 4);
        assertEquals(4, TestDispatch.trip(ctx, "DT10001").getInt("status"));
        assertEquals(1, TestDispatch.cached(ctx, "DT10001").getLocation());
        // Now a pickup: its action opens the pickup dialog.
        TestDispatch.waitFor(() -> JobListView.jobList.stream().anyMatch(j -> j.getJobID().equals("DT10001") && j.getStatus() == 4));
        // The second tap must find the reloaded row with the new status, or it would act on the
        // offered trip again.
        tap("DT10001", R.id.tripActive);
        Dialog pickup = ShadowDialog.getLatestDialog();
        assertTrue(pickup.isShowing() && MarkAsPicked.IsOpen);
        pickup.dismiss();
    }

    @Test
    public void refusedRowLeavesAndAFailedAcceptToasts() throws Exception {
        // A copy of DT10001 under an ID the server does not know, so accepting it fails.
        JSONObject unknown = TestDispatch.trip(ctx, "DT10001").put("jobID", "DT19999");
        TestDispatch.cache(ctx, TestDispatch.job(ctx, "DT10001"), TestDispatch.job(ctx, "DT10002"), Job.fromJson(unknown));
        open();
        tap("DT10001", R.id.refuseTrip);
        TestDispatch.waitFor(() -> TestDispatch.cached(ctx, "DT10001") == null);
        // Refusing clears the driver on the server and removes the trip from the cache.
        assertEquals("", TestDispatch.trip(ctx, "DT10001").getString("driver"));
        TestDispatch.waitFor(() -> shown().equals(List.of("DT19999", "DT10002")));

        tap("DT19999", R.id.tripActive);
        TestDispatch.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Failed to accept Job DT19999", ShadowToast.getTextOfLatestToast());
        // The failed accept leaves the copied status from DT10001 unchanged in the cache.
        assertEquals(3, TestDispatch.cached(ctx, "DT19999").getStatus());
    }

    @Test
    public void checkedTripsAcceptedFromTheActionDrawer() throws Exception {
        open();
        check("DT10001");
        // The drawer's accept acts on every checked trip, here just DT10001.
        activity.findViewById(R.id.trip_accept).performClick();
        TestDispatch.waitFor(() -> TestDispatch.cached(ctx, "DT10001").getStatus() == 4);
        assertEquals(4, TestDispatch.trip(ctx, "DT10001").getInt("status"));
        Job accepted = TestDispatch.cached(ctx, "DT10001");
        assertFalse(accepted.getIsChecked());
        assertEquals(1, accepted.getLocation());
        TestDispatch.waitFor(() -> JobListView.jobList.stream().anyMatch(j -> j.getJobID().equals("DT10001") && j.getStatus() == 4));
        // The highlighted trip's highlight is cleared once accepted.
        assertFalse(TestDispatch.trip(ctx, "DT10001").getBoolean("highlight_app"));
    }

    @Test
    public void checkedTripsTransferredLeaveTheList() throws Exception {
        open();
        check("DT10002");
        check("DT10003");
        // Transfer clears the driver on the server for both checked trips and drops them from the
        // cache.
        activity.findViewById(R.id.trip_transfer).performClick();
        TestDispatch.waitFor(() -> TestDispatch.cached(ctx, "DT10002") == null && TestDispatch.cached(ctx, "DT10003") == null);
        assertEquals("", TestDispatch.trip(ctx, "DT10002").getString("driver"));
        assertEquals("", TestDispatch.trip(ctx, "DT10003").getString("driver"));
        TestDispatch.waitFor(() -> shown().equals(List.of("DT10001")));
    }

    @Test
    public void checkedTripsDeliveredMadeNextHiddenAndShownAgain() throws Exception {
        open();
        check("DT10003");
        activity.findViewById(R.id.trip_mark_delivered).performClick();
        // Runs the posted start so the delivery screen's intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent deliver = shadowOf(ctx).getNextStartedActivity();
        assertEquals(MarkAsDeliveredActivity.class.getName(), deliver.getComponent().getClassName());
        // The checked trips go by jobID, with the caller tag telling the delivery screen it came
        // from the list.
        assertEquals(List.of("DT10003"), deliver.getStringArrayListExtra(Constants.EXTRA_JOBIDLIST));
        assertEquals(Constants.CALLER_JOBLIST, deliver.getStringExtra(Constants.EXTRA_CALLER));

        // Next marks the checked trip next, saves its jobID in the app settings and unchecks it.
        activity.findViewById(R.id.tv_next).performClick();
        TestDispatch.waitFor(() -> TestDispatch.cached(ctx, "DT10003").getIsNext());
        assertFalse(TestDispatch.cached(ctx, "DT10003").getIsChecked());
        assertEquals("DT10003", ctx.getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE)
                .getString(Constants.SP_NEXTJOBID, ""));

        // The drawer's visibility switch reads ON for a shown trip; turned off, the trip is hidden.
        check("DT10002");
        slideActionDrawer(true);
        activity.findViewById(R.id.sw_visibility_trip).performClick();
        TestDispatch.waitFor(() -> TestDispatch.cached(ctx, "DT10002").getIsHidden());
        // The static hiddenJobs list holds the IDs the switch has hidden.
        assertEquals(List.of("DT10002"), SyncService.hiddenJobs);
        TestDispatch.waitFor(() -> !shown().contains("DT10002"));
        slideActionDrawer(false);

        ((Spinner) activity.findViewById(R.id.trip_filter_sp)).setSelection(TripFilter.HIDDEN.ordinal());
        TestDispatch.waitFor(() -> shown().equals(List.of("DT10002")));
        check("DT10002");
        slideActionDrawer(true);
        activity.findViewById(R.id.sw_visibility_trip).performClick();
        TestDispatch.waitFor(() -> !TestDispatch.cached(ctx, "DT10002").getIsHidden());
        assertTrue(SyncService.hiddenJobs.isEmpty());
    }

    @Test
    public void tripOptionSetOnTheCheckedTrips() throws Exception {
        open();
        check("DT10002");
        check("DT10003");
        slideActionDrawer(true);
        TextView topLine = activity.findViewById(R.id.tv_trip_weight);
        // The top line sums both checked trips from the test data: 2 trips, 5 pieces, 29 lbs.
        TestDispatch.waitFor(() -> topLine.getText().toString().equals("2 trips, 5 pcs, 29 lbs"));
        RecyclerView options = activity.findViewById(R.id.tripsOptionListView);
        options.measure(0, 0);
        options.layout(0, 0, 480, 2000);
        // The option at position 1 is Update Weight.
        RecyclerView.ViewHolder updateWeight = options.findViewHolderForAdapterPosition(1);
        assertEquals("Update Weight", ((TextView) updateWeight.itemView.findViewById(R.id.tv_menuName)).getText().toString());

        updateWeight.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.getWindow().getDecorView().findViewWithTag("weight")).setText("40");
        // The server answers once the dialog has closed, as it does over a real network.
        synchronized (server) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both trips are unchecked once the update is done, and only then are the server's weights
        // read.
        TestDispatch.waitFor(() -> !TestDispatch.cached(ctx, "DT10002").getIsChecked() && !TestDispatch.cached(ctx, "DT10003").getIsChecked());
        assertEquals(40, TestDispatch.trip(ctx, "DT10002").getInt("weight"));
        assertEquals(40, TestDispatch.trip(ctx, "DT10003").getInt("weight"));
        // The toast comes after the reply, so it is polled.
        TestDispatch.waitFor(() -> "Update Weight request done.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tripOptionDialogTakesDecimalsAndComesBackAfterRotation() throws Exception {
        open();
        check("DT10002");
        slideActionDrawer(true);
        RecyclerView options = activity.findViewById(R.id.tripsOptionListView);
        TestDispatch.waitFor(() -> {
            options.measure(0, 0);
            options.layout(0, 0, 480, 2000);
            return options.findViewHolderForAdapterPosition(1) != null;
        });
        // Setting the first parameter's type to "decimal" before the tap makes the dialog build a
        // decimal field.
        JobListActivity.tripListOptionList.get(1).getMenuParams().get(0).setType("decimal");
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText weight = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView().findViewWithTag("weight");
        // A decimal parameter gives a number field that also takes a decimal point.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, weight.getInputType());

        // recreate() stands for rotation. The dialog fragment must come back by its tag, with its
        // bundle and still showing.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TripActionsDialog restored = (TripActionsDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("TripListActionsDialogFragment");
        assertEquals("Update Weight", restored.getBundle().getString("tag"));
        assertTrue(restored.getDialog().isShowing());
    }

    @Test
    public void askedEtasSentOneAfterTheOther() throws Exception {
        Job first = TestDispatch.job(ctx, "DT10002");
        Job second = TestDispatch.job(ctx, "DT10003");
        // Both trips ask for an ETA, so one prompt shows at a time. Which one comes first is not
        // fixed, so it is read from the dialog.
        first.setEtaModified(true);
        second.setEtaModified(true);
        TestDispatch.cache(ctx, TestDispatch.job(ctx, "DT10001"), first, second);
        open();
        Dialog eta = ShadowDialog.getLatestDialog();
        String asked = ((TextView) eta.findViewById(R.id.tv_etaJobId)).getText().toString();
        ((EditText) eta.findViewById(R.id.ed_eta)).setText("15");
        // The stored ETA is send time plus 15 minutes in UTC. The one-minute tolerance covers
        // seconds dropped from the text and the time the send takes: sent at 12:00:30 gives about
        // 12:15:30.
        long sent = System.currentTimeMillis();
        eta.findViewById(R.id.btn_sent_eta).performClick();
        TestDispatch.waitFor(() -> !TestDispatch.cached(ctx, asked).getEtaModified());
        assertFalse(eta.isShowing());
        JSONObject trip = TestDispatch.trip(ctx, asked);
        assertFalse(trip.getBoolean("etaModified"));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(sent + 15 * 60000, utc.parse(trip.getString("eta")).getTime(), 60000);

        // Then the other trip's.
        TestDispatch.waitFor(() -> ShadowDialog.getLatestDialog() != eta);
        Dialog next = ShadowDialog.getLatestDialog();
        assertTrue(next.isShowing());
        // The second prompt asks for whichever trip was not asked first.
        assertEquals(asked.equals("DT10002") ? "DT10003" : "DT10002",
                ((TextView) next.findViewById(R.id.tv_etaJobId)).getText().toString());
    }

    @Test
    public void etaOfflineIsQueued() throws Exception {
        Job asking = TestDispatch.job(ctx, "DT10002");
        asking.setEtaModified(true);
        TestDispatch.cache(ctx, asking);
        // Empties the update queue so the count below sees only the ETA.
        TestDispatch.room(() -> {
            AppDatabase.getInstance(ctx).itemDao().deleteAll();
            return null;
        });
        // With no active network the ETA cannot be posted and must be queued instead.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller = Robolectric.buildActivity(JobListActivity.class).setup();
        // open() waits for three trips, but only one is cached here, so the wait is for the ETA
        // prompt.
        TestDispatch.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog eta = ShadowDialog.getLatestDialog();
        ((EditText) eta.findViewById(R.id.ed_eta)).setText("15");
        eta.findViewById(R.id.btn_sent_eta).performClick();
        TestDispatch.waitFor(() -> !eta.isShowing());
        // Exactly one queued update, for DT10002, of type updateETA.
        List<UpdateTripItems> queued = TestDispatch.room(() -> AppDatabase.getInstance(ctx).itemDao().getAllItems());
        assertEquals(1, queued.size());
        assertEquals("DT10002", queued.get(0).getJobID());
        assertEquals("updateETA", queued.get(0).getUpdateType());
        assertEquals("updateETA request will be send in background.", ShadowToast.getTextOfLatestToast());
    }
}
