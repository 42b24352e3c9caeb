package com.mi.directit.ui.availabletrips;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.Job;

import dispatchserver.DispatchServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The claim of an available trip from its details, against the dispatch server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AvailableTripDetailActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestDispatch.start(ctx);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void claimsTheTrip() throws Exception {
        Job trip = Job.fromJson(TestDispatch.trip(ctx, "DT10004"));
        Intent intent = new Intent(ctx, AvailableTripDetailActivity.class)
                .putExtra(Constants.EXTRA_JOBID, "DT10004").putExtra(Constants.EXTRA_TRIP, trip);
        AvailableTripDetailActivity activity = Robolectric.buildActivity(AvailableTripDetailActivity.class, intent).setup().get();
        assertEquals("Northgate Clinic", ((TextView) activity.findViewById(R.id.SCompanyName)).getText().toString());

        activity.findViewById(R.id.img_reserve_trip).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestDispatch.waitFor(activity::isFinishing);
        assertEquals(TestDispatch.DRIVER, TestDispatch.trip(ctx, "DT10004").getString("driver"));
    }
}
