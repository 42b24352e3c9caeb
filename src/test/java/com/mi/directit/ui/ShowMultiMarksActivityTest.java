package com.mi.directit.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.Job;
import com.mi.directit.ui.joblist.JobListView;

import dispatchserver.DispatchServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The checked trips on the map: the trip list's location icon opens ShowMultiMarksActivity on them. */
@RunWith(RobolectricTestRunner.class)
public class ShowMultiMarksActivityTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private DispatchServer server;
    private ActivityController<JobListActivity> list;

    @Before
    public void setUp() throws Exception {
        server = TestDispatch.start(ctx);
        // Both location permissions are granted before either screen starts.
        shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Three trips are cached directly, so the list has them without a sync.
        TestDispatch.cache(ctx, TestDispatch.job(ctx, "DT10001"), TestDispatch.job(ctx, "DT10002"),
                TestDispatch.job(ctx, "DT10003"));
    }

    @After
    public void tearDown() {
        list.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void checkedTripsMarkedOnTheMap() throws Exception {
        list = Robolectric.buildActivity(JobListActivity.class).setup();
        // JobListView.jobList is static, so it is shared with anything else in the same process.
        TestDispatch.waitFor(() -> JobListView.jobList.size() == 3);
        // This one control checks every trip on the list.
        list.get().findViewById(R.id.img_checkbox).performClick();
        TestDispatch.waitFor(() -> JobListView.jobList.stream().allMatch(Job::getIsChecked));
        list.get().findViewById(R.id.img_location).performClick();
        // Runs the work posted by the click, so the started activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(ctx).getNextStartedActivity();
        assertEquals(ShowMultiMarksActivity.class.getName(), intent.getComponent().getClassName());
        // The extra follows the list's order, not the order of the job ids.
        assertEquals(List.of("DT10003", "DT10001", "DT10002"), intent.getStringArrayListExtra(Constants.EXTRA_JOBIDLIST));

        ShowMultiMarksActivity map = Robolectric.buildActivity(ShowMultiMarksActivity.class, intent).setup().get();
        // job_List is filled asynchronously after setup.
        TestDispatch.waitFor(() -> map.job_List != null);
        // Advances the main looper's clock by 1500 ms so that delayed map work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // A private field read by reflection; renaming it in the activity breaks this test.
        SymbolManager symbolManager = ReflectionHelpers.getField(map, "symbolManager");
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < symbolManager.getAnnotations().size(); i++) {
            labels.add(symbolManager.getAnnotations().valueAt(i).getTextField());
        }
        // Two symbols per trip, S- before C-, in the same trip order as the extra.
        assertEquals(List.of("S-003", "C-003", "S-001", "C-001", "S-002", "C-002"), labels);
        // Index 4 is S-002, the first symbol of the third trip; the coordinates must match
        // exactly.
        Symbol pickup = symbolManager.getAnnotations().valueAt(4);
        assertEquals(51.0789, pickup.getLatLng().getLatitude(), 0);
        assertEquals(-113.9981, pickup.getLatLng().getLongitude(), 0);
    }
}
