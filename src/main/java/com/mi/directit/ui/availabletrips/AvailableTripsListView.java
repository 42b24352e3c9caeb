/*
 * Shows the available trips in a RecyclerView, lets the user sort them by distance or DCT in
 * either direction, and lets the user pick a shop option that decides which trips are loaded. On
 * view creation it registers a broadcast receiver, requests the shop options from the server,
 * wires the sort controls and observes the view model's trip list. Every list received is stored
 * in the static jobList and passed through updateAdapter, which sorts it, filters it by filterType
 * and builds a new adapter. The selected option's text key is kept for the timed reload and for
 * refresh broadcasts, and delete broadcasts remove a job from jobList and redraw the list.
 */
package com.mi.directit.ui.availabletrips;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.R;
import com.mi.directit.helper.AvailableTripsFilter;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.Job;
import com.mi.directit.models.TripShopOption;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.ui.BaseActivity;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

public class AvailableTripsListView extends Fragment {

    private static final String TAG = "AvailableTripsListView";
    private Context mContext;

    protected RecyclerView mRecyclerView;
    protected AvailableTripsAdapter mAdapter;
    protected AvailableTripViewModel tripViewModel;

    Spinner filerTypeSP;
    /**
     * Static, so the last loaded list outlives this fragment instance and is shared by every
     * instance; updateAdapter sorts it in place and the delete receiver removes from it directly.
     */
    public static List<Job> jobList;

    /**
     * Only "asc" and "desc" are used; the sort image click toggles between them.
     */
    String sortOrder = "asc";
    /**
     * Matched against the sort spinner's item text; only "Distance" and "DCT" trigger a sort, and
     * any other value leaves the list in the order it was received.
     */
    String sortType = "Distance";
    /**
     * Compared in updateAdapter with the TypeO, TypeC and Truck names; any other value, including
     * the Default it starts with, shows every job.
     */
    String filterType = AvailableTripsFilter.Default.toString();
    MyBroadcastReceiver br;

    /**
     * Text key of the selected shop option; it stays "default" until the shop option spinner
     * reports a matching selection, and the timed reload and the refresh broadcast use it.
     */
    String textKey = "default";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.recycler_view_frag, container, false);
        view.setTag(TAG);
        // All setup steps run in order inside one try block; an exception stops the remaining
        // steps and is only logged, and the view is returned either way.
        try {
            mContext = container.getContext();

            mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            DividerItemDecoration itemDecorat = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            Drawable div = ContextCompat.getDrawable(getContext(), R.drawable.divider);
            itemDecorat.setDrawable(div);
            mRecyclerView.addItemDecoration(itemDecorat);

            br = new MyBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BroadcastType.BROADCAST_DELETEASSIGNEDTRIP.toString());
            intentFilter.addAction(BroadcastType.BROADCAST_REFRESHAVAILABLETRIP.toString());

            // Registered with the container's context in onCreateView and unregistered in
            // onDestroyView, so only one receiver is registered per view.
            mContext.registerReceiver(br, intentFilter);
            // Starts the request whose response fills the filter spinner and attaches its
            // selection listener.
            getTripShopOptions();

            Spinner sortTypeSP = (Spinner) view.findViewById((R.id.trip_sort_sp));
            sortTypeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View androidView, int i, long l) {
                    String selectedType = (String) adapterView.getItemAtPosition(i);
                    DCLog.d(" sortTypeSP.setOnItemSelectedListener: " + selectedType);
                    // A selection made before any list has loaded only logs; sortType is not
                    // updated in that case, so later loads keep sorting by the previous type.
                    if(jobList != null) {
                        sortType = selectedType;
                        updateAdapter(jobList);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    Utils.runToast(getActivity(), "No selection");
                }
            });
            // Because jobList is static it may already hold an earlier list, in which case this
            // selection re-sorts it by the item at index 1.
            sortTypeSP.setSelection(1);

            ImageView imageView = (ImageView) view.findViewById(R.id.sort_btn_img);
            // Toggles sortOrder together with its arrow image, then re-sorts the current list; an
            // empty or unloaded list is left untouched.
            imageView.setOnClickListener(v -> {
                if(sortOrder.equals("asc")){
                    sortOrder = "desc";
                    imageView.setImageResource(R.drawable.sort_button_down);
                } else {
                    sortOrder = "asc";
                    imageView.setImageResource(R.drawable.sort_button_up);
                }

                if (jobList != null && jobList.size() > 0){
                    updateAdapter(jobList);
                }
            });

            filerTypeSP = (Spinner) view.findViewById((R.id.trip_filter_sp));

            // Scoped to this fragment, so the view model is kept across configuration changes of
            // the fragment.
            tripViewModel = new ViewModelProvider(this).get(AvailableTripViewModel.class);
            // Each non-null list published by the view model replaces jobList and is sorted,
            // filtered and shown; null values are ignored.
            tripViewModel.getAvailableTrips().observe(this, jobData -> {
                if(jobData != null){
                    jobList = jobData;
                    updateAdapter(jobList);
                }
            });

            ImageView checkBoxImg = view.findViewById(R.id.img_checkbox);
            checkBoxImg.setVisibility(View.GONE);

        } catch (Exception e) {
            DCLog.d(TAG, "onCreateView exception: " + e.toString());
        }
        return view;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * runnable runs on that thread.
     */
    Handler UpdateTripListHandler =  new Handler();
    // Reloads the trip list for the current shop option every minute while resumed
    Runnable updateTripListRun = new Runnable() {
        @Override
        public void run() {
            getTripsByKey(textKey);
            // Re-posts itself so the reload repeats every 60000 ms until onPause removes it.
            UpdateTripListHandler.postDelayed(updateTripListRun, 60000);
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(br != null){
            // Runs only if br is still set; onDestroyView clears br after unregistering, so the
            // same receiver is not unregistered twice.
            mContext.unregisterReceiver(br);
        }
    }



    @Override
    public void onPause() {
        super.onPause();

        Log.d(TAG, "Available Trip List View onPause ");
        // Removes the pending reload so no reload happens while the fragment is paused.
        UpdateTripListHandler.removeCallbacks(updateTripListRun);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first reload comes 30000 ms after resuming and the following ones every 60000 ms;
        // because onPause removes every post, at most one post is pending at a time.
        UpdateTripListHandler.postDelayed(updateTripListRun, 30000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(br != null){
            mContext.unregisterReceiver(br);
            // Cleared so onDestroy skips a second unregister and a recreated view registers a
            // fresh receiver.
            br = null;
        }
    }

    void getTrips(){
        if(filterType.startsWith(AvailableTripsFilter.FutureTrips.toString())){
            tripViewModel.loadTrips("1");
        } else {
            tripViewModel.loadTrips("0");
        }
    }

    /**
     * The parameter shadows the field; the loaded list arrives later through the LiveData observer
     * set up in onCreateView.
     */
    void getTripsByKey(String textKey){
       tripViewModel.loadTripsByKey(textKey);
    }

    /**
     * Sorts the list it is given in place, so jobList itself is reordered, while filtering builds
     * a new list and leaves jobList whole. Example: distances 5, 2 and 9 with Distance and desc
     * give 9, 5, 2, because the comparator negates Double.compare.
     */
    private void updateAdapter(List<Job> list){
        try {
            Log.d(TAG, "Job list: " + list.toString());
            if(sortType.equals("Distance") && sortOrder.equals("asc")){
                list.sort((job, t1) -> Double.compare(job.getDistance(), t1.getDistance()));
            } else if(sortType.equals("Distance") && sortOrder.equals("desc")){
                list.sort((job, t1) -> Double.compare(job.getDistance(), t1.getDistance()) * -1);
            }  else if(sortType.equals("DCT") && sortOrder.equals("asc")){
                // Any exception thrown from these comparisons is caught below and logged, and in
                // that case the previous adapter stays on screen.
                list.sort((job, t1) -> (job.getDtDCT().compareTo(t1.getDtDCT())) );
            }  else if(sortType.equals("DCT") && sortOrder.equals("desc")){
                list.sort((job, t1) -> (job.getDtDCT().compareTo(t1.getDtDCT())) * -1 );
            }

            // TypeO keeps services that start with "O", TypeC keeps those that start with "C", and
            // Truck keeps those that start with "S" or "T". Example: services "O1", "C2" and "T3"
            // under Truck leave only "T3".
            if (filterType.equals(AvailableTripsFilter.TypeO.toString())){
                list = list.stream().filter(job -> job.getService().startsWith("O")).collect(Collectors.toList());
            } else if(filterType.equals(AvailableTripsFilter.TypeC.toString())){
                list = list.stream().filter(job -> job.getService().startsWith("C")).collect(Collectors.toList());
            } else if (filterType.equals(AvailableTripsFilter.Truck.toString())){
                list = list.stream().filter(job -> job.getService().startsWith("S") || job.getService().startsWith("T") ).collect(Collectors.toList());
            }

            // A new adapter and a new layout manager are set on every update instead of notifying
            // the existing adapter.
            mAdapter = new AvailableTripsAdapter(list);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } catch (Exception e) {
            DCLog.d(TAG, "updateAdapter exception: " + e.toString());
        }
    }

    public void getTripShopOptions() {
        try {
            // The location values are inserted as strings into a JSON text, and that text is sent
            // as a single string under the variables parameter.
            String variables = String.format("{\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\"}",
                    LocationService.getLatitude(),
                    LocationService.getLongitude(),
                    LocationService.getTime(),
                    LocationService.getElapsedTime());

            JSONObject jsonParams = new JSONObject();
            jsonParams.put(Constants.PARAMS_VARIABLES,variables);

            JsonHttpResponseHandler responseHandler = new JsonHttpResponseHandler(){
                @Override
                public void onSuccess(int httpStatusCode, Header[] headers, JSONArray responseJson){
                    DCLog.d(TAG, "getTripShopOptions received JSON: " + responseJson.toString());
                    ArrayList<TripShopOption> listOptions = new ArrayList<TripShopOption>();
                    ArrayList<String> listStrings = new ArrayList<String>();
                    try {
                        // Each array element becomes one option, and its menu text is added at the
                        // same position, so index i in both lists refers to the same option.
                        for (int i = 0; i < responseJson.length(); i++) {
                            JSONObject trip = responseJson.getJSONObject(i);
                            DCLog.d("LoadJobsList JSON: " + responseJson.getJSONObject(i).toString());
                            TripShopOption shopOption = TripShopOption.fromJson(trip);
                            listOptions.add(shopOption);
                            listStrings.add(shopOption.getOptionMenuText());
                        }

                        // Stored in static BaseActivity fields, which the spinner listener below
                        // reads back when matching a selection.
                        BaseActivity.shopOptionMenus = listStrings;
                        BaseActivity.shopOptionsAL = listOptions;

                        ArrayAdapter adapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, BaseActivity.shopOptionMenus);
                        // Setting the adapter gives the spinner an initial selection, and its
                        // listener loads trips for the option that is selected.
                        filerTypeSP.setAdapter(adapter);
                        filerTypeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View ashopView, int i, long l) {
                                String selectedItem = (String) adapterView.getItemAtPosition(i);
                                Log.d("AvailableTripsList shop option", selectedItem);
                                // Finds the option whose menu text is the selected item, loads
                                // trips for its text key and stores that key for later timed and
                                // broadcast-driven reloads.
                                for (TripShopOption option: BaseActivity.shopOptionsAL ) {
                                    if (option.getOptionMenuText() == selectedItem){
                                        getTripsByKey(option.getTextKey());
                                        textKey = option.getTextKey();
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                                Utils.runToast(getActivity(),"No selection");
                            }
                        });
                    }catch (Exception e){
                        DCLog.d("getTripShopOptions responseHandler exception " + e.toString());
                    }
                }
                // Both failure overloads only log, so the spinner keeps whatever adapter it
                // already had.
                @Override
                public void onFailure(int i, Header[] headers, String str, Throwable throwable) {
                    DCLog.d(TAG, "getTripShopOptions onFailure" + throwable.toString());
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    DCLog.d(TAG, "getTripShopOptions onFailure" + throwable.toString());
                }
            };

            RestQueries.GetTripShopOptions(mContext, null,jsonParams, responseHandler);
        } catch (Exception e) {
            DCLog.d(TAG, "getTripShopOptions exception:" + e.toString());
        }
    }

    /**
     * Handles the two actions registered in onCreateView, matching the action names without regard
     * to case.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            DCLog.d(TAG, "=================Received broadcast- " + intent.getAction());
            if (intent.getAction().equalsIgnoreCase(BroadcastType.BROADCAST_DELETEASSIGNEDTRIP.toString())) {
                String jobId = intent.getStringExtra(Constants.EXTRA_JOBID);
                DCLog.d(TAG, String.format("Received broadcast- delete trip %s from list", jobId));
                // A delete broadcast arriving before the first load has no list to update.
                if (jobList == null) {
                    return;
                }
                // Only the first job with a matching ID is removed; if no job matches, the list
                // stays the same but is still re-sorted and redrawn.
                Optional<Job> element = jobList.stream()
                        .filter(job -> job.getJobID().equals(jobId))
                        .findFirst();
                element.ifPresent(jobList::remove);

                updateAdapter(jobList);
            } else if (intent.getAction().equalsIgnoreCase(BroadcastType.BROADCAST_REFRESHAVAILABLETRIP.toString())){
                // Reloads using the last selected shop key, and the new list arrives through the
                // view model observer.
                getTripsByKey(textKey);
                Utils.runToast(getActivity(), "Available trips Refreshed");
            }
        }
    }
}
