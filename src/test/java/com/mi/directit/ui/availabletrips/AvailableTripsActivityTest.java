package com.mi.directit.ui.availabletrips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.models.Job;
import com.mi.directit.service.LocationService;
import com.mi.directit.ui.JobListActivity;

import dispatchserver.DispatchServer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Available trips and the claim of one from its row (J14), from the trip list's cart icon. */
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

    @Test
    public void nearestFirstAndClaimed() throws Exception {
        AvailableTripsListView.jobList = null;
        list = Robolectric.buildActivity(JobListActivity.class).setup();
        list.get().findViewById(R.id.img_shopping_cart).performClick();
        Intent intent = shadowOf(ctx).getNextStartedActivity();
        available = Robolectric.buildActivity(AvailableTripsActivity.class, intent).setup();
        AvailableTripsActivity activity = available.get();
        TestDispatch.waitFor(() -> shown().size() == 2);
        // The unassigned trips, the nearest pickup first.
        assertEquals(List.of("DT10005", "DT10004"), shown());

        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
        assertEquals("DT10004", ((TextView) row.itemView.findViewById(R.id.tv_jobID)).getText().toString());
        row.itemView.findViewById(R.id.tripActive).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestDispatch.waitFor(() -> shown().equals(List.of("DT10005")));
        assertEquals("ClaimTrip done.", ShadowToast.getTextOfLatestToast());
        assertEquals(TestDispatch.DRIVER, TestDispatch.trip(ctx, "DT10004").getString("driver"));
    }
}
