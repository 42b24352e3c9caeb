/*
 * Shows a list of Message objects in a RecyclerView, one row per message, with its text, time, a
 * type label and an optional job ID. The layout manager calls onCreateViewHolder to inflate a row
 * from cell_list_msg, then onBindViewHolder with a position, which passes the message at that
 * index to ViewHolder.bind. The adapter keeps the caller's list by reference, so getItemCount and
 * binding read its current contents. The context and the last bound message live on the adapter
 * itself, and every holder and every bind overwrites them.
 */
package com.mi.directit.ui.messages;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.models.Message;
import com.mi.directit.utils.DCLog;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder>{
    private static final String TAG = "MessageAdapter";
    /**
     * The caller's list, not a copy; its size drives getItemCount and its entries are read by
     * position on each bind.
     */
    protected List<Message> msgDataSet;
    private Context mContext;
    /**
     * Shared by all holders, so it holds whichever message was bound last, not the message of any
     * one row.
     */
    Message currentMsg;

    public MessageAdapter(List<Message> msgAL) {
        this.msgDataSet = msgAL;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_list_msg, viewGroup, false);

        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        Log.d(TAG, "Element " + position + " set.");

        // Any exception while binding, such as a position past the end of the list, is logged and
        // swallowed, so the row may be left partly updated.
        try {
            // Bind data from dataset to the holder
            viewHolder.bind(msgDataSet.get(position), position);
        }
        catch (Exception e) {
            DCLog.d(TAG,"onBindViewHolder exception:" + e.toString());
            e.printStackTrace();
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return msgDataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView msgText;
        private final TextView msgType;
        private final TextView msgTime;
        private final TextView msgJobID;



        public ViewHolder(View itemView) {
            super(itemView);
            // Each new holder replaces the adapter-wide context with its own item view's context.
            mContext = itemView.getContext();

            msgText = (TextView) itemView.findViewById(R.id.tv_message);
            msgType = (TextView) itemView.findViewById(R.id.tv_messageType);
            msgTime = (TextView) itemView.findViewById(R.id.tv_message_time);
            msgJobID = (TextView) itemView.findViewById(R.id.tv_message_jobID);



            // Define click listener for the ViewHolder's View.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        public void bind(Message msg, int position) {

            currentMsg = msg;

            msgText.setText(currentMsg.getMessageText());
            msgTime.setText(currentMsg.getTimeDisplay());
            // The type label is always "system", whatever the message contains.
            msgType.setText("system");
            // The job ID is hidden when it is null, empty, "0" or the text "null" in any case. For
            // example, "NULL" hides it and "42" shows it. Both branches set visibility because a
            // recycled row keeps the state of the row it last showed.
            if(currentMsg.getJobID() == null || currentMsg.getJobID().isEmpty() || currentMsg.getJobID().equalsIgnoreCase("0") || currentMsg.getJobID().equalsIgnoreCase("null"))
            {
                msgJobID.setVisibility(View.GONE);
            }
            else {
                msgJobID.setVisibility(View.VISIBLE);
                msgJobID.setText(currentMsg.getJobID());
            }

        }


    }



}
