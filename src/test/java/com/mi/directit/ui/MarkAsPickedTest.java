/*
 * Exercises the pickup dialog opened from a trip row in JobListActivity, against a local
 * DispatchServer. The trips are synced into Room before the activity is built. A test finds a row
 * by its job ID text and clicks its tripActive view to get a MarkAsPicked dialog, then checks the
 * cached Job, the server's trip and the row's text. The online test expects the server and the
 * cache to record the pickup. The offline test expects an UpdateTripItems row queued in Room and
 * the cache updated, while the server's trip stays at location 1. The h1024dp qualifier gives the
 * screen a 1024dp height for the list's rows.
 */
package com.mi.directit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Job;
import com.mi.directit.models.UpdateTripItems;

import dispatchserver.DispatchServer;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The pickup from the trip list's row: MarkAsPicked, the row's JobViewHolder and JobListView. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class MarkAsPickedTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DispatchServer server;
    private JobListActivity activity;

    @Before
    public void setUp() throws Exception {
        // Order matters here. isolate runs before the server starts, and syncTrips fills the cache
        // before the activity is built, so the list has the trips from its first load.
        TestDispatch.isolate(app);
        server = TestDispatch.start(app);
        TestDispatch.syncTrips(app);
        activity = Robolectric.buildActivity(JobListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row of the trip on the list, once the list shows it. */
    private View row(String jobID) throws Exception {
        // The search is polled because rows appear only after the list has loaded. The one-element
        // array lets the lambda keep the match, and if two rows showed the same ID, the last one
        // found is kept.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View[] found = new View[1];
        TestDispatch.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView id = list.getChildAt(i).findViewById(R.id.tv_jobID);
                if (id.getText().toString().equals(jobID)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private Job cached(String jobID) {
        return TestDispatch.room(() -> AppDatabase.getInstance(app).jobDao().findJobById(jobID));
    }

    private Dialog openMarkAsPicked(String jobID) throws Exception {
        // Clicking the row's tripActive view must open a MarkAsPicked dialog. The instanceof check
        // fails the test if any other dialog appears.
        row(jobID).findViewById(R.id.tripActive).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MarkAsPicked);
        return dialog;
    }

    @Test
    public void typedPiecesPickTheTripUpOnTheServerAndInTheList() throws Exception {
        Dialog dialog = openMarkAsPicked("DT10002");
        ((EditText) dialog.findViewById(R.id.editPieces)).setText("5");
        dialog.findViewById(R.id.send).performClick();

        // The cache is polled until its location turns 2. Then the pieces, the closed dialog and
        // the server's trip are checked against the same values.
        TestDispatch.waitFor(() -> cached("DT10002").getLocation() == 2);
        assertEquals(5, cached("DT10002").getPieces());
        assertFalse(dialog.isShowing());
        JSONObject trip = TestDispatch.trip(app, "DT10002");
        assertEquals(2, trip.getInt("location"));
        assertEquals(5, trip.getInt("pieces"));
        // The row shows the picked pieces once the list has the cache's new copy.
        TestDispatch.waitFor(() -> {
            try {
                // The row is looked up again on each poll because the list may bind a new view
                // when the cache changes. Its text is pieces then weight, for example "5pc/25lbs".
                return "5pc/25lbs".equals(((TextView) row("DT10002").findViewById(R.id.piecesweight)).getText().toString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void offlinePickupIsQueuedAndShownAtOnce() throws Exception {
        // With no active network, the pickup takes the path that queues the update in Room.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Dialog dialog = openMarkAsPicked("DT10002");
        // tv_two is clicked instead of typing pieces. The assertions below expect 2 pieces from
        // it, in both the queued variable and the cache.
        dialog.findViewById(R.id.tv_two).performClick();

        TestDispatch.waitFor(() -> cached("DT10002").getLocation() == 2);
        List<UpdateTripItems> queued = TestDispatch.room(() -> AppDatabase.getInstance(app).itemDao().getAllItems());
        assertEquals(1, queued.size());
        assertEquals("DT10002", queued.get(0).getJobID());
        // Trimmed before comparing, so spaces around "markPicked" do not fail the test.
        assertEquals("markPicked", queued.get(0).getUpdateType().trim());
        assertEquals("2", new JSONObject(queued.get(0).getVariable()).getString("pieces"));
        assertEquals(2, cached("DT10002").getPieces());
        TestDispatch.waitFor(() -> !dialog.isShowing());
        // The server's trip stays at location 1 because the queued update has not been sent.
        assertEquals(1, TestDispatch.trip(app, "DT10002").getInt("location"));
    }
}
