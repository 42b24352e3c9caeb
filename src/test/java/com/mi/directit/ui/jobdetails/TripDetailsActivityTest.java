/*
 * Opens the trip details screen for job DT10002, which the dispatch server serves, and checks that
 * the server's service, contact, consignee, notes and weight reach the screen and that two symbols
 * reach its map. It then drives the pickup dialog and checks that the screen and the server both
 * record two picked-up pieces. Each test starts its own server in setUp, and tearDown stops it.
 */
package com.mi.directit.ui.jobdetails;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.helper.Constants;

import dispatchserver.DispatchServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The trip details job and the pickup from it, against the dispatch server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripDetailsActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        // TestDispatch.start hands back the running server so that tearDown can stop it, which
        // gives each test a server of its own.
        server = TestDispatch.start(ctx);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads a view's text as a String. The cast fails if the id does not name a TextView on this
     * screen.
     */
    private static String text(TripDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersTripAndPicksItUp() throws Exception {
        Intent intent = new Intent(ctx, TripDetailsActivity.class).putExtra(Constants.EXTRA_JOBID, "DT10002");
        TripDetailsActivity activity = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        // The trip arrives from the server after setup returns, so the test waits on the company
        // name before it reads any other field.
        TestDispatch.waitFor(() -> text(activity, R.id.SCompanyName).equals("Prairie Parts Ltd"));
        assertEquals("REG-240", text(activity, R.id.service));
        assertEquals("Sam", text(activity, R.id.SContactName));
        assertEquals("333 5 Ave SW, Calgary", text(activity, R.id.ConsigneeAddress));
        assertEquals("Front desk", text(activity, R.id.trip_details_notes));
        assertEquals("25lbs", text(activity, R.id.trip_details_weight));
        // The map must hold exactly two symbol annotations for this trip.
        assertEquals(2, activity.symbolManager.getAnnotations().size());

        // Accepted and still at the shipper: the trip action is the pickup, here of 2 pieces.
        activity.findViewById(R.id.img_tripActive).performClick();
        // The click on the trip action opens a dialog whose options set the piece count, and
        // tv_two picks 2.
        Dialog markAsPicked = ShadowDialog.getLatestDialog();
        markAsPicked.findViewById(R.id.tv_two).performClick();
        // The pickup goes to the server and back. The job's location turning 2 marks that the
        // answer was applied to the screen.
        TestDispatch.waitFor(() -> activity.job.getLocation() == 2);
        assertEquals("2pc", text(activity, R.id.trip_details_pieces));
        // The server's own record must agree with the screen: location 2 and 2 pieces.
        JSONObject trip = TestDispatch.trip(ctx, "DT10002");
        assertEquals(2, trip.getInt("location"));
        assertEquals(2, trip.getInt("pieces"));
    }
}
