/*
 * Shows one of the driver's trips and lets them act on it. onCreate sets up the layout, the
 * contact and direction icons and the map, then calls loadTrip, which subclasses may replace; the
 * base version wires the controls and drawer, registers a receiver and calls showJob each time
 * JobDetailsViewModel publishes the job. showJob fills the fields, then calls setUpActions and
 * setMap, and setMap draws only once both onMapReady and a job have arrived, in either order.
 * Hiding, accepting, pick-up and delivery are written back through saveJob to the local row in
 * rowId.
 */
package com.mi.directit.ui.jobdetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.mapbox.mapboxsdk.utils.BitmapUtils;
import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.helper.UpdateTripType;
import com.mi.directit.models.Job;
import com.mi.directit.models.TagIcon;
import com.mi.directit.models.TripOption;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.ui.BaseActivity;
import com.mi.directit.ui.MarkAsPicked;
import com.mi.directit.ui.MessageDispatchAndService;
import com.mi.directit.ui.TripActionsDialog;
import com.mi.directit.ui.attachphoto.AttachPhotoActivity;
import com.mi.directit.ui.markdelivery.MarkAsDeliveredActivity;
import com.mi.directit.ui.messages.MessageDialog;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;
import com.mi.directit.utils.DownloadImageTask;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.mi.directit.helper.Constants.ACTION_DELETEJOB;
import static com.mi.directit.helper.Constants.CALLER_JOBDETAILS;
import static com.mi.directit.helper.Constants.EXTRA_ACTION;
import static com.mi.directit.helper.Constants.EXTRA_CALLER;
import static com.mi.directit.helper.Constants.EXTRA_ID;
import static com.mi.directit.helper.Constants.EXTRA_ISHIDDEN;
import static com.mi.directit.helper.Constants.EXTRA_JOBID;
import static com.mi.directit.helper.Constants.EXTRA_JOBIDLIST;
import static com.mi.directit.helper.Constants.EXTRA_TRIPOPTIONMENUNAME;
import static com.mi.directit.helper.Constants.EXTRA_TYPE;
import static com.mi.directit.helper.Constants.PARAMS_UPDATETYPE;
import static com.mi.directit.helper.Constants.SP_NEXTJOBID;
import static com.mi.directit.helper.Constants.SharedPreferences_APPSETTING;
import static com.mi.directit.helper.Constants.TYPE_ATTACHPHOTO;
import static com.mi.directit.helper.Constants.TYPE_VIEWPHOTO;
import static com.mi.directit.utils.DateUtilsEx.parseDateTimeFromUTCToLocal;

/**
 * One trip of the driver: its fields, the trip action of its state (accept or refuse, pick up,
 * deliver), photos, messages to Dispatch or Service, the trip options in the END drawer, and a map
 * page with the shipper and the consignee. The job comes from JobDetailsViewModel: the server's
 * copy, or the local one when offline.
 */
public class TripDetailsActivity extends BaseActivity implements TripActionsDialog.TripActionsDialogListener, OnMapReadyCallback {
    private static final String TAG = "TripDetailsActivity";
    /**
     * Name under which onMapReady adds the place icon to the map style; the symbols in setMap
     * refer to it by this name.
     */
    private static final String ID_ICON_PLACE = "place";
    /**
     * Read by SyncService, which leaves the local jobs alone while this screen is open.
     */
    public static boolean IsOpen = false;
    /**
     * The options TripActionsDialog looks up by menu name; cleared and refilled for each job.
     */
    public static List<TripOption> tripOptionList = new ArrayList<>();
    /**
     * Read from the intent in onCreate; every request, broadcast and dialog started here names the
     * trip by it.
     */
    protected String jobID;
    /**
     * Null until showJob first runs; the phone, direction and leg listeners read it when tapped.
     */
    protected Job job;
    /**
     * The job's local row and hidden flag, as the list passed them.
     */
    int rowId;
    /**
     * Also overrides the hidden flag of each job the view model publishes; hideTrip keeps it
     * current.
     */
    boolean isHidden;
    /**
     * Replaced on each publication of the view model; viewLeg searches it for a leg's row. Empty
     * until the first publication.
     */
    List<Job> allJobs = new ArrayList<>();
    JobDetailsViewModel viewModel;
    TripOptionAdapter optionAdapter;
    /**
     * Registered only by the base loadTrip, so it stays null in a subclass that replaces loadTrip;
     * onDestroy checks for that.
     */
    MyBroadcastReceiver mRev;
    protected DrawerLayout drawerLayout;
    ViewFlipper pages;
    MapView mapView;
    MapboxMap mapboxMap;
    /**
     * Created in the style callback of onMapReady; while it is null, setMap does nothing.
     */
    SymbolManager symbolManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixed to portrait, so turning the device does not recreate the activity and its map.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Any exception during setup is logged and the rest of the setup is skipped.
        try {
            // Mapbox is initialised with the access token before the layout inflates its MapView.
            Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
            setContentView(R.layout.activity_trip_details);
            setTextViewValue(R.id.toolbar_name, "Trip Details");
            setImageViewGone(R.id.img_shopping_cart);
            setImageViewGone(R.id.img_timeout);
            // Hidden for the driver's own trips; AvailableTripDetailActivity shows it again in its
            // loadTrip.
            setImageViewGone(R.id.img_reserve_trip);
            drawerLayout = findViewById(R.id.drawer_layout_trip);
            pages = findViewById(R.id.pages);
            jobID = getIntent().getStringExtra(EXTRA_JOBID);

            // The location icon flips between the trip page and the map page.
            findViewById(R.id.img_location).setOnClickListener(v -> pages.showNext());
            // job is read when the icon is tapped, not when the listener is set, so these use
            // whichever job showJob set last.
            findViewById(R.id.img_phone_pickup).setOnClickListener(v -> dial(job.getSPhone()));
            findViewById(R.id.img_phone_dropoff).setOnClickListener(v -> dial(job.getCPhone()));
            findViewById(R.id.img_direction).setOnClickListener(v -> showDirections());

            mapView = findViewById(R.id.mapView);
            // The MapView gets the saved state to restore itself, and getMapAsync later calls
            // onMapReady on this activity.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
            // Called last, since every loadTrip uses drawerLayout, jobID and the map set up above.
            loadTrip();
        } catch (Exception ex) {
            DCLog.d(TAG, "onCreate exception:" + ex.toString());
        }
    }

    /**
     * Wires this driver's trip actions, the drawer and the broadcasts for the trip, then shows the
     * job each time the view model publishes it.
     */
    protected void loadTrip() {
        // Set here rather than in onCreate, so only this loadTrip sets it; onDestroy clears it.
        IsOpen = true;
        // Defaults to 0 and false when the caller passes neither extra.
        rowId = getIntent().getIntExtra(EXTRA_ID, 0);
        isHidden = getIntent().getBooleanExtra(EXTRA_ISHIDDEN, false);

        findViewById(R.id.img_notification).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_JOBID, jobID);
            new MessageDialog(this, bundle).show();
        });
        // The top reject icon and the drawer's refuse entry both send MARKREFUSE.
        findViewById(R.id.img_tripReject).setOnClickListener(v -> updateTrip(UpdateTripType.MARKREFUSE));
        findViewById(R.id.img_hidden_trip).setOnClickListener(v -> hideTrip());
        // setUpActions shows each leg icon only when its ID is set, so viewLeg is reached with a
        // usable ID.
        findViewById(R.id.img_prev_leg).setOnClickListener(v -> viewLeg(job.getPriorJobID()));
        findViewById(R.id.img_next_leg).setOnClickListener(v -> viewLeg(job.getNextJobID()));
        findViewById(R.id.img_attachphoto).setOnClickListener(v -> viewPhotos(TYPE_ATTACHPHOTO));
        findViewById(R.id.img_viewphoto).setOnClickListener(v -> viewPhotos(TYPE_VIEWPHOTO));

        findViewById(R.id.exit).setOnClickListener(v -> drawerLayout.closeDrawer(GravityCompat.END));
        findViewById(R.id.driver_message_dispatch).setOnClickListener(v -> sendMessage("Dispatch"));
        findViewById(R.id.driver_message_service).setOnClickListener(v -> sendMessage("Service"));
        findViewById(R.id.trip_refuse_to_service).setOnClickListener(v -> updateTrip(UpdateTripType.MARKREFUSE));
        // Both drawer parts, actions_tripdetails and actions_specials, hold accept, reject and transfer.
        for (int part : new int[]{R.id.tripdetails_actions, R.id.actions_specials}) {
            View actions = findViewById(part);
            // Each part is searched on its own because both hold views with the same IDs; a search
            // on the whole activity would find only the first.
            actions.findViewById(R.id.trip_accept).setOnClickListener(v -> updateTrip(UpdateTripType.MARKACCEPT));
            actions.findViewById(R.id.trip_reject).setOnClickListener(v -> updateTrip(UpdateTripType.MARKREJECT));
            actions.findViewById(R.id.trip_transfer).setOnClickListener(v -> updateTrip(UpdateTripType.TRANSFERTRIP));
        }
        RecyclerView optionsListView = findViewById(R.id.optionsListView);
        // The adapter holds the static tripOptionList itself, so setTripOptions refills that list
        // in place and notifies the adapter instead of building a new one.
        optionAdapter = new TripOptionAdapter(tripOptionList, CALLER_JOBDETAILS);
        optionsListView.setAdapter(optionAdapter);
        optionsListView.setLayoutManager(new LinearLayoutManager(mContext));

        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastType.BROADCAST_MARKPICKUP.toString());
        filter.addAction(BroadcastType.BROADCAST_MARKDELIVERED.toString());
        filter.addAction(BroadcastType.BROADCAST_SETTRIPOPTION.toString());
        mRev = new MyBroadcastReceiver();
        // Not exported, so only broadcasts from this app reach the receiver; it is unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(this, mRev, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        viewModel = new ViewModelProvider(this).get(JobDetailsViewModel.class);
        viewModel.getAllJobs().observe(this, jobs -> allJobs = jobs);
        viewModel.getJob(jobID).observe(this, j -> {
            // The flag passed in the intent, or later set by hideTrip, wins over the one stored
            // with the published job.
            j.setIsHidden(isHidden);
            showJob(j);
            // Rebuilt after showJob, once job holds the newly published value.
            setTripOptions();
        });
    }

    protected void showJob(Job j) {
        try {
            // Assigned first, because setUpActions and setMap, called at the end, read job rather
            // than j.
            job = j;
            setTextViewValue(R.id.jobID, j.getJobID());
            setTextViewValue(R.id.service, j.getService());
            setTextViewValue(R.id.dtCallIn, parseDateTimeFromUTCToLocal(j.getDtCallIn()));
            setTextViewValue(R.id.dtDCT, parseDateTimeFromUTCToLocal(j.getDtDCT()));
            setTextViewValue(R.id.tv_accountName, j.getAccountName());
            setTextViewValue(R.id.sortAddress, j.getLocationString());
            showIfSet(R.id.layout_caller, R.id.tv_caller, j.getCaller());
            showIfSet(R.id.layout_reference, R.id.tv_reference, j.getCust_ref());
            // A declared value of 0 or less becomes an empty string, which showIfSet treats as
            // unset and hides.
            showIfSet(R.id.layout_declVaule, R.id.tv_dv, j.getDeclared() > 0 ? String.valueOf(j.getDeclared()) : "");
            setTextViewValue(R.id.SCompanyName, j.getSCompanyName());
            setTextViewValue(R.id.SContactName, j.getSContact());
            setTextViewValue(R.id.ShipperAddress, j.getShipperAddress());
            setTextViewValue(R.id.CCompanyName, j.getCCompanyName());
            setTextViewValue(R.id.CContactName, j.getCContact());
            setTextViewValue(R.id.ConsigneeAddress, j.getConsigneeAddress());
            // %s prints whatever getPieces and getWeight return, e.g. 3 pieces show as "3pc".
            setTextViewValue(R.id.trip_details_pieces, String.format("%spc", j.getPieces()));
            setTextViewValue(R.id.trip_details_weight, String.format("%slbs", j.getWeight()));
            setTextViewValue(R.id.trip_details_dimensions, j.getDimensions());
            // distanceToCon is divided by 1000 and shown with at most one decimal: 12345 becomes
            // 12.345 and is shown as "12.3km".
            setTextViewValue(R.id.trip_details_distance, new DecimalFormat("##.#").format(j.distanceToCon() / 1000.0) + "km");
            setTextViewValue(R.id.trip_details_notes, j.getDelInst());
            // The description icon is downloaded only when its URL is non-empty.
            if (!j.getDescriptionIconURL().isEmpty()) {
                new DownloadImageTask(findViewById(R.id.img_desc)).execute(j.getDescriptionIconURL());
            }
            showTagIcons(j.getTagIcons());
            // Runs on every refresh of the job, so a subclass that overrides setUpActions controls
            // the action icons each time.
            setUpActions();
            setMap();
        } catch (Exception ex) {
            DCLog.d(TAG, "showJob exception: " + ex.toString());
        }
    }

    /**
     * Hides the row when the value is unset, but still writes the value into its TextView.
     */
    private void showIfSet(int layoutId, int textId, String value) {
        setViewVisibility(layoutId, isSet(value) ? View.VISIBLE : View.GONE);
        setTextViewValue(textId, value);
    }

    /**
     * The literal text "null", in any case, counts as unset as well as null and empty.
     */
    private static boolean isSet(String value) {
        return value != null && !value.isEmpty() && !value.equalsIgnoreCase("null");
    }

    /**
     * tagIcons is a JSON array of TagIcon objects: each shows its icon and display value.
     */
    private void showTagIcons(String tagIcons) {
        LinearLayout layout = findViewById(R.id.layout_tagicons);
        // Cleared first so repeated showJob calls do not stack the tag icons.
        layout.removeAllViews();
        if (!isSet(tagIcons))
            return;
        try {
            JSONArray tags = new JSONArray(tagIcons);
            for (int i = 0; i < tags.length(); i++) {
                TagIcon tag = TagIcon.fromJson(tags.getJSONObject(i));
                ImageView icon = new ImageView(this);
                icon.setContentDescription(tag.getTextKey());
                // LayoutParams sizes are in pixels, so each icon is 64 by 64 pixels whatever the
                // screen density.
                layout.addView(icon, new LinearLayout.LayoutParams(64, 64));
                // Each icon downloads asynchronously and appears after its row is laid out.
                new DownloadImageTask(icon).execute(tag.getIcon_url());
                TextView text = new TextView(this);
                text.setText(tag.getVariableDisplayValue());
                layout.addView(text);
            }
        } catch (Exception ex) {
            DCLog.d(TAG, "showTagIcons exception: " + ex.toString());
        }
    }

    /**
     * The trip action icon follows the job's state as the list row's does: accept an offered or
     * manually assigned trip, pick up, deliver, or completed.
     */
    protected void setUpActions() {
        ImageView tripAction = findViewById(R.id.img_tripActive);
        // Cleared first so that a state with no action, such as completed, keeps no listener from
        // an earlier state.
        tripAction.setOnClickListener(null);
        // The cases are checked in order, so a manually assigned trip offers accept whatever its
        // status or location.
        if (job.getIsManuallyAssigned() || job.getStatus() == Constants.Status_Job_DriverPending) {
            tripAction.setImageResource(R.drawable.checkedmark);
            tripAction.setOnClickListener(v -> updateTrip(UpdateTripType.MARKACCEPT));
        } else if (job.getStatus() >= Constants.Status_Job_Delivered) {
            tripAction.setImageResource(R.drawable.trip_completed);
        } else if (job.getStatus() == Constants.Status_Job_DriverResponsibility && (job.getLocation() == Constants.Location_AtClient || job.getLocation() > Constants.Location_OnDriver && job.getLocation() < Constants.Location_Delivered)) {
            tripAction.setImageResource(R.drawable.trip_active);
            tripAction.setOnClickListener(v -> viewMarkedAsPicked());
        } else if (job.getLocation() == Constants.Location_OnDriver && job.getStatus() == Constants.Status_Job_DriverResponsibility) {
            tripAction.setImageResource(R.drawable.trip_delivered);
            tripAction.setOnClickListener(v -> viewMarkedAsDelivered());
        }
        // Reject appears only for an offered trip, not for a manually assigned one, though both
        // show accept.
        setViewVisibility(R.id.img_tripReject, job.getStatus() == Constants.Status_Job_DriverPending && !job.getIsManuallyAssigned() ? View.VISIBLE : View.GONE);
        setImage(R.id.img_hidden_trip, job.getIsHidden() ? R.drawable.trip_hide : R.drawable.ic_hide_trip);
        setViewVisibility(R.id.img_isnext, job.getIsNext() ? View.VISIBLE : View.GONE);
        setViewVisibility(R.id.img_prev_leg, isSet(job.getPriorJobID()) ? View.VISIBLE : View.GONE);
        setViewVisibility(R.id.img_next_leg, isSet(job.getNextJobID()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the shared list from the job's options JSON, or from the view model's defaults when
     * unset. Malformed JSON throws before the clear and leaves the old list; a bad entry leaves it
     * partly filled; both are only logged.
     */
    private void setTripOptions() {
        try {
            String options = job.getTripOptions();
            JSONArray optionArray = new JSONArray(isSet(options) ? options : JobDetailsViewModel.getDefaultTripOptions());
            tripOptionList.clear();
            for (int i = 0; i < optionArray.length(); i++) {
                tripOptionList.add(TripOption.fromJson(optionArray.getJSONObject(i)));
            }
            optionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            DCLog.d(TAG, "setTripOptions exception: " + ex.toString());
        }
    }

    /**
     * Stores the changed job in its local row, the one the list passed in.
     */
    private void saveJob() {
        // The id is set to the row passed in, so the update targets that row whatever id the job
        // carried.
        job.setId(rowId);
        viewModel.updateCurrentJob(job);
    }

    /**
     * Hiding is local, as on the list: unhide always, hide only before the DCT and when not next.
     */
    private void hideTrip() {
        if (job.getIsHidden()) {
            job.setIsHidden(false);
        } else if (System.currentTimeMillis() < DateUtilsEx.strToDateTime(job.getDtDCT()) && !job.getIsNext()) {
            job.setIsHidden(true);
        }
        // Copied so that the observer in loadTrip applies this value to later publications too.
        isHidden = job.getIsHidden();
        setImage(R.id.img_hidden_trip, isHidden ? R.drawable.trip_hide : R.drawable.ic_hide_trip);
        saveJob();
    }

    /**
     * Opens the previous or next leg as the list opens a trip, with its row and hidden flag when
     * the local list has it.
     */
    private void viewLeg(String legID) {
        Intent intent = new Intent(this, TripDetailsActivity.class);
        intent.putExtra(EXTRA_JOBID, legID);
        // Looks the leg up by job ID in allJobs; without a match the new screen gets no row or
        // hidden extras and uses 0 and false.
        allJobs.stream().filter(j -> j.getJobID().equals(legID)).findFirst().ifPresent(leg -> {
            intent.putExtra(EXTRA_ID, leg.getId());
            intent.putExtra(EXTRA_ISHIDDEN, leg.getIsHidden());
        });
        // Starts a new instance on top of this one, so legs stack and Back returns to the previous
        // leg.
        startActivity(intent);
    }

    private void viewMarkedAsPicked() {
        // CALLER_JOBDETAILS is the only caller value MyBroadcastReceiver accepts, so pick-up
        // broadcasts carrying it update this screen.
        MarkAsPicked markAsPicked = new MarkAsPicked(this, this, jobID, CALLER_JOBDETAILS, job.distanceToShipper());
        markAsPicked.getWindow().setGravity(Gravity.END);
        markAsPicked.show();
    }

    private void viewMarkedAsDelivered() {
        // The delivery screen takes a list of job IDs; here it holds only this trip.
        ArrayList<String> jobIDArray = new ArrayList<>();
        jobIDArray.add(jobID);
        Intent intent = new Intent(this, MarkAsDeliveredActivity.class);
        intent.putStringArrayListExtra(EXTRA_JOBIDLIST, jobIDArray);
        intent.putExtra(EXTRA_CALLER, CALLER_JOBDETAILS);
        startActivity(intent);
    }

    private void viewPhotos(String type) {
        Intent intent = new Intent(this, AttachPhotoActivity.class);
        intent.putExtra(EXTRA_JOBID, jobID);
        intent.putExtra(EXTRA_TYPE, type);
        startActivity(intent);
    }

    private void sendMessage(String msgType) {
        // Arrays.asList gives a fixed-size list holding only this trip.
        MessageDispatchAndService msgDialog = new MessageDispatchAndService(this, Arrays.asList(jobID), msgType);
        msgDialog.getWindow().getAttributes().gravity = Gravity.END;
        msgDialog.show();
    }

    private void dial(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call, so no
        // call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Google Maps directions as on the list: from the driver to the shipper before pickup, else to
     * the consignee; from the shipper to the consignee while there is no fix.
     */
    private void showDirections() {
        String uriMapFormat = "http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s";
        String destination;
        // Without a location fix the route runs from the shipper to the consignee; %s writes each
        // coordinate in its default string form.
        if (LocationService.currentLocation == null) {
            destination = String.format(uriMapFormat, job.getSLat(), job.getSLong(), job.getCLat(), job.getCLong());
        } else if (job.getLocation() == Constants.Location_AtClient) {
            destination = String.format(uriMapFormat, LocationService.currentLocation.getLatitude(), LocationService.currentLocation.getLongitude(), job.getSLat(), job.getSLong());
        } else {
            destination = String.format(uriMapFormat, LocationService.currentLocation.getLatitude(), LocationService.currentLocation.getLongitude(), job.getCLat(), job.getCLong());
        }
        // ACTION_VIEW on the http URL lets the system pick an app that can open it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(destination)));
    }

    /**
     * Accept, refuse, reject or transfer the trip. An accepted trip is stored as the list row
     * stores it; any other leaves the driver, so the list drops it and this screen closes.
     */
    private void updateTrip(UpdateTripType type) {
        // Called before the request is sent, whatever its result.
        stopAnnouncement();
        try {
            JSONObject jsonParam = new JSONObject();
            // The JSON keys are the same constants used as intent extras.
            jsonParam.put(EXTRA_JOBID, jobID);
            jsonParam.put(PARAMS_UPDATETYPE, type.toString());
            RestQueries.UpdateTrip(mContext, jsonParam, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "JSON: " + response.toString());
                    try {
                        // Any message but "success", in any case, gives a toast naming the action
                        // and job, and the job is left unchanged.
                        if (!response.getString("message").equalsIgnoreCase("success")) {
                            Utils.runToast(thisActivity, String.format("Failed to %s Job %s", type, jobID));
                        } else if (type == UpdateTripType.MARKACCEPT) {
                            // Only an offered trip moves to DriverResponsibility at AtClient; a
                            // manually assigned one keeps its status and location, and both lose
                            // the manual flag.
                            if (!job.getIsManuallyAssigned()) {
                                job.setStatus(Constants.Status_Job_DriverResponsibility);
                                job.setLocation(Constants.Location_AtClient);
                            }
                            job.setIsManuallyAssigned(false);
                            if (job.getHighlight_app())
                                RestQueries.DoClearHighlight_app(mContext, jobID);
                            // Saved and redrawn, e.g. an offered trip now at DriverResponsibility
                            // and AtClient shows the pick-up action in setUpActions.
                            saveJob();
                            showJob(job);
                        } else {
                            // Refuse, reject and transfer all send the delete action for jobID to
                            // the trip list, then this screen finishes.
                            Intent intent = new Intent();
                            intent.setAction(BroadcastType.BROADCAST_UPDATEJOBLISTVIEW.toString());
                            intent.putExtra(EXTRA_JOBID, jobID);
                            intent.putExtra(EXTRA_ACTION, ACTION_DELETEJOB);
                            sendBroadcast(intent);
                            finish();
                        }
                    } catch (Exception e) {
                        DCLog.e(TAG, e.toString());
                    }
                }

                // Only the JSON object failure form is handled here; other forms fall back to the
                // library's default handling, and the job stays as it was.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
                    DCLog.d(TAG, " updateTrip onFailure: " + e.toString());
                }
            });
        } catch (Exception e) {
            DCLog.d(TAG, " updateTrip exception: " + e.toString());
        }
    }

    /**
     * Public with a View argument, the shape an onClick handler named in a layout needs.
     */
    public void ClickMenu(View view) {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        // The dialog's outcome is only logged here.
        Log.d(TAG, "onDialogPositiveClick  bundle: " + ((TripActionsDialog) dialog).getBundle().toString());
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        Log.d(TAG, "onDialogNegativeClick");
    }

    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        // The style loads asynchronously, so the icon, the symbol manager and the first setMap all
        // wait for its callback.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", style -> {
            // true registers the icon as SDF, which lets withIconColor in setMap tint it red or
            // green.
            style.addImage(ID_ICON_PLACE, BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(this, R.drawable.ic_place)), true);
            symbolManager = new SymbolManager(mapView, mapboxMap, style);
            // Both markers stay drawn even when the shipper and consignee are close enough to
            // collide.
            symbolManager.setIconAllowOverlap(true);
            symbolManager.setIconIgnorePlacement(true);
            // Covers the case where showJob ran before the map was ready.
            setMap();
        });
    }

    /**
     * Marks the shipper (S) and the consignee (C) once both the map and the job are there, and
     * fits the camera to them.
     */
    private void setMap() {
        // Existing annotations mean the markers are already drawn, so later showJob calls neither
        // add duplicates nor move the camera, even if the coordinates changed.
        if (symbolManager == null || job == null || symbolManager.getAnnotations().size() > 0)
            return;
        LatLng shipper = new LatLng(job.getSLat(), job.getSLong());
        LatLng consignee = new LatLng(job.getCLat(), job.getCLong());
        symbolManager.create(new SymbolOptions().withLatLng(shipper).withIconImage(ID_ICON_PLACE)
                .withIconColor("Red").withTextField("S").withTextColor("black").withIconSize(2f));
        symbolManager.create(new SymbolOptions().withLatLng(consignee).withIconImage(ID_ICON_PLACE)
                .withIconColor("Green").withTextField("C").withTextColor("black").withIconSize(2f));
        LatLngBounds bounds = new LatLngBounds.Builder().include(shipper).include(consignee).build();
        // 300 is the padding in pixels around the two markers, and the camera eases there over 500
        // milliseconds.
        mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300), 500);
    }

    /**
     * Picked up or delivered from this screen (caller JobDetails): the job changes as the list row
     * changes it, and is stored. A trip option tapped in the drawer opens its dialog.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Broadcasts from any other caller are ignored, including option taps.
                if (!CALLER_JOBDETAILS.equalsIgnoreCase(intent.getStringExtra(EXTRA_CALLER)))
                    return;
                // Option taps are not checked against a job ID; the dialog is opened for this
                // screen's jobID with the tapped option's menu name as its tag.
                if (intent.getAction().equals(BroadcastType.BROADCAST_SETTRIPOPTION.toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", intent.getStringExtra(EXTRA_TRIPOPTIONMENUNAME));
                    bundle.putString(EXTRA_CALLER, CALLER_JOBDETAILS);
                    bundle.putString(EXTRA_JOBID, jobID);
                    new TripActionsDialog(bundle).show(getSupportFragmentManager(), "TripActionsDialogFragment");
                    return;
                }
                // Pick-up and delivery broadcasts for other trips are ignored.
                if (!jobID.equals(intent.getStringExtra(EXTRA_JOBID)))
                    return;
                if (intent.getAction().equals(BroadcastType.BROADCAST_MARKPICKUP.toString())) {
                    // The piece count defaults to 1 when the broadcast carries none.
                    job.setPieces(intent.getIntExtra("pieces", 1));
                    job.setStatus(Constants.Status_Job_DriverResponsibility);
                    job.setLocation(Constants.Location_OnDriver);
                } else {
                    // The only other registered action is MARKDELIVERED: the trip is delivered,
                    // marked read and unchecked.
                    job.setStatus(Constants.Status_Job_Delivered);
                    job.setLocation(Constants.Location_Delivered);
                    job.setIsRead(true);
                    job.setIsChecked(false);
                }
                job.setIsManuallyAssigned(false);
                SharedPreferences sharedpreferences = getSharedPreferences(SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
                // When this trip was the saved next trip, both its flag and the saved next-trip ID
                // are cleared.
                if (jobID.equalsIgnoreCase(sharedpreferences.getString(SP_NEXTJOBID, ""))) {
                    job.setIsNext(false);
                    sharedpreferences.edit().putString(SP_NEXTJOBID, "").apply();
                }
                // Saved and redrawn, so the action icon moves on, e.g. from pick-up to deliver.
                saveJob();
                showJob(job);
            } catch (Exception e) {
                DCLog.d(TAG, "onReceive exception: " + e.toString());
            }
        }
    }

    // Add the mapView lifecycle to the activity's lifecycle methods
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Another leg's screen may have refilled the shared option list; refill it for this job.
        if (job != null)
            setTripOptions();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the map's state here lets mapView.onCreate restore it when the activity is
        // recreated.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IsOpen = false;
        // mRev is null when a subclass replaced loadTrip, so there is nothing to unregister then.
        if (mRev != null) {
            unregisterReceiver(mRev);
        }
        mapView.onDestroy();
    }
}
