/*
 * A dialog that collects inputs for one trip action and then sends that action to the server or
 * queues it in the local database. The host creates it with arguments holding the action tag, the
 * caller and a job id or job id list. onAttach reads these arguments, and onCreateDialog builds
 * one labelled spinner or text field per menu parameter of the matching TripOption. On YES,
 * obtainInputs copies the text fields into the shared bundle, the host listener is told, and
 * updateTrip builds a JSON string from the location and all inputs. updateTrip posts that string
 * when online with enough signal, and otherwise stores it for later sending on a background
 * thread.
 */
package com.mi.directit.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.TripOption;
import com.mi.directit.models.TripOptionMenuParam;
import com.mi.directit.models.UpdateTripItems;
import com.mi.directit.models.UpdateTripItemsDao;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.ui.jobdetails.TripDetailsActivity;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class TripActionsDialog extends DialogFragment {
    /**
     * The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks.
     * Each method passes the DialogFragment in case the host needs to query it.
     */
    public interface TripActionsDialogListener{
        void onDialogPositiveClick(DialogFragment dialog);
        void onDialogNegativeClick(DialogFragment dialog);
    }

    // Use this instance of the interface to deliver action events
    TripActionsDialogListener listener;

    private final String TAG = "TripOptionsDialog";

    /**
     * The parameters of selectedTripOption, read in setUpDialog to decide which input views to
     * build.
     */
    List<TripOptionMenuParam> menuParams;
    /**
     * Filled in setUpDialog in menu order; each view's tag is its parameter name, which later
     * becomes the key in both the bundle and the request JSON.
     */
    List<EditText> paramEditList = new ArrayList<>();
    List<Spinner> paramSpinnerList = new ArrayList<>();
    /**
     * Holds the queued record between updateTrip and the background insert that reads it.
     */
    UpdateTripItems updateItems;
    public Bundle bundle;
    String jobID;
    String jobIDList;
    String actionTag;
    String caller;
    TripOption selectedTripOption;
    Context mContext;
    /** The fragment manager re-creates the dialog with this one and hands the arguments back. */
    public TripActionsDialog() {
    }

    public TripActionsDialog(Bundle args) {
        setArguments(args);
    }

    /**
     * The arguments must carry "tag" and the caller extra; a null caller throws here. Only one of
     * jobID or jobIDList is set, depending on the caller.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // bundle is the same object as the fragment arguments, so the values obtainInputs adds
        // later are visible to the host through getBundle.
        bundle = args;
        actionTag = args.getString("tag");
        caller = args.getString(Constants.EXTRA_CALLER);
        if(caller.equalsIgnoreCase(Constants.CALLER_JOBDETAILS))
            jobID = args.getString(Constants.EXTRA_JOBID);
        else
            jobIDList = args.getString(Constants.EXTRA_JOBIDLIST);
        // Kept because the success handler needs the host activity after the dialog's own context
        // calls may no longer apply; it is cast to Activity for the toast.
        mContext = context;
        // Verify that the host activity implements the callback interface
        try {
            // Keep the host as listener so we can send events to it
            listener = (TripActionsDialogListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(" must implement NoticeDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new  AlertDialog.Builder(getActivity());
        // Runs before the buttons are set, so the option lookup and the input views exist before
        // any click can read them.
        setUpDialog(builder);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Inputs go into the bundle before the host is called, so the host can read them
                // through getBundle; the request is sent only after that.
                obtainInputs(builder);
                listener.onDialogPositiveClick(TripActionsDialog.this);
                updateTrip();
            }
        }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                TripActionsDialog.this.listener.onDialogNegativeClick(TripActionsDialog.this);
            }
        });
        return builder.create();
    }

    private void setUpDialog(AlertDialog.Builder builder){
        try{
            LinearLayout lila1= new LinearLayout(getActivity()); //Layout Parameters (Linear Layout)
            // FILL_PARENT is the older name of MATCH_PARENT; the column spans the dialog width.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            lila1.setOrientation(LinearLayout.VERTICAL); //1 is for vertical orientation
            lila1.setLayoutParams(params1);

            lila1.setGravity(Gravity.CLIP_VERTICAL);
            lila1.setPadding(10, 10, 10, 10);

            LinearLayout.LayoutParams v =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each label and input gets 80-pixel side margins and 10-pixel top and bottom margins.
            v.setMargins(80, 10, 80, 10);

            Optional<TripOption> tripOpt;
            /* get selected option from trip option list  */
            if (caller.equalsIgnoreCase(Constants.CALLER_JOBDETAILS)) {
                // Trip detail screens look up the option in TripDetailsActivity's list and list
                // screens in JobListActivity's list, matching the menu name to the tag while
                // ignoring case.
                tripOpt = TripDetailsActivity.tripOptionList.stream().filter(p -> p.getMenuName().equalsIgnoreCase(actionTag)).findFirst();
            }else{
                tripOpt = JobListActivity.tripListOptionList.stream().filter(p -> p.getMenuName().equalsIgnoreCase(actionTag)).findFirst();
            }
            // If no option matches, get() throws, the catch below only logs it, and the dialog has
            // no message or inputs and selectedTripOption stays null.
            selectedTripOption = tripOpt.get();
            menuParams = tripOpt.get().getMenuParams();
            for(TripOptionMenuParam mp:menuParams){
                Log.d(TAG, "mp Type-"+mp.getType());
                // A "dropdown" parameter becomes a spinner over its value list; every other type
                // becomes a text field.
                if(mp.getType().equalsIgnoreCase("dropdown")){
                    TextView tv = new TextView(getActivity());
                    tv.setText(mp.getParamName());

                    Spinner spinner = new Spinner(getActivity());
                    spinner.setTag(mp.getParamName());
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                            getActivity(), android.R.layout.simple_spinner_item,
                            mp.getValue());
                    spinnerArrayAdapter
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spinner.setAdapter(spinnerArrayAdapter);

                    lila1.addView(tv, v);
                    lila1.addView(spinner, v);
                    paramSpinnerList.add(spinner);
                }else{
                    TextView tv = new TextView(getActivity());
                    tv.setText(mp.getParamName());
                    EditText edittext = new EditText(getActivity());
                    // The match must start after index 0, so a prompt such as "Enter char" (index
                    // 6) gets text input but a prompt that begins with "char" does not.
                    if(mp.getPrompt().indexOf("char") > 0) {
                        edittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // Integer and decimal types both get the number class; a decimal also takes a
                    // decimal point.
                    if(mp.getPrompt().indexOf("integer") > 0 || mp.getType().equalsIgnoreCase("integer") || mp.getType().equalsIgnoreCase("decimal")){
                        // This runs after the text check, so when both match, the number class
                        // replaces the text class.
                        edittext.setInputType(InputType.TYPE_CLASS_NUMBER
                                | (mp.getType().equalsIgnoreCase("decimal") ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
                    }
                    edittext.setTag(mp.getParamName());
                    lila1.addView(tv, v);
                    lila1.addView(edittext, v);
                    paramEditList.add(edittext);
                }
            }
            builder.setMessage(tripOpt.get().getMenuName());
            builder.setView(lila1);
        }catch (Exception ex){
            DCLog.d(TAG, "setUpDialog exception:"+ex.toString());
        }
    }

    private void obtainInputs(AlertDialog.Builder builder){
        try{
            // Only the update type and the text fields go into the bundle; spinner selections
            // reach the server only through updateTrip.
            bundle.putString("updateType", selectedTripOption.getUpdateType());
            for(EditText et : paramEditList){
                bundle.putString(et.getTag().toString(), et.getText().toString());
            }
            Log.d(TAG, "bundle: "+bundle.toString());
        }catch (Exception ex){
            DCLog.d(TAG, "setUpDialog exception:"+ex.toString());
        }
    }

    public Bundle getBundle(){
        return bundle;
    }

    private void updateTrip(){
        try{
            // The opening brace and the four location fields are left unclosed so the input pairs
            // can be appended and the brace closed at the end.
            String missionFormattedStr = String.format("{\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\"",
                    LocationService.getLatitude(), LocationService.getLongitude(), LocationService.getTime(), LocationService.getElapsedTime());
            String variableStr = missionFormattedStr;

            for(EditText et : paramEditList){
                // Only the value goes through JSONObject.quote; the tag is inserted inside quotes
                // as it is. With lat 1.5, long 2.5, time t, elapsed 9, a text field "note" holding
                // hi and a spinner "status" on Done, the result is
                // {"lat":"1.5","long":"2.5","GPSTimestamp":"t","elapsedSeconds":"9","note":"hi","status":"Done"}.
                missionFormattedStr = String.format(",\"%s\":%s",et.getTag().toString(), JSONObject.quote(et.getText().toString()));
                variableStr = variableStr+missionFormattedStr;
            }
            for(Spinner spinner : paramSpinnerList){
                missionFormattedStr = String.format(",\"%s\":%s",spinner.getTag().toString(), JSONObject.quote(spinner.getSelectedItem().toString()));
                variableStr = variableStr+missionFormattedStr;
            }

            variableStr = variableStr+"}";
            DCLog.d(TAG, " TripActionsDialog updateTrip variableStr:"+variableStr);
            DCLog.d(TAG, " getSignalStrength strength:"+Connectivity.getSignalStrength(mContext));
            // The request is sent directly only when the signal reading is above -116, or above
            // -120 on Android 10 (API level Q) and later; at or below that it is queued.
            int gsmSignal = -116;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) gsmSignal = -120;
            if(Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > gsmSignal) {
                JSONObject jsonParams = new JSONObject();
                if(caller.equalsIgnoreCase(Constants.CALLER_JOBDETAILS)){
                    jsonParams.put(Constants.EXTRA_JOBID, jobID);
                    jsonParams.put(Constants.PARAMS_UPDATETYPE, selectedTripOption.getUpdateType());
                    // The variables travel as one JSON-formatted string inside the outer object,
                    // not as a nested object.
                    jsonParams.put(Constants.PARAMS_VARIABLES, variableStr);
                    DCLog.d(TAG,"TripOption: jsonParams: " + jsonParams.toString());
                    RestQueries.UpdateTrip(getContext(), jsonParams, mHttpResponseHandler);
                }else{
                    jsonParams.put(Constants.EXTRA_JOBIDLIST, jobIDList);
                    jsonParams.put(Constants.PARAMS_UPDATETYPE, selectedTripOption.getUpdateType());
                    jsonParams.put(Constants.PARAMS_VARIABLES, variableStr);
                    DCLog.d(TAG,"TripListOption: jsonParams: " + jsonParams.toString());
                    RestQueries.UpdateTripList(getContext(), jsonParams, mHttpResponseHandler);
                }
            }else{
                // Offline or weak signal: queue the update in the database
                if(caller.equalsIgnoreCase(Constants.CALLER_JOBDETAILS)){
                    // A queued record fills only one of the job id and the job id list, with an
                    // empty string in the other, as the caller decides.
                    updateItems = new UpdateTripItems(jobID, variableStr, selectedTripOption.getUpdateType(), "");
                }else{
                    updateItems = new UpdateTripItems("", variableStr, selectedTripOption.getUpdateType(), jobIDList);
                }
                // The insert runs on another thread; the toast below is shown before the insert is
                // known to have finished.
                insertUpdateTripItemsTask(AppDatabase.getInstance(DriverApplication.getApp()).itemDao());

                Utils.runToast(getActivity(), String.format("%s request will be send in background.", selectedTripOption.getUpdateType()));

            }
        }catch (Exception ex){
            DCLog.d(TAG, "updateTrip exception:"+ex.toString());
        }
    }

    private void insertUpdateTripItemsTask(UpdateTripItemsDao mAsyncTaskDao) {
        // Each call creates a new single-thread executor for one insert; the dialog is dismissed
        // only after the insert succeeds.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                mAsyncTaskDao.insert(updateItems);
                dismiss();
            } catch (Exception e) {
                DCLog.d(TAG, "insertUpdateTripItemsAsyncTask exception:" + e.toString());
            }
        });
    }

    JsonHttpResponseHandler mHttpResponseHandler = new HttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

            DCLog.d(TAG, "UpdateTrip/UpdateTripList JSON: " + response.toString());
            try {
                // A response without a "message" key throws here and is only logged, so no
                // broadcast or toast follows.
                if (response.getString("message").equalsIgnoreCase("success")) {
                    DCLog.d(TAG, selectedTripOption.getMenuName()+" done.");
                    // Only list callers set jobIDList, so only they receive the broadcast to
                    // uncheck trips.
                    if(jobIDList != null && !jobIDList.isEmpty()) {
                        Intent intent = new Intent();
                        intent.setAction(BroadcastType.BROADCAST_UNCHECKTRIPS.toString());
                        mContext.sendBroadcast(intent);
                    }
                    Utils.runToast((Activity) mContext, String.format("%s request done.", selectedTripOption.getMenuName()));
                }
            } catch (Exception ex) {
                DCLog.d(TAG, ex.toString());
            }
        }
    };
}
