/*
 * Shows each job whose ID came in the intent as two labelled pins on a Mapbox map, one for the
 * shipper and one for the consignee. After onCreate, three things run independently: the style
 * load, which creates the SymbolManager and turns on the location layer; a background read of
 * every job; and a main-thread runnable. That runnable, setMap, reposts itself every 1.5 seconds
 * until both job_List and symbolManager exist, then draws. Location permission goes through
 * PermissionsManager, whose callbacks either re-enable the location layer or show a toast. MapView
 * gets each activity lifecycle call forwarded to it.
 */
package com.mi.directit.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.mapbox.mapboxsdk.utils.BitmapUtils;
import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Job;
import com.mi.directit.models.JobDao;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Use the Annotation Plugin to mark a location on a map.
 */
public class ShowMultiMarksActivity extends BaseActivity implements OnMapReadyCallback, PermissionsListener {
    private static final String TAG = ShowMultiMarksActivity.class.getSimpleName();
    private static final String ID_ICON_PLACE = "place";

    //data
    List<Job> job_List;
    ArrayList<String> jobIDList = new ArrayList<>();

    private MapView mapView;
    private MapboxMap mapboxMap;
    private PermissionsManager permissionsManager;
    private SymbolManager symbolManager;

    /**
     * Ten colour names for the pins. setMap indexes them with the count of matched jobs modulo 9.
     */
    String[] iconColors =
            {"RosyBrown", "Goldenrod", "LightBlue", "Yellow", "Green", "Pink", "Orange", "LightGrey", "Grey", "Violet"};
    //dependency
    JobDao mJobDao;

    public ShowMultiMarksActivity() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        try {
            // Mapbox has to be initialised with the access token before the layout inflates its
            // MapView.
            Mapbox.getInstance(mContext, getString(R.string.mapbox_access_token));
            setContentView(R.layout.activity_show_multi_marks);

            setTextViewValue(R.id.toolbar_name, "Trips Location");
            setImageViewGone(R.id.img_notification);
            setImageViewGone(R.id.img_menu);
            setImageViewGone(R.id.img_location);
            setImageViewGone(R.id.img_shopping_cart);
            setImageViewGone(R.id.img_timeout);
            setImageViewGone(R.id.img_refresh);

            // Null if the extra is missing. In that case setMap's loop throws into its catch once
            // the data is ready, and nothing is drawn.
            jobIDList = getIntent().getStringArrayListExtra(Constants.EXTRA_JOBIDLIST);
            mapView = findViewById(R.id.mapView);
            // The MapView receives the saved state here. The overrides at the end of the class
            // forward the later lifecycle calls.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
            mJobDao = AppDatabase.getInstance(DriverApplication.getApp()).jobDao();
            // Started here rather than from onMapReady, so the read overlaps the style load.
            // setMap waits for whichever finishes last.
            getJobsFromDBTask(mJobDao);
            // Gives the style load and database read time to finish; setMap reschedules itself
            // while either is still pending.
            SetMapHandler.postDelayed(setMapRun, 1500);// start the task
        } catch (Exception ex) {
            DCLog.d(TAG, "onCreate exception:" + ex.toString());
        }

    }

    public void ClickMenu(View v) {
        Log.d(TAG, "Menu");
    }

    @Override
    public void onMapReady(@NonNull final MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        // The style loads asynchronously. symbolManager stays null until this callback runs, and
        // that null is what setMap polls for.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11",
                style -> {
                    Bitmap icon = BitmapUtils.getBitmapFromDrawable(
                            ContextCompat.getDrawable(mContext, R.drawable.ic_place));
                    // Registers the place bitmap under ID_ICON_PLACE. Passing true marks it as an
                    // SDF image, so withIconColor can tint it per pin.
                    style.addImage(ID_ICON_PLACE, icon, true);
                    // Map is set up and the style has loaded. Now you can add data or make other map adjustments
                    // Create an instance of the plugin
                    symbolManager = new SymbolManager(mapView, mapboxMap, style);
                    // Set non-data-driven properties
                    symbolManager.setIconAllowOverlap(true);
                    symbolManager.setIconIgnorePlacement(true);
                    enableLocationComponent(style);

                });
    }


    // data query
    public void getJobsFromDBTask(JobDao mAsyncTaskDao) {
        // Uses a new single-thread executor for each call; the task assigns job_List, which setMap
        // checks. If getJobList throws, job_List stays null and setMap keeps rescheduling until
        // onDestroy removes it.
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                job_List = mAsyncTaskDao.getJobList();
                DCLog.d(TAG, " getJobsFromDBTask job count from DB: " + job_List.size());
            } catch (Exception ex) {
                DCLog.d(TAG, "getJobsFromDBTask exception:" + ex.toString());
            }
        });
    }

    /**
     * Created on the main thread during construction, so setMap and the symbol calls run on the
     * main thread.
     */
    Handler SetMapHandler = new Handler();
    Runnable setMapRun = new Runnable() {
        @Override
        public void run() {
            setMap();
        }
    };

    private void setMap() {
        try {

            // Null means the background read or the style load has not completed yet; try again
            // later.
            if (null == job_List || null == symbolManager) {
                SetMapHandler.postDelayed(setMapRun, 1500);
                return;
            }

            DCLog.d(TAG, "setMap  jobIDs List size is :" + job_List.size());

            List<LatLng> cordinationList = new ArrayList<>();
            int index = 0;
            // IDs with no loaded job are skipped without advancing index, so colours follow
            // matched jobs only. For example, matches at index 0, 8 and 9 get RosyBrown, Grey and
            // RosyBrown.
            for (String jobID : jobIDList) {
                DCLog.d(TAG, "setMap  jobID is :" + jobID);
                Optional<Job> jobOption = job_List.stream().filter(job -> job.getJobID().equals(jobID)).findFirst();

                if (jobOption.isPresent()) {
                    LatLng shipperCord = new LatLng(jobOption.get().getSLat(), jobOption.get().getSLong());
                    LatLng consigneeCord = new LatLng(jobOption.get().getCLat(), jobOption.get().getCLong());

                    // The label is the ID without its first four characters, so "JOB-0042" becomes
                    // "S-0042". An ID shorter than four characters throws, and the catch ends the
                    // loop for the remaining IDs.
                    Symbol shipSymbol = symbolManager.create(new SymbolOptions()
                            .withLatLng(shipperCord)
                            .withIconImage(ID_ICON_PLACE)
                            .withIconColor(iconColors[index % 9])
                            .withTextField(String.format("S-%s", jobID.substring(4)))
                            .withTextColor("black")
                            .withIconSize(1.5f));

                    // Uses the same colour as the shipper pin, so the two ends of one job share a
                    // colour.
                    Symbol conSymbol = symbolManager.create(new SymbolOptions()
                            .withLatLng(consigneeCord)
                            .withIconImage(ID_ICON_PLACE)
                            .withIconColor(iconColors[index % 9])
                            .withTextField(String.format("C-%s", jobID.substring(4)))
                            .withTextColor("black")
                            .withIconSize(1.5f));


                    index++; // icon color index value
                    cordinationList.add(shipperCord);
                    cordinationList.add(consigneeCord);
                    //set map camera
                    final LatLngBounds latlng = new LatLngBounds.Builder()
                            .include(shipperCord)
                            .include(consigneeCord)
                            .build();
                    // Called for every match, so the final camera frames only the last matched
                    // job's two points. It uses 300 px padding and a 500 ms ease.
                    mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(latlng, 300), 500);
                }
            }
        } catch (Exception ex) {
            DCLog.d(TAG, "setMap exception:" + ex.getMessage());
        }
    }

    /**
     * Turns on the built-in user-location layer when permission is already granted. Otherwise it
     * asks for permission, and onPermissionResult calls back here with the loaded style once
     * permission is granted.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(Style loadedMapStyle) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(mContext)) {

            // Get an instance of the component
            LocationComponent locationComponent = mapboxMap.getLocationComponent();
            // Activate with a built LocationComponentActivationOptions object
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(mContext, loadedMapStyle).build());

            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's camera mode
            locationComponent.setCameraMode(24);

            // Set the component's render mode
            locationComponent.setRenderMode(4);
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to PermissionsManager, which reports it through
        // onPermissionResult.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Utils.runToast(this, getString(R.string.user_location_permission_explanation));
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            // Waits for the loaded style, which activateLocationComponent needs.
            mapboxMap.getStyle(new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    enableLocationComponent(style);
                }
            });
        } else {
            Utils.runToast(this, getString(R.string.user_location_permission_not_granted));
        }
    }

    // Add the mapView lifecycle to the activity's lifecycle methods
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending setMap retry, so it no longer fires after the map view is destroyed.
        SetMapHandler.removeCallbacks(setMapRun);
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
