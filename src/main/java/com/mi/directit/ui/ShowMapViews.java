/*
 * Shows, on a Google map, a shipper marker and a consignee marker for each job whose ID came in
 * the launching intent. onCreate reads the ID list and asks for the map. onMapReady sets up the
 * map controls, fills the two icon lists and starts a one-off database read on a background
 * thread. When that read finishes it posts a runnable to a main-thread Handler. The runnable calls
 * paintLocates, which matches the IDs against the loaded jobs and adds the markers.
 */
package com.mi.directit.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Job;
import com.mi.directit.models.JobDao;
import com.mi.directit.utils.DCLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ShowMapViews extends BaseActivity implements OnMapReadyCallback {
    private static final String TAG = ShowMapViews.class.getSimpleName();
    private GoogleMap mMap;

    //dependency
    JobDao mJobDao;
    /**
     * Drawable IDs for the consignee markers, picked by paintLocates from the count of matched
     * jobs; sMarkersArray holds the shipper icons in the same order. Both lists stay empty until
     * onMapReady fills them, and paintLocates only runs after that.
     */
    private final ArrayList<Integer> cMarkersArray = new ArrayList<Integer>();
    private final ArrayList<Integer> sMarkersArray = new ArrayList<Integer>();

    //data
    List<Job> job_List;
    /**
     * onCreate replaces this with the intent extra. If the extra is absent it becomes null, the
     * size() call in paintLocates throws into its catch, and no markers are drawn.
     */
    ArrayList<String> jobIDList = new ArrayList<>();

    public ShowMapViews() {

    }

    private void intSMarkersArray() {
        sMarkersArray.add(R.drawable.markerblue1);
        sMarkersArray.add(R.drawable.markerblue2);
        sMarkersArray.add(R.drawable.markerblue3);
        sMarkersArray.add(R.drawable.markerblue4);
        sMarkersArray.add(R.drawable.markerblue5);
        sMarkersArray.add(R.drawable.markerblue6);
        sMarkersArray.add(R.drawable.markerblue7);
        sMarkersArray.add(R.drawable.markerblue8);
        sMarkersArray.add(R.drawable.markerblue9);
        sMarkersArray.add(R.drawable.marker);
    }

    private void intCMarkersArray() {
        cMarkersArray.add(R.drawable.markerred1);
        cMarkersArray.add(R.drawable.markerred2);
        cMarkersArray.add(R.drawable.markerred3);
        cMarkersArray.add(R.drawable.markerred4);
        cMarkersArray.add(R.drawable.markerred5);
        cMarkersArray.add(R.drawable.markerred6);
        cMarkersArray.add(R.drawable.markerred7);
        cMarkersArray.add(R.drawable.markerred8);
        cMarkersArray.add(R.drawable.markerred9);
        cMarkersArray.add(R.drawable.marker_old);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        try {
            setContentView(R.layout.activity_mapview_multi_pins);

            setTextViewValue(R.id.toolbar_name, "Trips Location");
            setImageViewGone(R.id.img_notification);
            setImageViewGone(R.id.img_menu);
            setImageViewGone(R.id.img_location);
            setImageViewGone(R.id.img_shopping_cart);
            setImageViewGone(R.id.img_timeout);

            jobIDList = getIntent().getStringArrayListExtra(Constants.EXTRA_JOBIDLIST);
            mJobDao = AppDatabase.getInstance(DriverApplication.getApp()).jobDao();
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
            // Painting is started by the background job read once it finishes, which itself only
            // starts after the map callback has run.
        } catch (Exception ex) {
            DCLog.d(TAG, "onCreate exception:" + ex.toString());
        }

    }

    /**
     * Reads every job off the main thread and then posts setMapRun, so that paintLocates adds
     * markers on the main thread. If the read throws, the exception is only logged and nothing is
     * painted.
     */
    private void getJobsFromDBTask(JobDao mAsyncTaskDao) {
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                job_List = mAsyncTaskDao.getJobList();
                DCLog.d(TAG, "getJobsFromDBAsyncTask job count from DB: " + job_List.size());
                SetMapHandler.post(setMapRun);// start the task

            } catch (Exception ex) {
                DCLog.d(TAG, "getJobsFromDBAsyncTask exception:" + ex.toString());
            }
        });
    }


    /**
     * Created during construction on the main thread, so it is bound to the main looper and runs
     * posted work there.
     */
    Handler SetMapHandler = new Handler();
    Runnable setMapRun = new Runnable() {
        @Override
        public void run() {
            paintLocates();
        }
    };

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;

            //get map setting
            UiSettings mapSettings = mMap.getUiSettings();
            // Throws SecurityException when location permission is missing. The catch below then
            // skips the icon lists and the database read, so no job markers appear.
            mMap.setMyLocationEnabled(true);
            mapSettings.setMyLocationButtonEnabled(true);
            mapSettings.setZoomControlsEnabled(true);
            mapSettings.setZoomGesturesEnabled(true);

            intSMarkersArray();
            intCMarkersArray();

            getJobsFromDBTask(mJobDao);

        } catch (SecurityException ex) {
            DCLog.d(TAG, "onMapReady SecurityException:" + ex.toString());
        } catch (Exception ex) {
            DCLog.d(TAG, " onMapReady exception:" + ex.toString());
        }
    }


    public void ClickMenu(View v) {
        Log.d(TAG, "Menu");
    }

    /**
     * For each requested ID, finds the first loaded job with that ID. IDs with no match are
     * skipped and do not advance index. Each match adds a consignee marker and a shipper marker,
     * each titled with the job ID and the matching address.
     */
    private void paintLocates() {
        try {
            DCLog.d(TAG, " ========================paintLocates jobs number is: " + jobIDList.size());
            int index = 0;

            for (String jobID : jobIDList) {
                Optional<Job> jobOption = job_List.stream().filter(job -> job.getJobID().equals(jobID)).findFirst();

                if (jobOption.isPresent()) {
                    LatLng consigneeCord = new LatLng(jobOption.get().getCLat(), jobOption.get().getCLong());
                    LatLng shipperCord = new LatLng(jobOption.get().getSLat(), jobOption.get().getSLong());

                    String consigneeTitle=String.format("%s Consignee: %s",jobOption.get().getJobID(),jobOption.get().getConsigneeAddress());
                    String shipperTitle=String.format("%s Shipper: %s",jobOption.get().getJobID(),jobOption.get().getShipperAddress());

                    // index % 9 picks icons 0 to 8 and then wraps. The tenth matched job (index 9)
                    // gets markerred1 again, and the eleventh gets markerred2.
                    mMap.addMarker(new MarkerOptions().position(consigneeCord).title(consigneeTitle)
                            .icon(BitmapDescriptorFactory.fromResource(cMarkersArray.get(index % 9))));

                    mMap.addMarker(new MarkerOptions().position(shipperCord).title(shipperTitle)
                            .icon(BitmapDescriptorFactory.fromResource(sMarkersArray.get(index%9))));

                    // Runs for every match, so the camera ends centred at zoom 12 on the shipper
                    // of the last matched job.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(shipperCord, 12.0f));

                    index++;
                }
            }
        } catch (Exception ex) {
            // Any exception ends the loop, including a null job_List left by a failed read.
            // Markers already added stay on the map.
            DCLog.d(TAG, "paintLocates  exception:" + ex.toString());
        }
    }


}
