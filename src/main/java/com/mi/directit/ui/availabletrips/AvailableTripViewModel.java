/*
 * Loads the trips that can be claimed, adds each trip's distance from the device, and publishes
 * them as LiveData. A caller first gets the LiveData from getAvailableTrips, then loads with
 * loadTrips (a filter) or loadTripsByKey (a search text). Both loads share one responseHandler, so
 * the response that arrives last sets the list. The search request also sends the current position
 * from LocationService as JSON text. Requests go out only while online with a signal reading above
 * the threshold.
 */
package com.mi.directit.ui.availabletrips;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.Job;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AvailableTripViewModel extends AndroidViewModel {
    private final String TAG = "AvailableTripViewModel";
    private final Context mContext;
    public MutableLiveData<List<Job>> mutableTrips;
    public List<Job> jobAL =  new ArrayList<Job>();

    public AvailableTripViewModel(Application application) {
        super(application);
        mContext = application.getBaseContext();
    }

    /**
     * This only creates the LiveData and starts no load. It must have run before any response
     * arrives: onSuccess calls setValue on this field, and if the field is null the catch logs the
     * error and the result is dropped.
     */
    public MutableLiveData<List<Job>> getAvailableTrips(){
        if(mutableTrips==null){
            mutableTrips=new MutableLiveData<>();
        }
        return mutableTrips;
    }

    public void loadTrips(String filterType){
        DCLog.d(TAG, " getSignalStrength strength:" +Connectivity.getSignalStrength(mContext));

        int minStrength=-116;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            minStrength=-120;
        }
        if(Connectivity.isOnline(mContext)  && Connectivity.getSignalStrength(mContext) > minStrength) {
            RestQueries.GetAvailableTrips(mContext, responseHandler, filterType);
        }
    }

    public void loadTripsByKey(String textKey){
        DCLog.d(TAG, " getSignalStrength strength:" +Connectivity.getSignalStrength(mContext));
        DCLog.d(TAG, " loadTripsByKey textKey:" +textKey);

        // Same gate as loadTrips: the reading must be strictly above -116, or above -120 on
        // Android 10 (Q) and later.
        int minStrength=-116;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            minStrength=-120;
        }
        if(Connectivity.isOnline(mContext)  && Connectivity.getSignalStrength(mContext) > minStrength) {
            try {
                JSONObject variables = new JSONObject();
                // The position goes in as one string value, not a nested object, so the server
                // receives JSON text inside this field.
                variables.put(Constants.PARAMS_VARIABLES,getVariablesString());
                RestQueries.GetAvailableTripsByTextKey(mContext,variables, responseHandler,textKey );
            }catch (Exception ex){
                DCLog.d(TAG,"loadTrips exception:" + ex.toString());
            }
        }
    }

    private String getVariablesString(){
        // Every value is quoted, so numbers travel as strings. For example, a latitude of 51.05
        // becomes "lat":"51.05".
        String variablesFormat="{\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\"}";
        return String.format(variablesFormat,LocationService.getLatitude(),
                LocationService.getLongitude(),LocationService.getTime(),LocationService.getElapsedTime());
    }

    HttpResponseHandler responseHandler =  new HttpResponseHandler(){
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
            Log.d(TAG, "===========received JSON: " + response.toString());
            Log.d(TAG, "===========Available trips length : " + response.length());

            try {
                jobAL= new ArrayList<>();

                for(int i=0;i<response.length();i++){
                    JSONObject o = response.getJSONObject(i);
                    Location tripLoc = new Location("");
                    double sLat;
                    double sLong;
                    // If either key holds a value that is not numeric, getDouble throws and both
                    // coordinates fall back together. A valid sLat is therefore dropped when sLong
                    // is bad.
                    try {
                        sLat = o.has("sLat") ? o.getDouble("sLat") : Constants.CALGARYLAT;
                        sLong = o.has("sLong") ? o.getDouble("sLong") : Constants.CALGARYLON;
                    }catch (Exception ex){
                        sLat=Constants.CALGARYLAT;
                        sLong=Constants.CALGARYLON;
                    }

                    tripLoc.setLatitude(sLat);
                    tripLoc.setLongitude(sLong);
                    Location currentLocation = LocationService.currentLocation;
                    if (currentLocation == null) {
                        currentLocation = new Location("");
                        currentLocation.setLatitude(Constants.CALGARYLAT);
                        currentLocation.setLongitude(Constants.CALGARYLON);
                    }
                    // Distance is in metres from the last known position, or from the Calgary
                    // constants while no position is known yet.
                    float distance=tripLoc.distanceTo(currentLocation);
                    // The distance is written into the element before Job.fromJson reads it, so
                    // the Job carries the value. o is this same element.
                    response.getJSONObject(i).put("distance", distance);
                    jobAL.add(Job.fromJson(o));
                }

                // Each response publishes a new list instance rather than changing the previous
                // one.
                mutableTrips.setValue(jobAL);

            } catch (Exception ex) {
                DCLog.d(TAG,"JsonHttpResponseHandler exception:" + ex.toString());
            }
        }
    };
}
