/*
 * Shows the driver's trips from the view model's LiveData and carries out actions on the checked
 * ones. Each time the LiveData emits, the full list goes into allJobs, showJobs filters and sorts
 * it into the static jobList for the adapter, and askRequiredETA may open an ETA dialog. The
 * filter spinner, sort spinner and sort-order button also redraw through showJobs. Actions change
 * the shared Job objects in place and write them back through jobViewModel, so the list redraws on
 * the next emission. A receiver that lives from onCreateView to onDestroyView turns broadcasts
 * into row updates, multi-trip actions, a refresh request or unchecking.
 */
package com.mi.directit.ui.joblist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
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
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.helper.TripAction;
import com.mi.directit.helper.TripFilter;
import com.mi.directit.helper.UpdateTripType;
import com.mi.directit.models.Job;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.SyncService;
import com.mi.directit.ui.MessageDispatchAndService;
import com.mi.directit.ui.SettingETA;
import com.mi.directit.ui.ShowMultiMarksActivity;
import com.mi.directit.ui.markdelivery.MarkAsDeliveredActivity;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * The trip list of JobListActivity: the driver's trips from the Room cache, filtered and sorted
 * by the filter bar, and the actions on the checked trips that the action drawer broadcasts.
 */
public class JobListView extends Fragment {
    private static final String TAG = "JobListView";

    /**
     * The trips shown now, the very Job objects the rows bind and change.
     */
    public static List<Job> jobList = new ArrayList<>();
    /**
     * Set by SyncService when new trips arrived while a trip screen was open: the list reloads
     * them when it shows again.
     */
    public static boolean newTrip = false;
    /**
     * True while an ETA dialog is up; RequiredETAJobIDList holds the trips whose ETA was sent.
     */
    public static boolean isRequiredETA = false;
    /**
     * askRequiredETA skips any trip whose ID this list contains; the synchronized wrapper makes
     * each single add, remove or contains safe across threads.
     */
    public static List<String> RequiredETAJobIDList = Collections.synchronizedList(new ArrayList<>());

    /**
     * Taken from the container in onCreateView and used both to register and to unregister the
     * receiver, so both calls go through the same context.
     */
    private Context mContext;
    private JobViewModel jobViewModel;
    private JobListAdapter adapter;
    /**
     * The latest unfiltered snapshot; findJob and setNext search it rather than jobList, so they
     * also reach hidden or filtered-out trips.
     */
    private List<Job> allJobs = new ArrayList<>();
    private TripFilter filter = TripFilter.ALL;
    /**
     * Any value other than the literal "Distance" sorts by DCT, so the sort spinner's item strings
     * must match that text exactly.
     */
    private String sortType = "DCT";
    private String sortOrder = "asc";
    private ImageView checkAllImg;
    private MyBroadcastReceiver br;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycler_view_frag, container, false);
        mContext = container.getContext();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // JobDiff lets submitList diff each new list against the old one instead of redrawing
        // every row.
        adapter = new JobListAdapter(new JobListAdapter.JobDiff());
        recyclerView.setAdapter(adapter);

        Spinner filterSP = view.findViewById(R.id.trip_filter_sp);
        // The spinner items are TripFilter.values() in order, which is why the selected position
        // can index straight back into values().
        filterSP.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, TripFilter.values()));
        filterSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int i, long l) {
                filter = TripFilter.values()[i];
                showJobs();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        Spinner sortSP = view.findViewById(R.id.trip_sort_sp);
        sortSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int i, long l) {
                // The selected spinner item string is stored as is and compared in showJobs.
                sortType = (String) adapterView.getItemAtPosition(i);
                showJobs();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ImageView sortImg = view.findViewById(R.id.sort_btn_img);
        sortImg.setOnClickListener(v -> {
            // Flips between "asc" and "desc"; the icon and the comparator in showJobs both read
            // this value.
            sortOrder = sortOrder.equals("asc") ? "desc" : "asc";
            sortImg.setImageResource(sortOrder.equals("asc") ? R.drawable.sort_button_up : R.drawable.sort_button_down);
            showJobs();
        });

        checkAllImg = view.findViewById(R.id.img_checkbox);
        checkAllImg.setOnClickListener(v -> checkAll());

        // Scoped to this fragment, so the same view model is returned across view re-creations
        // while the fragment lives.
        jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        // Bound to the view lifecycle, so the observer stops at onDestroyView; every emission
        // replaces allJobs with the new list.
        jobViewModel.getAllJobs().observe(getViewLifecycleOwner(), jobs -> {
            allJobs = jobs;
            showJobs();
            // Runs after every emission, which is how the next required ETA gets asked for once
            // the previous change is written back.
            askRequiredETA();
        });

        br = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastType.BROADCAST_UPDATEJOBLISTVIEW.toString());
        intentFilter.addAction(BroadcastType.BROADCAST_MULTITRIPSACTION.toString());
        intentFilter.addAction(BroadcastType.BROADCAST_REFRESHTRIP.toString());
        intentFilter.addAction(BroadcastType.BROADCAST_UNCHECKTRIPS.toString());
        // RECEIVER_NOT_EXPORTED means other apps cannot deliver these actions to this receiver.
        ContextCompat.registerReceiver(mContext, br, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trips that arrived while a trip screen was open are not in the cache yet.
        if (newTrip) {
            refreshTrips();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView; each new view registers a fresh receiver, so
        // each must be removed with its view.
        mContext.unregisterReceiver(br);
    }

    /**
     * Shows the trips that pass the filter, sorted by DCT or distance, up or down.
     */
    private void showJobs() {
        // DCT strings are turned into numbers by DateUtilsEx.strToDateTime and compared as longs;
        // distance is compared as a double.
        Comparator<Job> comparator = sortType.equals("Distance")
                ? Comparator.comparingDouble(Job::getDistance)
                : Comparator.comparingLong(job -> DateUtilsEx.strToDateTime(job.getDtDCT()));
        if (sortOrder.equals("desc")) {
            comparator = comparator.reversed();
        }
        // A new list each time, but its elements are the same Job objects as in allJobs, so a
        // change made through either is seen by both.
        jobList = allJobs.stream().filter(this::isShown).sorted(comparator).collect(Collectors.toList());
        adapter.submitList(jobList);
        // The header box shows checked only when the list is non-empty and every shown trip is
        // checked; unlike checkAll, delivered trips count here too.
        checkAllImg.setImageResource(!jobList.isEmpty() && jobList.stream().allMatch(Job::getIsChecked)
                ? R.drawable.checkbox_checked_27 : R.drawable.checkbox_unchecked_27);
    }

    private boolean isShown(Job job) {
        // PICKUP and DELIVERY show open, unhidden trips split by whether the trip is on the
        // driver; COMPLETED and EXCEPTION also include hidden trips; any other filter shows all
        // unhidden trips.
        switch (filter) {
            case PICKUP:
                return !job.getIsHidden() && job.getStatus() < Constants.Status_Job_Delivered && job.getLocation() != Constants.Location_OnDriver;
            case DELIVERY:
                return !job.getIsHidden() && job.getStatus() < Constants.Status_Job_Delivered && job.getLocation() == Constants.Location_OnDriver;
            case COMPLETED:
                return job.getStatus() >= Constants.Status_Job_Delivered;
            case HIDDEN:
                return job.getIsHidden();
            case EXCEPTION:
                return job.getException();
            default:
                return !job.getIsHidden();
        }
    }

    /**
     * Checks every open trip shown, or unchecks them all when all are checked already.
     */
    private void checkAll() {
        // Only trips below delivered status can be checked or unchecked this way.
        List<Job> open = jobList.stream().filter(job -> job.getStatus() < Constants.Status_Job_Delivered).collect(Collectors.toList());
        // With three open trips of which two are checked, check is true and all three become
        // checked; with all three checked it is false. With no open trips, allMatch is true, so
        // nothing changes.
        boolean check = !open.stream().allMatch(Job::getIsChecked);
        for (Job job : open) {
            job.setIsChecked(check);
        }
        // The write-back triggers a new emission, which redraws the rows and the header box.
        jobViewModel.update(open);
    }

    /**
     * Opens the ETA dialog for the first trip whose ETA dispatch asks for and was not sent yet;
     * the next one is asked for when that ETA is sent.
     */
    private void askRequiredETA() {
        // This runs on every emission, so the flag stops a second dialog from opening over the
        // first; it stays set after return until it is false again.
        if (isRequiredETA) {
            return;
        }
        for (Job job : allJobs) {
            // Needs an ETA change flag, an open status and no entry in RequiredETAJobIDList; the
            // first such trip in allJobs order wins.
            if (job.getEtaModified() && job.getStatus() < Constants.Status_Job_Delivered && !RequiredETAJobIDList.contains(job.getJobID())) {
                isRequiredETA = true;
                SettingETA settingETA = new SettingETA(mContext, job.getJobID(), job.getConsigneeAddress(), job.getCCompanyName());
                settingETA.setOwnerActivity(getActivity());
                // The dialog is placed at the end side of the screen.
                settingETA.getWindow().setGravity(Gravity.END);
                settingETA.show();
                return;
            }
        }
    }

    /**
     * Returns null when no trip in the latest snapshot has this ID.
     */
    private Job findJob(String jobID) {
        for (Job job : allJobs) {
            if (job.getJobID().equals(jobID)) {
                return job;
            }
        }
        return null;
    }

    /**
     * Reads jobList, so only checked trips visible under the current filter take part in a
     * multi-trip action.
     */
    private List<Job> getCheckedJobs() {
        return jobList.stream().filter(Job::getIsChecked).collect(Collectors.toList());
    }

    /**
     * An ArrayList because putStringArrayListExtra and the dialogs take one.
     */
    private ArrayList<String> getJobIDs(List<Job> jobs) {
        return jobs.stream().map(Job::getJobID).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Asks SyncService to load the trips from the server now.
     */
    private void refreshTrips() {
        // An intent with only an action set; any registered receiver for BROADCAST_POLLJOBS gets
        // it.
        Intent intent = new Intent();
        intent.setAction(BroadcastType.BROADCAST_POLLJOBS.toString());
        mContext.sendBroadcast(intent);
    }

    /**
     * The action string is compared with the TripAction names; an unknown action does nothing.
     */
    private void doTripAction(String action) {
        List<Job> checkedJobs = getCheckedJobs();
        if (action.equals(TripAction.ACCEPT.toString())) {
            updateTripList(checkedJobs, UpdateTripType.MARKACCEPT);
        } else if (action.equals(TripAction.REJECT.toString())) {
            updateTripList(checkedJobs, UpdateTripType.MARKREJECT);
        } else if (action.equals(TripAction.REFUSE.toString())) {
            updateTripList(checkedJobs, UpdateTripType.MARKREFUSE);
        } else if (action.equals(TripAction.TRANSFER.toString())) {
            updateTripList(checkedJobs, UpdateTripType.TRANSFERTRIP);
        } else if (action.equals(TripAction.HIDEJOB.toString())) {
            setHidden(checkedJobs, true);
        } else if (action.equals(TripAction.UNHIDDENJOB.toString())) {
            setHidden(checkedJobs, false);
        } else if (action.equals(TripAction.MARKDELIVERY.toString())) {
            // Mark-as-delivered opens only when at least one trip is checked.
            if (!checkedJobs.isEmpty()) {
                Intent intent = new Intent(mContext, MarkAsDeliveredActivity.class);
                intent.putStringArrayListExtra(Constants.EXTRA_JOBIDLIST, getJobIDs(checkedJobs));
                intent.putExtra(Constants.EXTRA_CALLER, Constants.CALLER_JOBLIST);
                startActivity(intent);
            }
        } else if (action.equals(TripAction.MESSAGEDISPATCH.toString())) {
            showMessageDialog(checkedJobs, "Dispatch");
        } else if (action.equals(TripAction.MESSAGESERVICE.toString())) {
            showMessageDialog(checkedJobs, "Service");
        } else if (action.equals(TripAction.SHOWMULTIMARKS.toString())) {
            // This screen opens even when nothing is checked, with an empty ID list.
            Intent intent = new Intent(mContext, ShowMultiMarksActivity.class);
            intent.putStringArrayListExtra(Constants.EXTRA_JOBIDLIST, getJobIDs(checkedJobs));
            startActivity(intent);
        } else if (action.equals(TripAction.NEXT.toString())) {
            setNext(checkedJobs);
        }
    }

    private void showMessageDialog(List<Job> jobs, String msgType) {
        MessageDispatchAndService msgDialog = new MessageDispatchAndService(mContext, getJobIDs(jobs), msgType);
        // Sets the window gravity through its attributes so the dialog sits at the end side.
        msgDialog.getWindow().getAttributes().gravity = Gravity.END;
        msgDialog.show();
    }

    /**
     * Hides or shows the trips here and in the hidden list that SyncService keeps across loads.
     */
    private void setHidden(List<Job> jobs, boolean hidden) {
        // Each trip is also unchecked, so a trip moving out of view does not stay selected.
        for (Job job : jobs) {
            job.setIsHidden(hidden);
            job.setIsChecked(false);
            // Removing first and adding back only when hiding means hiding twice adds the ID once
            // and showing drops it.
            SyncService.hiddenJobs.remove(job.getJobID());
            if (hidden) {
                SyncService.hiddenJobs.add(job.getJobID());
            }
        }
        jobViewModel.update(jobs);
    }

    /**
     * The first checked trip becomes the next stop (a trip with an exception can't be next).
     */
    private void setNext(List<Job> checkedJobs) {
        // Only the first checked trip in the current sort order is used; if it has an exception,
        // nothing changes.
        if (checkedJobs.isEmpty() || checkedJobs.get(0).getException()) {
            return;
        }
        Job next = checkedJobs.get(0);
        SharedPreferences sp = mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
        // The chosen ID is kept in app settings; apply writes it in the background.
        sp.edit().putString(Constants.SP_NEXTJOBID, next.getJobID()).apply();
        List<Job> changed = new ArrayList<>();
        for (Job job : allJobs) {
            // Reference equality works because the checked trips come from jobList, whose objects
            // are those in allJobs. With A the old next and B and C checked, A loses the flag, B
            // gains it and C is unchecked; only these three are written back.
            if (job.getIsNext() != (job == next) || job.getIsChecked()) {
                job.setIsNext(job == next);
                job.setIsChecked(false);
                changed.add(job);
            }
        }
        jobViewModel.update(changed);
    }

    /**
     * Sends the update for all the trips at once; on success accepted trips become the driver's to
     * pick up, and rejected, refused or transferred trips leave the list.
     */
    private void updateTripList(List<Job> jobs, UpdateTripType updateType) {
        if (jobs.isEmpty()) {
            return;
        }
        try {
            // IDs are joined with a trailing comma: trips 12 and 34 give "12,34,".
            String jobIDList = "";
            for (Job job : jobs) {
                jobIDList += job.getJobID() + ",";
            }
            JSONObject jsonParams = new JSONObject();
            jsonParams.put(Constants.EXTRA_JOBIDLIST, jobIDList);
            jsonParams.put(Constants.PARAMS_UPDATETYPE, updateType.toString());
            jsonParams.put(Constants.PARAMS_VARIABLES, RestQueries.getVariablesString());
            // The request runs asynchronously; the callback works on the same Job objects captured
            // in jobs.
            RestQueries.UpdateTripList(mContext, jsonParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "UpdateTripList JSON: " + response.toString());
                    try {
                        // Anything other than a "message" of success, in any letter case, leaves
                        // the trips untouched and shows a toast naming the type and IDs.
                        if (!response.getString("message").equalsIgnoreCase("success")) {
                            Utils.runToast(getActivity(), String.format("Failed to %s Jobs %s", updateType, getJobIDs(jobs)));
                            return;
                        }
                        if (updateType == UpdateTripType.MARKACCEPT) {
                            for (Job job : jobs) {
                                // Manually assigned trips keep their status and location; the
                                // manual flag is cleared either way.
                                if (!job.getIsManuallyAssigned()) {
                                    job.setStatus(Constants.Status_Job_DriverResponsibility);
                                    job.setLocation(Constants.Location_AtClient);
                                }
                                job.setIsManuallyAssigned(false);
                                job.setIsChecked(false);
                                // The highlight is cleared on the server only for trips that have
                                // it.
                                if (job.getHighlight_app())
                                    RestQueries.DoClearHighlight_app(mContext, job.getJobID());
                            }
                            jobViewModel.update(jobs);
                        } else {
                            // Reject, refuse and transfer all remove each trip from the local
                            // store by ID.
                            for (Job job : jobs) {
                                jobViewModel.delete(job.getJobID());
                            }
                        }
                    } catch (Exception e) {
                        // A response without a "message" string lands here and is only logged.
                        DCLog.e(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
                    // On a network or server failure the trips stay as they were, still checked.
                    DCLog.d(TAG, "UpdateTripList onFailure: " + e.toString());
                }
            });
        } catch (Exception e) {
            // Catches failures from building the JSON parameters; no request is sent then.
            DCLog.d(TAG, "updateTripList exception: " + e.toString());
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            DCLog.d(TAG, "onReceive " + action);
            try {
                if (action.equals(BroadcastType.BROADCAST_UPDATEJOBLISTVIEW.toString())) {
                    String jobID = intent.getStringExtra(Constants.EXTRA_JOBID);
                    String listAction = intent.getStringExtra(Constants.EXTRA_ACTION);
                    // A delete needs no lookup, so it also works for trips missing from the
                    // snapshot.
                    if (listAction.equals(Constants.ACTION_DELETEJOB)) {
                        jobViewModel.delete(jobID);
                        return;
                    }
                    // The row already changed the Job it shows; the list keeps it.
                    Job job = findJob(jobID);
                    if (job == null) {
                        return;
                    }
                    // Clearing the ETA flag keeps askRequiredETA from choosing this trip again.
                    if (listAction.equals(Constants.ACTION_EATMODIFIED)) {
                        job.setEtaModified(false);
                    }
                    jobViewModel.update(job);
                } else if (action.equals(BroadcastType.BROADCAST_MULTITRIPSACTION.toString())) {
                    // The action name travels in EXTRA_ACTION and is resolved by doTripAction.
                    doTripAction(intent.getStringExtra(Constants.EXTRA_ACTION));
                } else if (action.equals(BroadcastType.BROADCAST_REFRESHTRIP.toString())) {
                    refreshTrips();
                } else if (action.equals(BroadcastType.BROADCAST_UNCHECKTRIPS.toString())) {
                    // Only trips visible under the current filter are unchecked; checked trips
                    // hidden by the filter keep their check.
                    List<Job> checkedJobs = getCheckedJobs();
                    for (Job job : checkedJobs) {
                        job.setIsChecked(false);
                    }
                    jobViewModel.update(checkedJobs);
                }
            } catch (Exception e) {
                DCLog.d(TAG, "onReceive exception: " + e.toString());
            }
        }
    }
}
