/*
 * Shows a dialog where the driver reports how many pieces were picked up for a job. The count
 * comes either from tapping one of nine preset views or from typing it and pressing send. Both
 * paths feed UpdateTrip, which parses the count into the pieces field. It then either posts a
 * MARKPICKED trip update to the server, or stores it in the local database when the device is
 * offline or the signal is too weak. Either path, once it succeeds, broadcasts a mark-pickup
 * result carrying the caller, job ID and piece count, then closes the dialog.
 */
package com.mi.directit.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import com.mi.directit.ui.attachphoto.AttachPhotoActivity;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class MarkAsPicked extends Dialog {
    private static final String TAG = "MarkAsPicked";
    Context mContext;
    String jobID;
    String caller;
    float distanceToShipper;
    /**
     * Static, so one value is shared by every instance; it is true from construction until dismiss
     * runs.
     */
    public static boolean IsOpen = false;
    /**
     * Starts at 1 and is overwritten by UpdateTrip before any request is made, so quitDialog
     * broadcasts the count most recently parsed; a failed parse leaves the previous value.
     */
    private int pieces = 1;

    AppCompatActivity mActivity;
    /**
     * Kept in a field so the background task in insertUpdateTripItemsTask can read the row built
     * on the offline path.
     */
    UpdateTripItems  updateItems;

    public MarkAsPicked(Context context, AppCompatActivity activity, String jobId, String callFrom, float distance) {
        super(context);
        // The layout must be set before the findViewById calls below, or they would return null.
        this.setContentView(R.layout.activity_mark_as_picked);

        mContext = context;
        mActivity = activity;
        caller = callFrom;
        distanceToShipper = distance;
        jobID = jobId;

        findViewById(R.id.exit).setOnClickListener((v)-> this.dismiss());

        // The tapped view's own label text is the count sent, so these labels must parse as
        // integers; a label "3" sends pieces 3.
        findViewById(R.id.tv_one).setOnClickListener((v)-> this.select(v));
        findViewById(R.id.tv_two).setOnClickListener((v)-> this.select(v));
        findViewById(R.id.tv_three).setOnClickListener((v)-> this.select(v));

        findViewById(R.id.tv_four).setOnClickListener((v)-> this.select(v));
        findViewById(R.id.tv_five).setOnClickListener((v)-> this.select(v));
        findViewById(R.id.tv_six).setOnClickListener((v)-> this.select(v));

        findViewById(R.id.tv_seven).setOnClickListener((v)-> this.select(v));
        findViewById(R.id.tv_eight).setOnClickListener((v)-> this.select(v));
        findViewById(R.id.tv_nine).setOnClickListener((v)-> this.select(v));

        findViewById(R.id.send).setOnClickListener((v)-> this.submitPieces(v));

        // Opens the photo screen for the same job while the dialog stays open; a failure to start
        // it is only logged.
        findViewById(R.id.btn_attach_photo).setOnClickListener((v)-> {
            try {
                Intent intent = new Intent(mContext, AttachPhotoActivity.class);
                intent.putExtra(Constants.EXTRA_JOBID, jobID);
                intent.putExtra(Constants.EXTRA_TYPE, Constants.TYPE_ATTACHPHOTO);
                mContext.startActivity(intent);
            }catch (Exception e){
                DCLog.d(TAG, " attachPhone exception:" + e.getMessage());
            }
        });

        IsOpen = true;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        IsOpen = false;
    }

    public void select(View view){
        TextView mTextView = (TextView)view;
        UpdateTrip(mTextView.getText().toString());
    }


    public void submitPieces(View view){
        EditText editText = (EditText)findViewById(R.id.editPieces);
        // An empty field is ignored. Non-numeric text reaches UpdateTrip, where parseInt throws
        // and is only logged, so nothing is sent.
        if(editText.getText().toString().length() > 0){
            UpdateTrip(editText.getText().toString());
        }
    }

    /**
     * Builds the variables as one JSON-formatted string with every value quoted, including the
     * fixed applyWait of 1. Location is read at call time, so "4" gives
     * {"pieces":"4",...,"applyWait":"1"} with the current coordinates.
     */
    private String getVariablesString(String pieces){
        return String.format("{\"pieces\":\"%s\",\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\",\"applyWait\":\"%s\"}",
                pieces, LocationService.getLatitude(), LocationService.getLongitude(), LocationService.getTime(), LocationService.getElapsedTime(), 1);
    }

    /**
     * Carries the parsed int field pieces, not the text that was entered, so the receiver gets the
     * value set by the latest UpdateTrip.
     */
    public void quitDialog(String res){
        Intent intent = new Intent();
        intent.setAction(BroadcastType.BROADCAST_MARKPICKUP.toString());
        intent.putExtra(Constants.EXTRA_CALLER, caller);
        intent.putExtra(Constants.EXTRA_RESULT, res);
        intent.putExtra("pieces", pieces);
        intent.putExtra(Constants.EXTRA_JOBID, jobID);
        mContext.sendBroadcast(intent);
    }

    //http handler for UpdateTrip
    JsonHttpResponseHandler responseHandler = new JsonHttpResponseHandler() {

        // Only a message equal to "success", ignoring case, closes the dialog. Any other message,
        // or a missing message key (getString throws), leaves the dialog open with only a log
        // entry.
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            DCLog.d(TAG, "JSON: " + response.toString());
            try {
                String message = response.getString("message");
                if (message.equalsIgnoreCase("success")) {
                    quitDialog(Constants.RESPONSE_FINISH);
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

    private void UpdateTrip(String val){
        try{
            pieces = Integer.parseInt(val);
            // A reading must be strictly greater than the threshold to send online: -116 below API
            // 29 and -120 from API 29. For example, -118 passes on API 29 and above but not below.
            int minSignalStrengse = -116;
            if (android.os.Build.VERSION.SDK_INT >= 29)
                minSignalStrengse = -120;

            DCLog.d(TAG, " getSignalStrength strength:" + Connectivity.getSignalStrength(mContext));

            // Both checks must pass for an immediate request; otherwise the update is queued
            // locally with the same variables.
            if (Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > minSignalStrengse) {
                JSONObject jsonParams = new JSONObject();
                jsonParams.put(Constants.EXTRA_JOBID, jobID);
                jsonParams.put(Constants.PARAMS_UPDATETYPE, UpdateTripType.MARKPICKED.toString());
                jsonParams.put(Constants.PARAMS_VARIABLES, getVariablesString(val));
                RestQueries.UpdateTrip(mContext, jsonParams, responseHandler);
            }else {
                UpdateTripItemsDao mAsyncTaskDao = AppDatabase.getInstance(DriverApplication.getApp()).itemDao();
                updateItems= new UpdateTripItems(jobID, getVariablesString(val), UpdateTripType.MARKPICKED.toString(), "");
                DCLog.d(TAG, "Insert updateItem to implement in background-" + updateItems.toString());
                this.insertUpdateTripItemsTask(mAsyncTaskDao);
            }

            // Runs after either branch. The location values were already copied into the variables
            // string, so the reset does not alter this request.
            LocationService.resetCurrentLocation();

        }catch (Exception e){
            DCLog.d(TAG, "UpdateTrip exception:" + e.toString());
        }
    }


    private void insertUpdateTripItemsTask(final UpdateTripItemsDao mAsyncTaskDao) {
        // A new single-thread executor per call keeps the database insert off the caller's thread.
        // quitDialog and dismiss then run on that thread. If the insert throws, neither runs and
        // the dialog stays open.
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        executorService.execute(() -> {
            try{
                mAsyncTaskDao.insert(updateItems);
                quitDialog(Constants.RESPONSE_FINISH);
                DCLog.d(String.format("%s request will be send in background.", UpdateTripType.MARKPICKED.toString()));
                dismiss();

            }catch (Exception e){
                DCLog.d(TAG, "insertUpdateTripItemsAsyncTask exception:" + e.toString());
            }
        });
    }


}
