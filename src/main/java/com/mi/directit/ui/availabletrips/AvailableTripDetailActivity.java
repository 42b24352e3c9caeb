/*
 * Reuses the trip details screen for a trip the driver does not hold yet. It replaces the base
 * loadTrip, so the job comes from the intent instead of the view model, and no receiver, drawer
 * listeners or own-trip controls are set up. The reserve icon asks for confirmation and then
 * claims the trip from the server. A successful claim broadcasts the job ID for removal and closes
 * the screen, and the empty setUpActions keeps showJob from undoing the hidden controls.
 */
package com.mi.directit.ui.availabletrips;

import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.Job;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.ui.jobdetails.TripDetailsActivity;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An available trip on the trip details page, as the list hands it over whole, with the claim
 * that the list's rows offer. The controls for the driver's own trips are hidden.
 */
public class AvailableTripDetailActivity extends TripDetailsActivity {
    private static final String TAG = "AvailableTripDetailActivity";

    @Override
    protected void loadTrip() {
        // Locking the drawer closed keeps the END drawer out of reach, since its entries are wired
        // only by the base loadTrip, which is not called here.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // These controls act on the driver's own trips, so all of them are hidden before the job
        // is shown.
        for (int id : new int[]{R.id.img_menu, R.id.img_notification, R.id.img_tripActive, R.id.img_tripReject,
                R.id.img_hidden_trip, R.id.img_isnext, R.id.img_prev_leg, R.id.img_next_leg,
                R.id.img_attachphoto, R.id.img_viewphoto}) {
            setViewGone(id);
        }
        setViewVisible(R.id.img_reserve_trip);
        findViewById(R.id.img_reserve_trip).setOnClickListener(v ->
                Utils.askYesNo(this, "Are you sure you want this trip assigned to you", (dialog, which) -> claimTrip()));
        // The whole Job arrives serialized in the intent, so no local row is needed; showJob sets
        // job and fills the fields, and the markers appear once onMapReady has also run.
        showJob((Job) getIntent().getSerializableExtra(Constants.EXTRA_TRIP));
    }

    /**
     * Empty so that each showJob call neither rebinds the trip action icon nor shows the controls
     * hidden in loadTrip again.
     */
    @Override
    protected void setUpActions() {
    }

    /**
     * As the list row's claim: "success" or "ok" removes the trip from the available list.
     */
    private void claimTrip() {
        // jobID was read by onCreate from the same intent; the reply's message field decides the
        // outcome.
        RestQueries.ClaimTrip(mContext, jobID, new HttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject res) {
                DCLog.d(TAG, "ClaimTrip JSON: " + res.toString());
                try {
                    // Any other message leaves the screen open with no toast, and a reply without
                    // message throws, which is only logged.
                    if (res.getString("message").equalsIgnoreCase("success") ||
                            res.getString("message").equalsIgnoreCase("ok")) {
                        Utils.runToast(thisActivity, "ClaimTrip done.");
                        Intent intent = new Intent();
                        // Receivers of this action get the claimed trip's ID so they can drop it
                        // from the available trips.
                        intent.setAction(BroadcastType.BROADCAST_DELETEASSIGNEDTRIP.toString());
                        intent.putExtra(Constants.EXTRA_JOBID, jobID);
                        sendBroadcast(intent);
                        finish();
                    }
                } catch (Exception ex) {
                    DCLog.d(TAG, String.format("HttpResponseHandler exception:  %s", ex.toString()));
                }
            }

            // Both failure forms, a JSON array body or plain text, end in the same toast and leave
            // the screen open.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray errorResponse) {
                DCLog.d(TAG, String.format("HttpResponseHandler onFailure: %s", e.toString()));
                Utils.runToast(thisActivity, "ClaimTrip failed.");
            }

            @Override
            public void onFailure(int statusCode, Header[] header, String responseString, Throwable throwable) {
                DCLog.d(TAG, String.format("HttpResponseHandler onFailure: %s - %s", responseString, throwable.toString()));
                Utils.runToast(thisActivity, "ClaimTrip failed.");
            }
        });
    }
}
