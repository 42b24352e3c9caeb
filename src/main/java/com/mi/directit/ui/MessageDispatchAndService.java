/*
 * Shows a dialog for writing a text message about zero, one or several jobs, sent as a dispatch or
 * service message according to msgType, which also picks the layout. A spinner of stock messages
 * copies the chosen entry into the text field. Pressing send calls sendMessage once per job, or
 * once with an empty job ID when the list is empty. Each call either posts right away through
 * RestQueries, or saves a SendMessageRequest in the local database when offline or the signal is
 * weak. A successful post or insert dismisses the dialog, and failures are only logged.
 */
package com.mi.directit.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.R;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.SendMessageRequest;
import com.mi.directit.models.SendMessageRequestDao;
import com.mi.directit.network.RestQueries;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class MessageDispatchAndService extends Dialog {
    private static final String TAG = "MessageDispatchAndService";
    Context mContext;
    String jobID;
    /**
     * Only "Dispatch" (ignoring case) selects the dispatch layout, while sendMessage sends only
     * "Service" (ignoring case) to the service endpoint. Any other value gets the service layout
     * but the dispatch endpoint.
     */
    String message_type;
    EditText messageEdit;
    /**
     * The constructor replaces this with the caller's list object itself, so later changes the
     * caller makes to that list are seen by the send button.
     */
    List<String> jobs_list = new ArrayList<>();
    SendMessageRequest sendMsgRequest;

    public MessageDispatchAndService(Context context, List<String> jobIDs, String msgType) {
        super(context);

        if (msgType.equalsIgnoreCase("Dispatch"))
            this.setContentView(R.layout.dialog_msg_dispatch);
        else
            this.setContentView(R.layout.dialog_msg_service);

        mContext = context;
        // The toasts go to the owner activity.
        if (context instanceof Activity)
            setOwnerActivity((Activity) context);

        // Makes the window background transparent, so only the layout's own drawing shows.
        this.getWindow().getDecorView().setBackgroundResource(R.color.transparent);

        DCLog.d(TAG + " jobList size is " + jobIDs.size());
        TextView jobIDTextView = (TextView) findViewById(R.id.jobID);

        jobs_list = jobIDs;

        // An empty list uses an empty job ID and leaves the label as laid out. One job is shown
        // and kept in jobID. Several are shown space-joined, so ["A1","B2"] shows "A1 B2 ", and
        // jobID stays unset because the send button then uses the list.
        if (jobIDs.size() == 0) {
            jobID = "";
        } else if (jobIDs.size() == 1) {
            jobID = jobIDs.get(0);
            jobIDTextView.setText(jobID);
        } else {
            String jobIDListText = "";
            for (String item : jobs_list) {
                jobIDListText += item + " ";
            }
            jobIDTextView.setText(jobIDListText);
        }

        message_type = msgType;

        messageEdit = (EditText) findViewById(R.id.ed_message);

        ImageView exit = (ImageView) findViewById(R.id.exit);
        exit.setOnClickListener((v)-> this.dismiss());

        TextView send = (TextView)findViewById(R.id.send);
        // With several jobs the same text goes out as separate requests, one per job. The first
        // successful response dismisses the dialog while the others may still be pending.
        send.setOnClickListener((v)-> {
            if (jobs_list.size() == 0)
                sendMessage( message_type,"");
            else if (jobs_list.size() == 1)
                sendMessage( message_type,jobID);
            else
            {
                for (String item : jobs_list) {
                    sendMessage( message_type, item);
                }
            }
        });


        Spinner defaultMsgSP = (Spinner)findViewById(R.id.sp_default_msg);
        ArrayAdapter spinnerAdapter = new  ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_dropdown_item, mContext.getResources().getStringArray(R.array.default_messages_arrays));
        defaultMsgSP.setAdapter(spinnerAdapter);      //set adapter into spinner
        defaultMsgSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String) parent.getItemAtPosition(position);
                DCLog.d( " defaultMsgSP.setOnItemSelectedListener: " + selectedItem );

                // Entries containing "Select Message" are treated as the placeholder and leave the
                // text alone; any other pick replaces whatever was typed.
                if (!selectedItem.contains("Select Message"))  // set it.
                    messageEdit.setText(selectedItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Utils.runToast( MessageDispatchAndService.this.getOwnerActivity(), "No selection" );
            }
        });



    }

    private void sendMessage(String msgType, String jobid){
        try{
            // A reading must be strictly greater than the threshold to send online: -116 below API
            // 29 and -120 from API 29.
            int minSignalStrengse = -116;
            if (android.os.Build.VERSION.SDK_INT >= 29)
                minSignalStrengse = -120;

            DCLog.d(TAG, " getSignalStrength strength:" + Connectivity.getSignalStrength(mContext));

            if (Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > minSignalStrengse){
                DCLog.d("sendMessage :" + messageEdit.getText());

                JSONObject jsonParams = new JSONObject();
                jsonParams.put(Constants.EXTRA_JOBID, jobid);
                jsonParams.put(Constants.PARAMS_MESSAGETEXT, messageEdit.getText());
                // The variables come from RestQueries, not from a builder in this dialog.
                jsonParams.put(Constants.PARAMS_VARIABLES, RestQueries.getVariablesString());
                if (msgType.equalsIgnoreCase("Service"))
                    RestQueries.SendServiceMessage(mContext, jsonParams, httpResponseHandler);
                else
                    RestQueries.SendMessage(mContext, jsonParams, httpResponseHandler);
            }else {
                SendMessageRequestDao mAsyncTaskDao = AppDatabase.getInstance(DriverApplication.getApp()).sendMsgRequestDao();
                // Stored fields are set before insertSendMsgRequestTask runs, because that method
                // copies sendMsgRequest at call time.
                sendMsgRequest = new SendMessageRequest(jobid, msgType, messageEdit.getText().toString(), RestQueries.getVariablesString() );
                insertSendMsgRequestTask(mAsyncTaskDao );
                // Shown at once, before the background insert has run or could fail.
                Utils.runToast(this.getOwnerActivity(), String.format("Message will be send in background."));
            }
        }catch (Exception e){
            DCLog.d(TAG, "sendMessage exception:" + e.toString());
        }
    }

    //http handler for SendMessage
    JsonHttpResponseHandler httpResponseHandler = new JsonHttpResponseHandler() {

        // Any JSON success response dismisses the dialog; unlike the trip-update dialogs, the
        // message field is not checked.
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            DCLog.d(TAG, "JSON: " + response.toString());
            dismiss();
        }

        // The two onFailure overloads cover string and JSON error bodies; both only log, and the
        // dialog stays open.
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
            DCLog.d(TAG, String.format("HttpResponseHandler onFailure: %s - %s", responseString, e.toString()));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
            DCLog.d(TAG, String.format("HttpResponseHandler onFailure:  %s", e.toString()));
        }

    };



    /**
     * Each call uses its own executor and takes sendMsgRequest as it is at call time. The dialog is
     * dismissed only after the insert succeeds.
     */
    private void insertSendMsgRequestTask(SendMessageRequestDao mAsyncTaskDao) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final SendMessageRequest request = sendMsgRequest;

        executorService.execute(() -> {
            try{
                mAsyncTaskDao.insert(request);
                DCLog.d(TAG, "Insert msg Request to implement in background-" + request.toString());

                // Runs on the executor thread. When several jobs are queued, each completed insert
                // calls it again.
                dismiss();
            }catch (Exception e){
                DCLog.d(TAG, "insertSendMsgRequestAsyncTask exception:" + e.toString());
            }
        });
    }

}
