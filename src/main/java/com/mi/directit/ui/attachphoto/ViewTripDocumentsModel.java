/*
 * Fetches the document list for one job from the server and publishes it as LiveData.
 * getTripDocuments creates the LiveData and starts the first load. The shared responseHandler then
 * turns each element of the JSON array into a TripDocument and publishes the new list. A request
 * is sent only while the device is online and the signal reading is above a threshold; otherwise
 * the LiveData keeps no value.
 */
package com.mi.directit.ui.attachphoto;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mi.directit.helper.Connectivity;
import com.mi.directit.models.TripDocument;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewTripDocumentsModel extends AndroidViewModel {
    private final String TAG = "ViewTripDocModel";
    private final Context mContext;
    public MutableLiveData<List<TripDocument>> mutableTripDocs;
    public List<TripDocument> tripDocAL =  new ArrayList<TripDocument>();

    public ViewTripDocumentsModel(Application application) {
        super(application);
        mContext = application.getBaseContext();
    }

    /**
     * Only the first call creates the LiveData and starts a load. Later calls, even with another
     * jobID, return the same object, so a refresh needs a direct call to loadTripDocument.
     */
    public MutableLiveData<List<TripDocument>> getTripDocuments(String jobID){
        if(mutableTripDocs==null){
            mutableTripDocs=new MutableLiveData<>();
            loadTripDocument(jobID);
        }
        return mutableTripDocs;
    }

    public void loadTripDocument(String jobID){
        DCLog.d(TAG, " getSignalStrength strength:" +Connectivity.getSignalStrength(mContext));

        // The threshold is -116, or -120 from Android 10 (Q) on. The reading must be strictly
        // greater, so a reading of exactly -116 on older versions sends no request.
        int minStrength=-116;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            minStrength=-120;
        }
        if(Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > minStrength) {
            RestQueries.GetTripDocuments(mContext, responseHandler, jobID);
        }
    }

    HttpResponseHandler responseHandler =  new HttpResponseHandler(){
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
            Log.d(TAG, "received JSON: " + response.toString());
            Log.d(TAG, "Available trips length : " + response.length());

            try {
                // A new list is built rather than the old one cleared, so the list already
                // published stays unchanged. An element that fails to parse ends the loop, and
                // nothing is published.
                tripDocAL= new ArrayList<>();
                for(int i=0;i<response.length();i++){
                    JSONObject o = response.getJSONObject(i);
                    tripDocAL.add(TripDocument.fromJson(o));
                }

                mutableTripDocs.setValue(tripDocAL);
            } catch (Exception ex) {
                DCLog.d(TAG,"JsonHttpResponseHandler exception:" + ex.toString());
            }
        }
    };
}
