/*
 * Subscribes to fused location updates through FusedLocationProviderClient. It keeps a
 * movement-filtered fix and the latest raw fix in static fields, and posts the filtered fix to the
 * server on a timer. onCreate registers the callback and starts two cycles on handlers: the upload
 * loop every currentInterval ms, and a 90 s check that re-requests updates when the stored fix is
 * missing or stale. Location callbacks are delivered on the main looper, the same thread the
 * handler runnables run on. Static getters expose the fix, and onDestroy unsubscribes and cancels
 * the cycles.
 */
package com.mi.directit.service;

import android.Manifest;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.ui.DriverApplication;
import com.mi.directit.ui.JobListActivity;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class LocationService extends Service {

    private final String TAG = "LocationService";
    /**
     * Upload period in ms; setLocationUpdates also derives the request interval from it.
     */
    private int currentInterval = 30000;
    private FusedLocationProviderClient fusedLocationClient;
    private MyReceiver mReceiver;
    public static boolean IsStop = true;
    /**
     * Movement-filtered fix read by the getters and the upload loop. It changes only when a new
     * fix is at least the configured radius away, or through resetCurrentLocation.
     */
    public static Location currentLocation = null;
    /**
     * Most recent fix regardless of distance; resetCurrentLocation copies it into currentLocation.
     */
    public static Location realTimeLocation = null;
    private Context mContext;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    Handler ShowActivityHandler = new Handler();
    /**
     * When the app is not in the foreground, opens JobListActivity through a PendingIntent, then
     * reposts itself after currentInterval + 3 ms.
     */
    Runnable ShowActivityRun = new Runnable() {
        @Override
        public void run() {
            DCLog.d(TAG, "LocationService ShowActivityRun - application is foreground " + DriverApplication.isForeground());
            if(!DriverApplication.isForeground()){
                try {
                    Intent intent = new Intent(mContext, JobListActivity.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    DCLog.d(TAG, "LocationService ShowActivityRun exception:" + e.toString());
                }
            }
            ShowActivityHandler.postDelayed(ShowActivityRun, currentInterval + 3);
        }
    };

    Handler resetLocationUpdates = new Handler();
    Runnable ResetLocationUpdatesRun = new Runnable() {
        @Override
        public void run() {
            DCLog.d(TAG, "LocationService ResetLocationUpdatesRun ");
            if (currentLocation != null) {
                // Re-requests updates when there is no fix or the stored fix is older than
                // Constants.REQUESTFORUPDATINGTIMER ms. Since currentLocation keeps its time while
                // the device stays within the radius, a stationary device also triggers a
                // re-request.
                if ((System.currentTimeMillis() - currentLocation.getTime()) > Constants.REQUESTFORUPDATINGTIMER) {
                    setLocationUpdates();
                }
            } else {
                setLocationUpdates();
            }
            // Checked again every 90000 ms, whatever the outcome.
            resetLocationUpdates.postDelayed(ResetLocationUpdatesRun, 90000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        DCLog.d("LocationService onCreate");
        try {
            IsStop = false;
            IntentFilter intentFilter = new IntentFilter();
            mReceiver = new MyReceiver();
            registerReceiver(mReceiver, intentFilter);
            try {
                // Its own try lets the rest of onCreate, including the location subscription, go
                // ahead when the foreground start fails.
                ForegroundService.startForeground_NewVersion(this, "DirectitGroup");
            } catch (Exception e) {
                DCLog.d(TAG, "startForeground exception: " + e.toString());
            }
            // First upload runs 30000 ms after creation; the runnable then reschedules itself.
            UpdateDriverGPSHandler.postDelayed(updateDriverGPSRun, this.currentInterval);


            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    try {
                        Location location = null;
                        // Keeps only the last location of the batch; the fused provider lists them
                        // oldest first, so this is the newest.
                        for (Location result : locationResult.getLocations()) {
                            location = result;
                        }

                        if (currentLocation != null) {
                            SharedPreferences sp = getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
                            // Movement threshold in meters, read on each delivery so a changed
                            // setting applies to the next fix; 50 when unset. With a radius of 50,
                            // a fix 40 m away leaves currentLocation unchanged and one 70 m away
                            // replaces it.
                            final int radius = sp.getInt(Constants.SP_ELAPSEDTIME_RADIUS, 50);
                            if (location.distanceTo(currentLocation) >= radius) {
                                DCLog.d("LocationService locationCallback distance is "
                                        + location.distanceTo(currentLocation)
                                        + " >= radius:" + radius + " last GPS fix time is "
                                        + DateUtilsEx.getTimeFromTimestamp(String.valueOf(currentLocation.getTime()))
                                        + " current GPS fix time is "
                                        + DateUtilsEx.getTimeFromTimestamp(String.valueOf(location.getTime())));
                                currentLocation = location;
                            }
                        } else {
                            currentLocation = location;
                        }
                        // Updated on every delivery, unlike currentLocation.
                        realTimeLocation = location;

                        // Non-release builds use a fixed test location.
                        if (!Constants.IsRelease) {
                            // Runs after the filtering, so in such builds every delivery resets
                            // both fields to the same point.
                            Location testLocation = new Location("");
                            testLocation.setLatitude(51.052936);
                            testLocation.setLongitude(-114.067521);
                            currentLocation = testLocation;
                            realTimeLocation = testLocation;
                        }

                    } catch (Exception e) {
                        DCLog.d(TAG, "onLocationResult exception: " + e.toString());
                    }
                }
            };

            // Updates are requested as soon as the service starts, whatever fix an earlier one
            // left; the checks follow every 90 s.
            setLocationUpdates();
            resetLocationUpdates.postDelayed(ResetLocationUpdatesRun, 90000);
        } catch (Exception e) {
            DCLog.d(TAG, e.toString());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a sticky restart the system passes a null intent, which is logged here as null.
        DCLog.d("LocationService start id " + startId + ": " + intent);
        super.onStartCommand(intent, flags, startId);
        return START_STICKY; // Run until explicitly stopped.
    }

    /**
     * Unlike the other service, this cleanup is not wrapped in try. stopLocationUpdates skips
     * the client if onCreate failed before fusedLocationClient was assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DCLog.d("LocationService onDestroy");
        IsStop = true;
        // Unsubscribes the location callback; the removeCallbacks calls below stop the
        // self-reposting loops.
        stopLocationUpdates();
        if(mReceiver!=null) {
            unregisterReceiver(mReceiver);
        }
        stopForeground(true);
        UpdateDriverGPSHandler.removeCallbacks(updateDriverGPSRun);
        ShowActivityHandler.removeCallbacks(ShowActivityRun);
        resetLocationUpdates.removeCallbacks(ResetLocationUpdatesRun);
    }

    private void setLocationUpdates() {

        // Sets the request interval 500 ms under the upload period (29500 ms for the default
        // 30000), so a fresh fix tends to arrive before each upload tick.
        locationRequest.setInterval(currentInterval - 500);
        // Updates are requested when either fine or coarse permission is granted. With neither,
        // only a log line is written, and the 90 s check tries again later.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            DCLog.d("LocationService permission denied");
        } else {
            DCLog.d("LocationService setLocationUpdates-" + currentInterval);
            // Re-registering the same callback replaces its earlier request rather than adding
            // another, so repeated calls from the 90 s check do not stack.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    private void stopLocationUpdates() {
        // Both fields are null when onCreate failed before assigning them.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    public static long  getElapsedTime() {
        try {
            // Returns whole seconds since the stored fix, using integer division; 0 with no fix
            // and -1 on failure.
            return currentLocation != null ? (System.currentTimeMillis() - currentLocation.getTime()) / 1000 : 0;
        } catch (Exception e) {
            DCLog.d("getElapseTime exception:" + e.toString());
            return -1;
        }
    }

    public static long getTime(){
        // Falls back to the current time when no fix is stored.
        return currentLocation!=null? currentLocation.getTime() : System.currentTimeMillis();
    }
    public static double getLatitude(){
        return currentLocation!=null? currentLocation.getLatitude() : 0;
    }
    public static double getLongitude(){
        return currentLocation!=null? currentLocation.getLongitude() : 0;
    }
    public static Boolean isLocationEnabled(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isLocationEnabled();
    }

    /**
     * Undoes the movement filter once: currentLocation becomes the latest raw fix, or null if none
     * has arrived.
     */
    public static void resetCurrentLocation() {
        currentLocation = realTimeLocation;
    }

    /********* GPS update ********/
    Handler UpdateDriverGPSHandler = new Handler();

    Runnable updateDriverGPSRun = new Runnable() {
        public void run() {
            try {
                // Same threshold as the upload check: the signal reading must be strictly above
                // -120 on API 29 and later, or above -116 below that.
                int signalCompareValue = Build.VERSION.SDK_INT >= 29 ? -120 :  -116 ;
                if (Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > signalCompareValue && currentLocation != null) {
                    String ELD_Location = String.format("{\"lat\":\"%s\",\"long\":\"%s\",\"timestampUTC\":\"%s\"}", currentLocation.getLatitude(), currentLocation.getLongitude(), DateUtilsEx.DBReadableTime(System.currentTimeMillis()));

                    JSONObject jsonParas = new JSONObject();

                    // The JSON text is stored as one string value under
                    // Constants.PARAMS_VARIABLES.
                    jsonParas.put(Constants.PARAMS_VARIABLES, ELD_Location);

                    RestQueries.UpdateDriverGPS(mContext, jsonParas, new HttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
                        }
                    });
                }
            } catch (Exception e) {
                DCLog.d(TAG, e.toString());
            }

            // Reposted after every attempt, successful or not, until onDestroy removes it.
            UpdateDriverGPSHandler.postDelayed(updateDriverGPSRun, currentInterval);
        }
    };

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

}
