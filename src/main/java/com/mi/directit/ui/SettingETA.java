/*
 * Lets the driver enter a job's ETA in minutes, showing the job ID, consignee address and company.
 * Submitting converts the minutes into an absolute time counted from when the dialog opened. It
 * then sends an UPDATEETA trip update, or queues it in the local database when offline or the
 * signal is weak. Success on either path clears JobListView.isRequiredETA and adds the job to
 * RequiredETAJobIDList. The online path also broadcasts a job-list update. Opening the dialog sets
 * IsOpen and broadcasts an announce carrying the job ID.
 */
package com.mi.directit.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.helper.UpdateTripType;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.UpdateTripItems;
import com.mi.directit.models.UpdateTripItemsDao;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.ui.joblist.JobListView;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/*
* Driver enters the ETA of a job in minutes.
* The app sends the ETA request to the server,
* or queues it to be sent in background when offline.
*/
public class SettingETA extends Dialog {
    private static final String TAG = "SettingETA";
    Context mContext;
    String jobID;
    String consigneeAddress;
    /**
     * Static, so one value is shared by every instance; set at the end of a successful constructor
     * and cleared in dismiss.
     */
    public static boolean IsOpen = false;

    /**
     * The ETA is measured from this moment, not from the submit time: opened at 10:00:00 and
     * submitted as "15" at 10:05 gives 10:15:00.
     */
    long openTime;

    public SettingETA(Context context, final String jobId, final String conAddress, final String conCompany) {
        super(context);

        // Any setup failure is only logged. Steps after the failing one, including setting IsOpen
        // and the announce broadcast, then do not run.
        try{
            this.setContentView(R.layout.dialog_eta);

            mContext = context;
            jobID = jobId;
            consigneeAddress = conAddress;

            DCLog.d(TAG, "Set ETA dialog  Opened-" + jobID);

            openTime = System.currentTimeMillis();

            //submit ETA
            findViewById(R.id.btn_sent_eta).setOnClickListener((v)-> this.submit());

            //job id
            TextView jobIDTV = (TextView)findViewById(R.id.tv_etaJobId);
            jobIDTV.setText(jobId);

            //Consignee Address
            TextView conAddressTV = (TextView)findViewById(R.id.tv_eta_conAddress);
            conAddressTV.setText(conAddress);

            //Consignee company
            EditText conCompanyET = (EditText)findViewById(R.id.ed_eta_conCompany);
            conCompanyET.setText(conCompany);

            // popup time
            TextView tv_popup_timeTV = (TextView)findViewById(R.id.tv_popup_time);
            tv_popup_timeTV.setText(String.format("Dialog popup at: %s", DateUtilsEx.localTimeHHMMSS()));

            IsOpen = true;
            //announce that the ETA dialog is open for this job
            Intent intent = new Intent();
            intent.setAction(BroadcastType.BROADCAST_SET_ETA_ANNOUNCE.toString());
            intent.putExtra(Constants.EXTRA_JOBID, jobID);
            context.sendBroadcast(intent);


        }catch (Exception e){
            DCLog.d( "Opening SettingETA exception: "  + e.toString());
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        IsOpen = false;
        DCLog.d(TAG, "Set ETA dialog  dismiss-" + jobID);
    }

    public void submit(){
        EditText timeText = (EditText)findViewById(R.id.ed_eta);
        String t = timeText.getText().toString();
        // An empty field is ignored. A non-numeric entry is logged and ignored.
        if(t.length() > 0){
            long etaTime;
            try {
                // Minutes become milliseconds: "20" adds 20*60*1000 = 1,200,000 ms to openTime.
                etaTime = openTime + Integer.parseInt(t)*60*1000; //mini to millseconds
            } catch (NumberFormatException e) {
                DCLog.d(TAG, "Invalid ETA entry: " + e.toString());
                return;
            }
            String time = DateUtilsEx.DBReadableTime(etaTime);
            UpdateTrip(time);
        }
    }

    /**
     * Unlike the pick-up update, there is no applyWait entry. Location is read when the string is
     * built.
     */
    private String getVariablesString(String etaTime){
        return String.format("{\"dteta\":\"%s\",\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\"}",
                etaTime, LocationService.getLatitude(), LocationService.getLongitude(), LocationService.getTime(), LocationService.getElapsedTime());
    }

    private void UpdateTrip(String val){
        try{

            // A reading must be strictly greater than the threshold to send online: -116 below API
            // 29 and -120 from API 29.
            int minSignalStrengse = -116;
            if (android.os.Build.VERSION.SDK_INT >= 29)
                minSignalStrengse = -120;

            DCLog.d(TAG, " getSignalStrength strength:" + Connectivity.getSignalStrength(mContext));

            if (Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > minSignalStrengse) {
                JSONObject jsonParams = new JSONObject();
                jsonParams.put(Constants.EXTRA_JOBID, jobID);
                jsonParams.put(Constants.PARAMS_UPDATETYPE, UpdateTripType.UPDATEETA.toString());
                jsonParams.put(Constants.PARAMS_VARIABLES, getVariablesString(val));
                DCLog.d(TAG, "set ETS: jsonParams: " +  jsonParams.toString());
                RestQueries.UpdateTrip(mContext, jsonParams, responseHandler);

            }else {
                //send request in background when online.
                Utils.runToast(this.getOwnerActivity(), String.format("%s request will be send in background.", UpdateTripType.UPDATEETA.toString()));

                UpdateTripItemsDao mAsyncTaskDao = AppDatabase.getInstance( DriverApplication.getApp()).itemDao();
                // Passes the formatted time only; the variables string, with its location values,
                // is built later on the background thread.
                this.updateTripBackgroundRequestTask(mAsyncTaskDao, val);
            }


        }catch (Exception e){
            DCLog.d(TAG, "UpdateTrip exception:" + e.toString());
        }
    }

    /**
     * A new single-thread executor per call keeps the database insert off the caller's thread. The
     * ETA flags and dismiss are updated only after the insert succeeds. On failure they stay
     * unchanged and the dialog stays open.
     */
    private void updateTripBackgroundRequestTask(final UpdateTripItemsDao mAsyncTaskDao, String val) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            //Background work here
            try{
                UpdateTripItems updateItems = new UpdateTripItems(jobID, getVariablesString(val), UpdateTripType.UPDATEETA.toString(), "");
                mAsyncTaskDao.insert(updateItems);
                DCLog.d(TAG, "add updateTrip item request: " + updateItems.toString());

                // Marks the job as having an ETA, as the online success path does, but no job-list
                // update broadcast is sent here.
                JobListView.isRequiredETA = false;
                JobListView.RequiredETAJobIDList.add(jobID);  // set ETA
                dismiss();

            }catch (Exception e){
                DCLog.d(TAG, "updateTripBackgroundRequestAsyncTask exception:" + e.toString());
            }
        });
    }

    //http handler for UpdateTrip
    JsonHttpResponseHandler responseHandler = new JsonHttpResponseHandler() {

        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            DCLog.d(TAG, "JSON: " + response.toString());
            try {
                String message = response.getString("message");
                // Only a message equal to "success", ignoring case, marks the ETA as set and
                // closes the dialog. Other messages, or a missing key, leave the dialog open.
                if (message.equalsIgnoreCase("success")) {

                    JobListView.isRequiredETA = false;
                    JobListView.RequiredETAJobIDList.add(jobID);  // set ETA

                    DCLog.d( TAG, jobID +  "set ETAS, exit dialog. ");

                    // Tells the job list which job's ETA changed, with the action constant as the
                    // reason.
                    Intent intent = new Intent();
                    intent.setAction(BroadcastType.BROADCAST_UPDATEJOBLISTVIEW.toString());
                    intent.putExtra(Constants.EXTRA_JOBID, jobID);
                    intent.putExtra(Constants.EXTRA_ACTION, Constants.ACTION_EATMODIFIED);
                    mContext.sendBroadcast(intent);

                    dismiss();

                }
            } catch (Exception e) {
                DCLog.d(TAG, e.toString());
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
            DCLog.d(TAG, String.format("HttpResponseHandler onFailure:  %s", e.toString()));
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back included, returns false without calling the superclass, so the
        // superclass's key-down handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "----------onKeyDown-- " + "SettingETA.IsOpen");
            return false;
        }
        return false;
    }
}
