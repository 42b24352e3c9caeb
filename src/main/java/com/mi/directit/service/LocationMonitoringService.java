/*
 * Keeps a driver position fix from Google Play services location updates and posts it to the
 * server on a timer. onCreate builds a 20 s high-accuracy request and the API client, then
 * schedules the upload loop. onStartCommand connects the client, and onConnected seeds the fix
 * from the last known location before subscribing. onLocationChanged replaces the shared static
 * currentLocation only after 50 m of movement. updateDriverGPSRun reads that fix every
 * currentInterval ms and sends it when the device is online with enough signal, while onDestroy
 * unsubscribes, disconnects and cancels the posted runnables.
 */
package com.mi.directit.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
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

public class LocationMonitoringService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private final String TAG = "LocationMonitoringService";
    /**
     * Period in milliseconds of the upload loop, 30000 at start. setInterval moves it to 60000,
     * and later loop iterations pick up the new value because each repost reads the field.
     */
    private int currentInterval = 30000;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private MyReceiver mReceiver;
    /**
     * Static flag that other code can read: onCreate sets it false and onDestroy sets it true.
     */
    public static boolean IsStop = true;
    /**
     * Static, so it outlives a single service instance within the process; onConnected keeps an
     * existing value instead of using the last known location.
     */
    public static Location currentLocation = null;
    /**
     * Time in milliseconds of the last upload attempt, written right after the request call rather
     * than in the success callback.
     */
    private static long LatestUpdatedLocTime = -1;
    private Context mContext;

    Handler ShowActivityHandler = new Handler();

    /**
     * When the app is not in the foreground, fires a PendingIntent that opens JobListActivity,
     * then reposts itself after currentInterval + 3 ms.
     */
    Runnable ShowActivityRun = new Runnable() {
        @Override
        public void run() {
            DCLog.d(TAG, " ShowActivityRun  - application is foreground "+DriverApplication.isForeground());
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
                    DCLog.d(TAG, "ShowActivityRun exception:" + e.toString());
                }
            }
            // Reposting sits outside both try blocks, so a failed launch does not end the cycle.
            ShowActivityHandler.postDelayed(ShowActivityRun, currentInterval + 3);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept for the runnables, which outlive any single call into
        // the service.
        mContext = getApplicationContext();
        DCLog.d(TAG, " onCreate");
        try {
            // The request must exist before the client connects, since onConnected passes
            // mLocationRequest to requestLocationUpdates.
            createLocationRequest(20000);
            buildGoogleApiClient();
            LocationMonitoringService.IsStop = false;
            IntentFilter intentFilter = new IntentFilter();
            mReceiver = new MyReceiver();
            registerReceiver(mReceiver, intentFilter);
            // Because this is inside the same try, a failure in any earlier step skips both the
            // foreground start and the upload scheduling.
            ForegroundService.startForeground_NewVersion(this, "DirectitGroup");
            // The first upload runs 30000 ms after creation, which gives the updates time to
            // deliver a fix; the runnable reschedules itself from then on.
            UpdateDriverGPSHandler.postDelayed(updateDriverGPSRun, this.currentInterval);
        } catch (Exception e) {
            DCLog.d(TAG, "onCreate exception:" + e.toString());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        try {

            // Connecting only when idle avoids a second connect on repeated start commands. If
            // buildGoogleApiClient failed, the client is null and the resulting exception is only
            // logged.
            if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
            }
        } catch (Exception e) {
            DCLog.d(TAG, "onStartCommand exception:" + e.toString());
        }
        return START_STICKY; // Run until explicitly stopped.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            LocationMonitoringService.IsStop = true;
            // Updates are removed through the client, so this step must run before disconnect.
            stopLocationUpdates();
            if(mGoogleApiClient!=null)
                mGoogleApiClient.disconnect();
            if(mReceiver!=null)
                unregisterReceiver(mReceiver);
            stopForeground(true);
            // Both runnables repost themselves, so removing their pending callbacks is what stops
            // the loops.
            UpdateDriverGPSHandler.removeCallbacks(updateDriverGPSRun);
            ShowActivityHandler.removeCallbacks(ShowActivityRun);
            DCLog.d(TAG, "onDestroy");
        }catch(Exception e){
            DCLog.d(TAG, " onDestroy exception:" + e.toString());
        }
    }

    /**
     * Only builds the client; the connection and the subscription happen later, through
     * onStartCommand and onConnected.
     */
    protected synchronized void buildGoogleApiClient() {
        try {
            DCLog.d("buildGoogleApiClient ");
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        } catch (Exception e) {
            DCLog.d(TAG, "buildGoogleApiClient exception:" + e.toString());
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        try{
            DCLog.d(TAG, "onConnected ");
            // A fix already held in the static field, from this or an earlier instance, takes
            // precedence over the provider's last known location.
            if(currentLocation==null){
                currentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }
            if (currentLocation != null) {
                DCLog.d(TAG, "onConnected  mLastLocation --" + currentLocation.getLatitude() + "---" + currentLocation.getLongitude() + "---" + currentLocation.getTime());
            }
            startLocationUpdates();
        } catch (SecurityException e) {
            DCLog.d(TAG, "onConnected SecurityException:" + e.toString());
        } catch (Exception e) {
            DCLog.d(TAG, "onConnected Exception:" + e.toString());
        }
    }

    protected void startLocationUpdates() {
        try{
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient, mLocationRequest, this);
        }
        catch(SecurityException e) {
            DCLog.d(TAG, "startLocationUpdates:" + e.toString());
        }
        catch(Exception e){
            DCLog.d(TAG, "startLocationUpdates:" + e.toString());
        }
    }

    /*********Google Location*********/
    protected void createLocationRequest(int interval) {
        // Interval and fastest interval are both set to the argument in ms, so fixes arrive about
        // once per interval (every 20000 ms from onCreate) and never faster.
        try {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(interval);
            mLocationRequest.setFastestInterval(interval);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } catch (Exception e) {
            DCLog.d(TAG, "createLocationRequest exception:" + e.toString());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            if(currentLocation!=null){
                DCLog.d(TAG, "locationChanged  -> Latitude:" + location.getLatitude() + " Longitude: =" + location.getLongitude() + "--" +
                        location.getTime()+"--"+location.distanceTo(currentLocation));
                // Small moves are dropped: a fix 30 m from the stored one leaves it unchanged,
                // while one 60 m away replaces it. The stored fix keeps its original time while
                // the device stays within 50 m, so getElapsedTime keeps growing during that
                // period.
                if(location.distanceTo(currentLocation)>= 50) {
                    currentLocation = location;
                }
            }
            else{
                DCLog.d(TAG, "locationChanged  -> Latitude:" + location.getLatitude() + " Longitude: =" + location.getLongitude() + "--" +
                        location.getTime());
                // With no stored fix, the first delivered fix is taken as is.
                currentLocation = location;
            }
        } catch (Exception e) {
            DCLog.d(TAG, "onLocationChanged exception:" + e.toString());
        }
    }

    protected void stopLocationUpdates() {
        try {
            if(mGoogleApiClient!=null){
                LocationServices.FusedLocationApi.removeLocationUpdates(
                        mGoogleApiClient, this);
            }
        } catch (Exception e) {
            DCLog.d(TAG, "stopLocationUpdates exception:" + e.toString());
        }
    }
    /***************Connection**********/
    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Switches to a 60 s request and upload period by tearing down the connected client and
     * building a new request and a new client. The new client's onConnected then subscribes with
     * the new request. Returns at once when the period is already 60000.
     */
    public void setInterval() {
        try {
            DCLog.d("LocationMonitoringService setInterval org :" + this.currentInterval);
            DCLog.d("LocationMonitoringService setInterval set :" + 60000);
            if (this.currentInterval == 60000)
                return;
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    stopLocationUpdates();
                    mGoogleApiClient.disconnect();
            }
            // The request interval is in milliseconds, so 60000 gives a 60 s cycle.
            createLocationRequest(60000);
            buildGoogleApiClient();
            if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
            }
            // Updated last, so if any step throws, the field keeps its old value and a later call
            // retries the switch.
            this.currentInterval  = 60000;
        } catch (SecurityException e) {
            DCLog.d(TAG, "setInterval SecurityException: "+e.toString());
        } catch (Exception e) {
            DCLog.d(TAG, "setInterval exception: "+e.toString());
        }
    }

    @Override
    public android.os.IBinder onBind(Intent arg0) {
        // Binding is not supported; the service runs only in started mode.
        return null;
    }

    /********* Public Methods **********/
    public static long  getElapsedTime(){
        try{
            // Returns whole seconds since the stored fix was taken, using integer division: a fix
            // 95500 ms old gives 95. Returns 0 when no fix is stored and -1 on failure.
            return currentLocation!=null? (System.currentTimeMillis()-currentLocation.getTime())/1000 : 0;
        }catch(Exception e){
            DCLog.d("getElapseTime exception:" + e.toString());
            return -1;
        }
    }
    public static long getTime(){
        // With no fix the current time is returned, which looks the same to callers as a fresh
        // fix.
        return currentLocation!=null? currentLocation.getTime() : System.currentTimeMillis();
    }
    public static double getLatitude(){
        // Returns 0 when no fix is stored; getLongitude does the same.
        return currentLocation!=null? currentLocation.getLatitude() : 0;
    }
    public static double getLongitude(){
        return currentLocation!=null? currentLocation.getLongitude() : 0;
    }
    public static Boolean isLocationEnabled(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Reports the device-wide location setting, not whether this service holds a fix.
        return locationManager.isLocationEnabled();
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
    /********* GPS update ********/
    Handler UpdateDriverGPSHandler = new Handler();

    Runnable updateDriverGPSRun = new Runnable()
    {
        public void run()
        {
            try
            {
                // Threshold for Connectivity.getSignalStrength: -120 on API level 29 and above,
                // -116 below. The reading must be strictly greater, so -118 passes on API 29 but
                // fails on API 28.
                int signalCompareValue = Build.VERSION.SDK_INT >= 29 ? -120 :  -116 ;
                if (Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > signalCompareValue && LocationMonitoringService.currentLocation != null)
                {
                    // Builds JSON text holding latitude, longitude and the current time formatted
                    // by DateUtilsEx.DBReadableTime; the coordinates are written as quoted
                    // strings.
                    String ELD_Location =  String.format("{\"lat\":\"%s\",\"long\":\"%s\",\"timestampUTC\":\"%s\"}", LocationMonitoringService.currentLocation.getLatitude(), LocationMonitoringService.currentLocation.getLongitude(), DateUtilsEx.DBReadableTime(System.currentTimeMillis()));

                    JSONObject jsonParas = new JSONObject();

                    // The whole JSON text goes in as one string value under
                    // Constants.PARAMS_VARIABLES, not as a nested object.
                    jsonParas.put(Constants.PARAMS_VARIABLES, ELD_Location);

                    RestQueries.UpdateDriverGPS(mContext, jsonParas, new HttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
                            DCLog.d(TAG, "JSON: " + obj.toString());
                        }
                    });
                    LatestUpdatedLocTime = System.currentTimeMillis();
                    // Logs the age of the stored fix in seconds, the same value getElapsedTime
                    // returns.
                    DCLog.d(TAG,"getElapseTime-"+(System.currentTimeMillis()-LocationMonitoringService.currentLocation.getTime())/1000);
                }
            }
            catch(Exception e)
            {
                DCLog.d(TAG,e.toString());
            }

            // Reposted whether or not the upload conditions held or an exception occurred, so the
            // loop runs every currentInterval ms until onDestroy removes it.
            UpdateDriverGPSHandler.postDelayed(updateDriverGPSRun, currentInterval);
        }
    };
}
