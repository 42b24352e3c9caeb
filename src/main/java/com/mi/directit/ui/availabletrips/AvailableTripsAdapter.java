/*
 * Binds available trips to RecyclerView rows and handles the actions on each row. bind fills a row
 * from a Job and stores the row position in the tags of the map pin and claim icons, so their
 * click listeners can find the trip. Tapping a row opens the trip detail screen, and the map pin
 * opens a maps route from shipper to consignee coordinates. The claim icon asks for confirmation;
 * ClaimTrip then sends the request and, on a success message, broadcasts that the trip should be
 * removed. The context, the current job and the selected trip are adapter fields shared by all
 * holders.
 */
package com.mi.directit.ui.availabletrips;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.Job;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.ui.JobListActivity;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DownloadImageTask;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AvailableTripsAdapter extends RecyclerView.Adapter<AvailableTripsAdapter.ViewHolder>  {
    /**
     * This is the caller's list itself, not a copy.
     */
    protected List<Job> tripDataSet;
    private static final String TAG = "AvailableTripsAdapter";
    Job current;
    /**
     * Every ViewHolder constructor overwrites this from its own item view, so it holds the context
     * of the most recently created holder. ClaimTrip and the row click use it.
     */
    private Context mContext;
    /**
     * Set when a claim icon is tapped. It is read again by the dialog's yes handler and later by
     * ClaimTrip's success callback.
     */
    Job selectedTrip;

    public AvailableTripsAdapter(List<Job> tripDataSet) {
        this.tripDataSet = tripDataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.cell_available_trips, parent, false);

        ViewHolder viewHolder = new ViewHolder(contactView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int listPosition) {
        Log.d(TAG,"Element " + listPosition + " set.");
        try {
            Job job=tripDataSet.get(listPosition);
            holder.bind(job,listPosition);

            // Rows alternate: even positions get #EBEDED and odd positions white. This runs after
            // bind, so if bind throws, a recycled row keeps its previous background.
            if(listPosition%2 == 0){
                holder.itemView.setBackgroundColor(Color.parseColor("#EBEDED"));
            }else{
                holder.itemView.setBackgroundColor(Color.WHITE);
            }
        }catch (Exception ex){
            // A row that fails, for example on a date string too short for bind's substrings, is
            // logged and shown partly filled instead of crashing the list.
            DCLog.d(TAG,"onBindViewHolder exception:" + ex.toString());
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return tripDataSet.size();
    }

    private void ClaimTrip(String tripID){
        RestQueries.ClaimTrip(mContext, tripID, new HttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject res) {
                DCLog.d(TAG, "ClaimTrip JSON: " + res.toString());
                try {
                    // "success" or "ok", in any letter case, counts as success; any other message
                    // does nothing. A missing message key throws, and the catch only logs it.
                    if(res.getString("message").equalsIgnoreCase("success") ||
                            res.getString("message").equalsIgnoreCase("ok"))
                    {
                        DCLog.d(TAG,"ClaimTrip done.");
                        Utils.runToast(JobListActivity.mActivity, "ClaimTrip done.");
                        Intent intent = new Intent();
                        intent.setAction(BroadcastType.BROADCAST_DELETEASSIGNEDTRIP.toString());
                        // The job ID is taken from selectedTrip when the response arrives, not
                        // from the tripID argument.
                        intent.putExtra(Constants.EXTRA_JOBID,selectedTrip.getJobID());
                        mContext.sendBroadcast(intent);
                    }
                } catch (Exception ex) {
                    DCLog.d(TAG,String.format("HttpResponseHandler exception:  %s",ex.toString()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray errorResponse) {
                DCLog.d(TAG,String.format("HttpResponseHandler onFailure: %s",e.toString()));
                Utils.runToast(JobListActivity.mActivity, "ClaimTrip failed.");
            }
            @Override
            public void onFailure(int statusCode, Header[] header, String  responseString, Throwable throwable) {
                DCLog.d(TAG,String.format("HttpResponseHandler onFailure: %s - %s",responseString,throwable.toString()));
                Utils.runToast(JobListActivity.mActivity, "ClaimTrip failed.");
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView jobID, sAddress, cAddress, sCompany, cCompany,dtCallIn, dtDCT,desc, distance, service,
                tv_piecesWeight;
        private final ImageView descImg;
        private ImageView imgDirection;
        private ImageView imgAction;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext=itemView.getContext();
            jobID = itemView.findViewById(R.id.tv_jobID);
            sAddress = itemView.findViewById(R.id.ShipperAddress);
            cAddress = itemView.findViewById(R.id.ConsigneeAddress);
            sCompany=itemView.findViewById(R.id.SCompanyName);
            cCompany=itemView.findViewById(R.id.CCompanyName);
            dtCallIn=itemView.findViewById(R.id.dtCallIn);
            dtDCT=itemView.findViewById(R.id.dtDCT);
            desc=itemView.findViewById(R.id.desc);
            distance=itemView.findViewById(R.id.distance);
            service=itemView.findViewById(R.id.service);
            tv_piecesWeight =itemView.findViewById(R.id.piecesweight);

            imgDirection= itemView.findViewById(R.id.pinTripToMap);
            imgAction= itemView.findViewById(R.id.tripActive);
            descImg = itemView.findViewById(R.id.img_desc);

            // The row's position comes from the holder's current adapter position, not from a tag,
            // so it stays correct after rows are inserted or removed.
            itemView.setOnClickListener(v -> {
                // getAdapterPosition can be NO_POSITION during layout changes; such taps are
                // ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Job job = tripDataSet.get(position);
                Log.d(TAG, getAdapterPosition()+"===item setOnClickListener: "+job.getJobID()+"--"+job.getSCompanyName()+"--"+job.getCCompanyName());
                Intent intent = new Intent(mContext, AvailableTripDetailActivity.class);
                intent.putExtra(Constants.EXTRA_JOBID,job.getJobID());
                intent.putExtra(Constants.EXTRA_TRIP,job);
                v.getContext().startActivity(intent);
            });

            itemView.findViewById(R.id.pinTripToMap).setOnClickListener(v -> {
                Log.d(TAG, "direction icon clicked,position "+v.getTag());
                // The start point is the shipper's coordinates and the destination is the
                // consignee's, each written as lat,long.
                String uriMapFormat="http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s";
                // The tag holds the position stored at the last bind.
                Job job=tripDataSet.get((Integer) v.getTag());
                String uriMap=String.format(uriMapFormat,job.getSLat(), job.getSLong(),job.getCLat(),job.getCLong());
                Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(uriMap));
                v.getContext().startActivity(intent);
            });

            itemView.findViewById(R.id.hideTrip).setOnClickListener(v -> {
            });

            itemView.findViewById(R.id.tripActive).setOnClickListener(v -> {
                // selectedTrip is set before the dialog opens because the yes handler only
                // receives the dialog and needs to know which trip to claim.
                selectedTrip = tripDataSet.get((Integer) v.getTag());
                try {
                    Utils.askYesNo(mContext,"Are you sure you want this trip assigned to you", OnYesClickListener);
                } catch (Exception ex) {
                    DCLog.d(TAG,"tripAction assign trip exception:" + ex.toString());
                }
            });
        }

        public void bind(Job job,int pos) {
            current = job;
            jobID.setText(current.getJobID());
            // Characters 5–9 and 11–15 of each timestamp are shown, so both strings need at least
            // 16 characters. A shorter string throws here, and the exception ends up in
            // onBindViewHolder's catch.
            dtDCT.setText(String.format("%s %s",current.getDtDCT().substring(5, 10),current.getDtDCT().substring(11, 16)));
            dtCallIn.setText(String.format("%s %s",current.getDtCallIn().substring(5, 10),current.getDtCallIn().substring(11, 16)));
            sCompany.setText(current.getSCompanyName());
            sAddress.setText(String.format("%s %s",current.getShipperAddress(),current.getSQuad()));
            cCompany.setText(current.getCCompanyName());
            cAddress.setText(String.format("%s %s",current.getConsigneeAddress(),current.getCQuad()));
            desc.setText(current.getDesc());
            service.setText(current.getService());
            DecimalFormat df = new DecimalFormat("##.#");
            // getDistance is in metres and is shown in km with at most one decimal. For example,
            // 12345 becomes 12.345, which formats as 12.3km.
            distance.setText(df.format(current.getDistance()/1000.0)+"km");
            // Tags are reset on every bind because recycled holders are reused for other
            // positions.
            imgDirection.setTag(pos);
            imgAction.setTag(pos);
            // For example, 3 pieces and a weight of 120 give "3pc/120lbs".
            tv_piecesWeight.setText(String.format("%spc/%slbs",current.getPieces(),current.getWeight()));

            // A non-empty icon URL takes priority and is fetched by DownloadImageTask. Otherwise
            // the lower-cased description picks a built-in drawable: exact matches for envelope,
            // package, box, skid, skids and flatdeck; any text containing "container"; and the
            // package image for everything else.
            if(!job.getDescriptionIconURL().isEmpty()){
                new DownloadImageTask(descImg).execute(job.getDescriptionIconURL());
            }
            else if(job.getDesc().toLowerCase().equals("envelope")){
                descImg.setImageResource(R.drawable.pk_envelop);
            }else if(job.getDesc().toLowerCase().equals("package")){
                descImg.setImageResource(R.drawable.pk_package);
            }else  if(job.getDesc().toLowerCase().equals("box")){
                descImg.setImageResource(R.drawable.pk_box);
            }else  if(job.getDesc().toLowerCase().equals("skid")){
                descImg.setImageResource(R.drawable.pk_skid);
            }else  if(job.getDesc().toLowerCase().equals("skids")){
                descImg.setImageResource(R.drawable.multi_skid);
            }
            else  if(job.getDesc().toLowerCase().equals("flatdeck")){
                descImg.setImageResource(R.drawable.flatdeck);
            }
            else  if(job.getDesc().toLowerCase().contains("container")){
                descImg.setImageResource(R.drawable.pk_container);
            }else{
                descImg.setImageResource(R.drawable.pk_package);
            }
        }

        /**
         * Runs only when the user confirms. It claims whichever trip selectedTrip holds at that
         * moment.
         */
        private DialogInterface.OnClickListener OnYesClickListener=new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DCLog.d(TAG,"tripAction assign trip ------" + selectedTrip.getJobID());
                ClaimTrip(selectedTrip.getJobID());
            }
        };
    }
}
