package com.mi.directit.ui.joblist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.helper.UpdateTripType;
import com.mi.directit.models.Job;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.ui.JobListActivity;
import com.mi.directit.ui.MarkAsPicked;
import com.mi.directit.ui.jobdetails.TripDetailsActivity;
import com.mi.directit.ui.markdelivery.MarkAsDeliveredActivity;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;
import com.mi.directit.utils.DownloadImageTask;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONObject;

import static com.mi.directit.helper.Constants.ACTION_DELETEJOB;
import static com.mi.directit.helper.Constants.ACTION_UPDATEJOB;
import static com.mi.directit.helper.Constants.ACTION_UPDATEJOB_CHECKED;
import static com.mi.directit.helper.Constants.CALLER_JOBLIST;
import static com.mi.directit.helper.Constants.EXTRA_ACTION;
import static com.mi.directit.helper.Constants.EXTRA_CALLER;
import static com.mi.directit.helper.Constants.EXTRA_ID;
import static com.mi.directit.helper.Constants.EXTRA_ISHIDDEN;
import static com.mi.directit.helper.Constants.EXTRA_JOBID;
import static com.mi.directit.helper.Constants.EXTRA_JOBIDLIST;
import static com.mi.directit.helper.Constants.PARAMS_UPDATETYPE;
import static com.mi.directit.helper.Constants.SP_NEXTJOBID;
import static com.mi.directit.helper.Constants.SharedPreferences_APPSETTING;
import static com.mi.directit.ui.JobListActivity.ActionMenuOpen;
import static com.mi.directit.utils.DateUtilsEx.parseDateTimeFromUTCToLocal;
import static com.mi.directit.utils.DateUtilsEx.strToDateTime;

class JobViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "JobViewHolder";
    private final TextView dtCallIn;
    private final TextView dtDCT;
    private final TextView SCompanyName;
    private final TextView ShipperAddress;
    private final TextView additionalAddress;
    private final TextView CCompanyName;
    private final TextView ConsigneeAddress;
    private final TextView desc;
    private final TextView service;
    private final TextView dist;
    private final TextView tv_jobID;
    private final TextView tv_piecesWeight;
    private final TextView tv_next;
    private final ImageView descImg;
    private final ImageView checkBox;
    private final ImageView hideBox;
    private final ImageView tripAction;
    private final ImageView refuseTrip;
    private final ImageView pinToMapAction;
    private final ImageView updateIndicator;
    private final View cellView;
    Context mContext;
    String jobID;
    Job job;
    int cellPosition;
    private int status = 1;
    MyBroadcastReceiver br;
    // Which action the trip action button currently performs
    private static final int AcceptOrReject = 1;
    private static final int PickUp = 2;
    private static final int Delivery = 3;
    private static final int Complete = 4;


    private JobViewHolder(View itemView) {
        super(itemView);

        dtCallIn = itemView.findViewById(R.id.dtCallIn);
        dtDCT = itemView.findViewById(R.id.dtDCT);
        SCompanyName = itemView.findViewById(R.id.SCompanyName);
        ShipperAddress = itemView.findViewById(R.id.ShipperAddress);
        additionalAddress = itemView.findViewById(R.id.additionalAddress);
        CCompanyName = itemView.findViewById(R.id.CCompanyName);
        ConsigneeAddress = itemView.findViewById(R.id.ConsigneeAddress);
        desc = itemView.findViewById(R.id.desc);
        service = itemView.findViewById(R.id.service);
        dist = itemView.findViewById(R.id.distance);
        tv_jobID = itemView.findViewById(R.id.tv_jobID);
        tv_piecesWeight = itemView.findViewById(R.id.piecesweight);
        tv_next = itemView.findViewById(R.id.tv_nextFL);
        descImg = itemView.findViewById(R.id.img_desc);
        checkBox = itemView.findViewById(R.id.checkbox);
        hideBox = itemView.findViewById(R.id.hideTrip);
        tripAction = itemView.findViewById(R.id.tripActive);
        refuseTrip = itemView.findViewById(R.id.refuseTrip);
        pinToMapAction = itemView.findViewById(R.id.pinTripToMap);

        updateIndicator = itemView.findViewById(R.id.updateIndicator);
        cellView = itemView.findViewById(R.id.layout_job_cell);
        mContext = itemView.getContext();
        itemView.setOnClickListener(v -> {
            Log.d(TAG, "Element " + getAdapterPosition() + " clicked.");
            viewTripDetails(v);

        });

        checkBox.setOnClickListener((v) -> {
            if (job.getStatus() >= Constants.Status_Job_Delivered)
                return;

            if (job.getIsChecked()) {
                job.setIsChecked(false);
                checkBox.setImageResource(R.drawable.checkbox_unchecked_27);
                if (cellPosition % 2 == 0) {
                    cellView.setBackgroundColor(Color.parseColor("#EBEDED"));
                } else {
                    cellView.setBackgroundColor(Color.WHITE);
                }
            } else {
                job.setIsChecked(true);
                checkBox.setImageResource(R.drawable.checkbox_checked_27);
                cellView.setBackgroundColor(Color.GRAY);
            }
            updateCheckedJob();
        });

        hideBox.setOnClickListener(view -> {
            Log.d(TAG, "hideTrip" + job.getIsHidden());
            if (job.getIsHidden()) {
                job.setIsHidden(false);
                hideBox.setImageResource(R.drawable.ic_hide_green);
            } else if (System.currentTimeMillis() < DateUtilsEx.strToDateTime(job.getDtDCT()) && !job.getIsNext()) {
                job.setIsHidden(true);
                hideBox.setImageResource(R.drawable.trip_hide);
            }
            updateJob();
        });

        br = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastType.BROADCAST_MARKDELIVERED.toString());
        intentFilter.addAction(BroadcastType.BROADCAST_MARKPICKUP.toString());
        intentFilter.addAction(BroadcastType.BROADCAST_HIDDENJOB.toString());
        intentFilter.addAction(BroadcastType.BROADCAST_UNHIDDENJOB.toString());
        mContext.registerReceiver(br, intentFilter);
    }

    public void bind(Job current, int position) {
        try {

            cellPosition = position;
            job = current;
            dtCallIn.setText(parseDateTimeFromUTCToLocal(current.getDtCallIn()));
            dtDCT.setText(parseDateTimeFromUTCToLocal(current.getDtDCT()));
            SCompanyName.setText(current.getSCompanyName());

            ShipperAddress.setText(job.getLocation() > Constants.Location_OnDriver && job.getLocation() < Constants.Location_Delivered ? current.getLocationString() : current.getShipperAddress());

            if (job.getLocation() > Constants.Location_OnDriver && job.getLocation() < Constants.Location_Delivered) {
                SCompanyName.setVisibility(View.GONE);
                ShipperAddress.setTypeface(null, Typeface.BOLD_ITALIC);
                additionalAddress.setVisibility(View.VISIBLE);
                additionalAddress.setText(String.format("(from) %s", current.getSCompanyName()));
                additionalAddress.setTextColor(Color.BLUE);
            } else {
                SCompanyName.setVisibility(View.VISIBLE);
                ShipperAddress.setTypeface(null, Typeface.NORMAL);
                additionalAddress.setVisibility(View.GONE);
            }

            CCompanyName.setText(current.getCCompanyName());
            ConsigneeAddress.setText(current.getConsigneeAddress());
            desc.setText(current.getDesc());
            service.setText(current.getService());
            DecimalFormat df = new DecimalFormat("##.#");
            dist.setText(df.format(current.getDistance() / 1000.0) + "km");
            jobID = current.getJobID();
            tv_jobID.setText(jobID);
            tv_piecesWeight.setText(String.format("%spc/%slbs", current.getPieces(), current.getWeight()));

            if (strToDateTime(job.getDtCallIn()) - System.currentTimeMillis() > 30 * 60 * 1000 && job.getStatus() == Constants.Status_Job_DriverResponsibility && job.getLocation() == Constants.Location_AtClient) {
                DCLog.d(TAG, String.format("jobID is %s, current time - dtCallIn is %s", job.getJobID(), (System.currentTimeMillis() - DateUtilsEx.strToDateTime(job.getDtCallIn()))));
                SCompanyName.setTextColor(Color.BLUE);
                ShipperAddress.setTextColor(Color.BLUE);
            } else if (System.currentTimeMillis() > DateUtilsEx.strToDateTime(job.getDtDCT()) && job.getStatus() < Constants.Status_Job_Delivered) {
                DCLog.d(TAG, String.format("RED- jobID is %s, dct is %s , status is %s", job.getJobID(), DateUtilsEx.strToDateTime(job.getDtDCT()), job.getStatus()));
                setTextColor(Color.RED);

            } else if (job.getStatus() >= Constants.Status_Job_Delivered) {
                setTextColor(Color.GRAY);
            } else {
                setTextColor(Color.BLACK);
            }


            checkBox.setImageResource(job.getIsChecked() ? R.drawable.checkbox_checked_27 : R.drawable.checkbox_unchecked_27);

            hideBox.setImageResource(job.getIsHidden() ? R.drawable.trip_hide : R.drawable.ic_hide_trip);

            ShipperAddress.setTypeface(null, Typeface.NORMAL);
            ConsigneeAddress.setTypeface(null, Typeface.NORMAL);

            if (job.getIsManuallyAssigned()) {
                tripAction.setImageResource(R.drawable.checkedmark);
                tripAction.setOnClickListener((v) -> {
                    stopAnnouncement();
                    doAccept();
                });
                refuseTrip.setVisibility(View.GONE);
                hideBox.setVisibility(View.GONE);
            } else if (job.getStatus() == Constants.Status_Job_DriverPending) {
                status = AcceptOrReject;
                setUpAcceptReject();
            } else if (job.getStatus() >= Constants.Status_Job_Delivered) {
                status = Complete;
                tripAction.setImageResource(R.drawable.trip_completed);
                refuseTrip.setVisibility(View.GONE);
                hideBox.setVisibility(View.GONE);
            } else {
                Log.d(TAG, (job.getJobID() + " is already accepted"));
                setUpActions();
            }

            if (job.getException())
                cellView.setBackgroundColor(Color.RED);
            else if(job.getIsChecked()){
                cellView.setBackgroundColor(Color.GRAY);
            }
            else {
                if (cellPosition % 2 == 0) {
                    cellView.setBackgroundColor(Color.parseColor("#EBEDED"));
                } else {
                    cellView.setBackgroundColor(Color.WHITE);
                }
            }

            updateIndicator.setVisibility(job.getIsRead() ? View.INVISIBLE : View.VISIBLE);
            tv_next.setVisibility(job.getIsNext() ? View.VISIBLE : View.INVISIBLE);
            if (!job.getDescriptionIconURL().isEmpty()) {
                new DownloadImageTask(descImg).execute(job.getDescriptionIconURL());
            }
        } catch (Exception e) {
            DCLog.d(TAG, "bind exception: " + e.toString());
        }
    }

    private void setTextColor(int color) {
        dtCallIn.setTextColor(color);
        dtDCT.setTextColor(color);
        SCompanyName.setTextColor(color);
        ShipperAddress.setTextColor(color);
        CCompanyName.setTextColor(color);
        ConsigneeAddress.setTextColor(color);
        desc.setTextColor(color);
        service.setTextColor(color);
        tv_jobID.setTextColor(color);
        dist.setTextColor(color);
        tv_piecesWeight.setTextColor(color);

    }

    private void setUpAcceptReject() {
        tripAction.setImageResource(R.drawable.checkedmark);
        hideBox.setVisibility(View.GONE);
        refuseTrip.setVisibility(View.VISIBLE);
        tripAction.setOnClickListener((v) -> {
            Log.d(TAG, "Accepting Trip");
            stopAnnouncement();
            doAccept();
        });

        refuseTrip.setOnClickListener((v) -> {
            Log.d(TAG, "Rejecting Trip");
            stopAnnouncement();
            doRefuse();
        });
    }

    private void stopAnnouncement() {
        Intent intent = new Intent();
        intent.setAction(BroadcastType.BROADCAST_STOPSPEAK.toString());
        mContext.sendBroadcast(intent);
    }

    private void doAccept() {
        try {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put(EXTRA_JOBID, jobID);
            jsonParam.put(PARAMS_UPDATETYPE, UpdateTripType.MARKACCEPT.toString());

            RestQueries.UpdateTrip(mContext, jsonParam, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "JSON: " + response.toString());
                    try {
                        String msg = response.getString("message");
                        if (msg.equalsIgnoreCase("success")) {
                            if (!job.getIsManuallyAssigned()) {
                                job.setStatus(Constants.Status_Job_DriverResponsibility);
                                job.setLocation(Constants.Location_AtClient);
                            }
                            job.setIsManuallyAssigned(false);
                            if (job.getHighlight_app())
                                RestQueries.DoClearHighlight_app(mContext, job.getJobID());

                            updateJob();
                        } else {
                            Utils.runToast(JobListActivity.mActivity, String.format("Failed to accept Job %s", jobID));
                        }
                    } catch (Exception e) {
                        DCLog.e(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {

                    DCLog.d(TAG, " doAccept onFailure: " + e.toString());
                }
            });
        } catch (Exception e) {
            DCLog.d(TAG, " doAccept exception: " + e.toString());
        }
    }

    private void doRefuse() {
        try {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put(EXTRA_JOBID, jobID);
            jsonParam.put(PARAMS_UPDATETYPE, UpdateTripType.MARKREFUSE.toString());
            RestQueries.UpdateTrip(mContext, jsonParam, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "JSON: " + response.toString());
                    try {
                        String msg = response.getString("message");
                        if (msg.equalsIgnoreCase("success")) {
                            deleteJob();
                        } else {
                            Utils.runToast(JobListActivity.mActivity, String.format("Failed to refused Job %s", jobID));
                        }
                    } catch (Exception e) {
                        DCLog.e(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
                    DCLog.d(TAG, " doRefuse onFailure: " + e.toString());
                }
            });
        } catch (Exception e) {
            DCLog.d(TAG, "doRefuse exception: " + e.toString());
        }
    }

    private void setUpActions() {
        pinToMapAction.setImageResource(R.drawable.pin_trip_to_map);
        DCLog.d(TAG, String.format("jobID is %s, status is %s, location is %s", job.getJobID(), job.getStatus(), job.getLocation()));
        if (job.getStatus() == Constants.Status_Job_DriverResponsibility && (job.getLocation() == Constants.Location_AtClient || job.getLocation() > Constants.Location_OnDriver && job.getLocation() < Constants.Location_Delivered)) {
            status = PickUp;
            tripAction.setImageResource(R.drawable.trip_active);
            ShipperAddress.setTypeface(null, Typeface.BOLD);
            ShipperAddress.setText(job.getLocation() == Constants.Location_AtClient ? job.getShipperAddress() : job.getLocationString());
        } else if (job.getLocation() == Constants.Location_OnDriver && job.getStatus() == Constants.Status_Job_DriverResponsibility) {
            status = Delivery;
            tripAction.setImageResource(R.drawable.trip_delivered);
            ConsigneeAddress.setTypeface(null, Typeface.BOLD);
        }
        hideBox.setVisibility(View.VISIBLE);
        refuseTrip.setVisibility(View.GONE);

        tripAction.setOnClickListener((v) -> {
            if (this.status == PickUp) {
                Log.d(TAG, "Clicked trip action picked up");
                viewMarkedAsPicked(v);
            } else if (this.status == Delivery) {
                Log.d(TAG, "Clicked trip action delivered");
                viewMarkedAsDelivered(v);
            }
        });

        pinToMapAction.setOnClickListener((v) -> {

            Log.d(TAG, "Element " + getAdapterPosition() + " clicked.");
            try {
                if (LocationService.currentLocation == null) {
                    String destination = String.format("http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s", job.getSLat(), job.getSLong(), job.getCLat(), job.getCLong());
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(destination));
                    v.getContext().startActivity(intent);
                } else if (job.getLocation() == Constants.Location_AtClient) {
                    String destination = String.format("http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s", LocationService.currentLocation.getLatitude(), LocationService.currentLocation.getLongitude(), job.getSLat(), job.getSLong());
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(destination));
                    v.getContext().startActivity(intent);
                } else {
                    String destination = String.format("http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s", LocationService.currentLocation.getLatitude(), LocationService.currentLocation.getLongitude(), job.getCLat(), job.getCLong());
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(destination));
                    v.getContext().startActivity(intent);
                }
            } catch (Exception e) {
                DCLog.d(TAG, "pinToMapAction onClick exception: " + e.toString());
            }
        });
    }

    static JobViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_list_trips, parent, false);
        return new JobViewHolder(view);
    }

    public void viewTripDetails(View v) {
        if (ActionMenuOpen) return;
        Intent intent = new Intent(mContext, TripDetailsActivity.class);
        intent.putExtra(EXTRA_JOBID, jobID);
        intent.putExtra(EXTRA_ID, job.getId());
        intent.putExtra(EXTRA_ISHIDDEN, job.getIsHidden());
        mContext.startActivity(intent);
    }

    public void viewMarkedAsPicked(View v) {
        MarkAsPicked markAsPicked = new MarkAsPicked(mContext, JobListActivity.mActivity, jobID, CALLER_JOBLIST, job.distanceToShipper());
        markAsPicked.getWindow().setGravity(Gravity.END);
        markAsPicked.show();
    }

    public void viewMarkedAsDelivered(View v) {
        ArrayList<String> jobIDArray = new ArrayList<>();
        jobIDArray.add(jobID);
        Intent intent = new Intent(mContext, MarkAsDeliveredActivity.class);
        intent.putStringArrayListExtra(EXTRA_JOBIDLIST, jobIDArray);
        intent.putExtra(EXTRA_CALLER, CALLER_JOBLIST);
        mContext.startActivity(intent);
    }

    private void updateCheckedJob() {
        Intent intent = new Intent();
        intent.setAction(BroadcastType.BROADCAST_UPDATEJOBLISTVIEW.toString());
        intent.putExtra(EXTRA_JOBID, job.getJobID());
        intent.putExtra(EXTRA_ACTION, ACTION_UPDATEJOB_CHECKED);
        mContext.sendBroadcast(intent);
    }

    private void updateJob() {
        Intent intent = new Intent();
        intent.setAction(BroadcastType.BROADCAST_UPDATEJOBLISTVIEW.toString());
        intent.putExtra(EXTRA_JOBID, job.getJobID());
        intent.putExtra(EXTRA_ACTION, ACTION_UPDATEJOB);
        mContext.sendBroadcast(intent);
    }

    private void deleteJob() {
        Intent intent = new Intent();
        intent.setAction(BroadcastType.BROADCAST_UPDATEJOBLISTVIEW.toString());
        intent.putExtra(EXTRA_JOBID, job.getJobID());
        intent.putExtra(EXTRA_ACTION, ACTION_DELETEJOB);
        mContext.sendBroadcast(intent);
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context contxt, Intent intent) {
            try {
                if (intent.getAction().equals(BroadcastType.BROADCAST_MARKPICKUP.toString())) {
                    if (!intent.getStringExtra(EXTRA_CALLER).equalsIgnoreCase(CALLER_JOBLIST))
                        return;
                    if (!intent.getStringExtra(EXTRA_JOBID).equals(job.getJobID())) {
                        return;
                    }
                    int pieces = intent.getIntExtra("pieces", 1);
                    job.setPieces(pieces);
                    job.setStatus(Constants.Status_Job_DriverResponsibility);
                    job.setLocation(Constants.Location_OnDriver);
                    job.setIsManuallyAssigned(false);
                    SharedPreferences sharedpreferences = mContext.getSharedPreferences(SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
                    String nextJobID = sharedpreferences.getString(SP_NEXTJOBID, "");
                    if (job.getJobID().equalsIgnoreCase(nextJobID)) {
                        job.setIsNext(false);
                        sharedpreferences.edit().putString(SP_NEXTJOBID, "").apply();
                    }
                    updateJob();
                } else if (intent.getAction().equals(BroadcastType.BROADCAST_MARKDELIVERED.toString())) {
                    if (!intent.getStringExtra(EXTRA_CALLER).equalsIgnoreCase(CALLER_JOBLIST))
                        return;
                    String get_job_id = intent.getStringExtra(EXTRA_JOBID);
                    if (get_job_id == null)
                        return;

                    if (!get_job_id.equals(job.getJobID()))
                        return;
                    DCLog.d(TAG, String.format("%s job id is %s -  get job_id is %s", intent.getAction(), job.getJobID(), get_job_id));
                    job.setStatus(Constants.Status_Job_Delivered);
                    job.setLocation(Constants.Location_Delivered);
                    job.setIsRead(true);
                    job.setIsChecked(false);
                    job.setIsManuallyAssigned(false);
                    SharedPreferences sharedpreferences = mContext.getSharedPreferences(SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
                    String nextJobID = sharedpreferences.getString(SP_NEXTJOBID, "");
                    if (job.getJobID().equalsIgnoreCase(nextJobID)) {
                        job.setIsNext(false);
                        sharedpreferences.edit().putString(SP_NEXTJOBID, "").apply();
                    }
                    updateJob();

                } else if (intent.getAction().equals(BroadcastType.BROADCAST_HIDDENJOB.toString())) {
                    if (!intent.getStringExtra(EXTRA_CALLER).equalsIgnoreCase(CALLER_JOBLIST))
                        return;
                    String get_job_id = intent.getStringExtra(EXTRA_JOBID);
                    if (get_job_id == null)
                        return;
                    if (!get_job_id.equals(job.getJobID()))
                        return;
                    job.setIsHidden(true);
                    job.setIsChecked(false);
                    updateJob();
                } else if (intent.getAction().equals(BroadcastType.BROADCAST_UNHIDDENJOB.toString())) {
                    if (!intent.getStringExtra(EXTRA_CALLER).equalsIgnoreCase(CALLER_JOBLIST))
                        return;
                    String get_job_id = intent.getStringExtra(EXTRA_JOBID);
                    if (get_job_id == null)
                        return;
                    if (!get_job_id.equals(job.getJobID()))
                        return;
                    job.setIsHidden(false);
                    job.setIsChecked(false);
                    updateJob();
                }
            } catch (Exception e) {
                DCLog.d(TAG, "onReceive exception: " + e.toString());
            }

        }
    }
}
