/*
 * Requests the trip list only when the device is online and its signal is above a floor that
 * depends on the Android version. It converts each JSON object of the reply into a Job and passes
 * the collected list to the listener. Failed requests reach only the logging in
 * HttpResponseHandler.
 */
package com.mi.directit.network;

import android.content.Context;
import android.os.Build;

import com.mi.directit.helper.Connectivity;
import com.mi.directit.models.Job;
import com.mi.directit.ui.joblist.CallBackListener;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadJobsList {

    private final static String TAG = "LoadJobsList";
    ArrayList<Job> jobAL;
    Context mContext;
    CallBackListener listener;
    /**
     * Static, so all instances share it; it is set when a request is sent, not when its reply
     * arrives.
     */
    public static long latestCallTime;

    public LoadJobsList(Context ctx, CallBackListener listener) {
        jobAL = new ArrayList<>();
        this.listener = listener;
        mContext = ctx;
    }

    public synchronized void loadJobs() {

        DCLog.d(TAG, " getSignalStrength strength:"+ Connectivity.getSignalStrength(mContext));
        // The signal must be strictly above this floor, which is -116 below Android Q and -120
        // from Q on. For example, a reading of -118 passes on Q or later but not on older
        // versions.
        int signal = -116;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            signal = -120;
        }
        if (Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > signal) {
            latestCallTime = System.currentTimeMillis();
            RestQueries.GetTripList(mContext, new HttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = response.getJSONObject(i);
                            DCLog.d("LoadJobsList JSON: " + response.getJSONObject(i).toString());
                            Job job = Job.fromJson(jsonObject);
                            // Jobs from every successful reply on this instance are added to the
                            // same list, and nothing here clears it.
                            jobAL.add(job);
                        }
                        if (listener != null) {
                            DCLog.d(TAG, "callBack received job size: " + jobAL.size());
                            listener.onCallBack(jobAL);
                        }
                    } catch (Exception e) {
                        // If any element fails to parse, the loop stops, jobs added so far stay in
                        // the list, and the listener is not called.
                        DCLog.d("LoadJobsList responseHandler exception " + e.toString());
                    }
                }
            });
        }
    }
}
