package com.mi.directit.ui.availabletrips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.models.Job;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.ui.JobListActivity;

import dispatchserver.DispatchServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Available trips and the claim of one from its row, from the trip list's cart icon, and the
 * driver drawer's messages there.
 */
@RunWith(RobolectricTestRunner.class)
public class AvailableTripsActivityTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private DispatchServer server;
    private ActivityController<JobListActivity> list;
    private ActivityController<AvailableTripsActivity> available;

    @Before
    public void setUp() throws Exception {
        server = TestDispatch.start(ctx);
        TestDispatch.cache(ctx);
        Location fix = new Location("gps");
        fix.setLatitude(51.05);
        fix.setLongitude(-114.07);
        LocationService.currentLocation = fix;
    }

    @After
    public void tearDown() {
        available.pause().stop().destroy();
        list.pause().stop().destroy();
        LocationService.currentLocation = null;
        server.stop();
    }

    private static List<String> shown() {
        return AvailableTripsListView.jobList == null ? List.of()
                : AvailableTripsListView.jobList.stream().map(Job::getJobID).collect(Collectors.toList());
    }

    /** The available trips, as the trip list's cart icon opens them, once both are shown. */
    private AvailableTripsActivity open() throws Exception {
        AvailableTripsListView.jobList = null;
        list = Robolectric.buildActivity(JobListActivity.class).setup();
        list.get().findViewById(R.id.img_shopping_cart).performClick();
        Intent intent = shadowOf(ctx).getNextStartedActivity();
        available = Robolectric.buildActivity(AvailableTripsActivity.class, intent).setup();
        TestDispatch.waitFor(() -> shown().size() == 2);
        return available.get();
    }

    /** Claims the trip in the row, as the driver confirms it. */
    private static void claim(AvailableTripsActivity activity, int position, String jobID) {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        assertEquals(jobID, ((TextView) row.itemView.findViewById(R.id.tv_jobID)).getText().toString());
        row.itemView.findViewById(R.id.tripActive).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** A call to the dispatch server as driver A5456, with its own token, from another device. */
    private String asOtherDriver(String call, String token, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(ctx.getString(R.string.test_api) + call).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setRequestProperty("Driver", "A5456");
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void nearestFirstAndClaimed() throws Exception {
        AvailableTripsActivity activity = open();
        // The unassigned trips, the nearest pickup first.
        assertEquals(List.of("DT10005", "DT10004"), shown());

        claim(activity, 1, "DT10004");
        TestDispatch.waitFor(() -> shown().equals(List.of("DT10005")));
        assertEquals("ClaimTrip done.", ShadowToast.getTextOfLatestToast());
        assertEquals(TestDispatch.DRIVER, TestDispatch.trip(ctx, "DT10004").getString("driver"));
    }

    @Test
    public void listedBeforeTheFirstFix() throws Exception {
        LocationService.currentLocation = null;
        open();
        assertEquals(2, shown().size());
    }

    @Test
    public void tripAnotherDriverClaimedFirstStaysOnTheList() throws Exception {
        AvailableTripsActivity activity = open();
        String token = new JSONArray(asOtherDriver("LoginLoadToken", "",
                new JSONObject().put("loginString", "A5456").put("password", "pass5456"))).getJSONObject(0).getString("accessToken");
        asOtherDriver("ClaimTrip", token, new JSONObject().put("jobID", "DT10004"));

        claim(activity, 1, "DT10004");
        TestDispatch.waitFor(() -> "ClaimTrip failed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("DT10005", "DT10004"), shown());
    }

    @Test
    public void drawerMessagesDispatch() throws Exception {
        AvailableTripsActivity activity = open();
        activity.findViewById(R.id.dispatchMsgBtn).performClick();
        Dialog dispatch = ShadowDialog.getLatestDialog();
        ((EditText) dispatch.findViewById(R.id.ed_message)).setText("Which dock for DT10005?");
        dispatch.findViewById(R.id.send).performClick();
        TestDispatch.waitFor(() -> !dispatch.isShowing());

        JSONArray messages = (JSONArray) TestDispatch.answer(h -> RestQueries.GetMessages(ctx, h, "0"));
        assertEquals("Dispatch", TestDispatch.findMessage(messages, "Which dock for DT10005?").getString("type"));
    }
}
