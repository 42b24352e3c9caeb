package com.mi.directit.ui.jobdetails;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.TripOption;
import com.mi.directit.utils.DCLog;

import java.util.List;

/**
 * Lists trip options by menu name. Tapping one sends a broadcast carrying the option's menu name
 * and the caller name.
 */
public class TripOptionAdapter extends RecyclerView.Adapter<TripOptionAdapter.ViewHolder> {
    private static final String TAG = "TripOptionAdapter";
    protected List<TripOption> mDataSet;
    protected String mCaller;
    TripOption currentOption;
    private Context mContext;

    /**
     * The list is kept by reference, so changes to it show only after the adapter is notified.
     */
    public TripOptionAdapter(List<TripOption> dataSet, String caller) {
        mDataSet = dataSet;
        mCaller = caller;
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public TripOptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                           int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_list_tripoption, viewGroup, false);

        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull TripOptionAdapter.ViewHolder viewHolder, final int position) {

        Log.d(TAG, "Element " + position + " set.");
        try {
            // Exceptions during binding are logged and swallowed, so a bad item leaves its row
            // blank instead of crashing the list.
            viewHolder.bind(mDataSet.get(position), position);
        }catch (Exception ex) {
            DCLog.d(TAG,"onBindViewHolder exception:"+ex.toString());
            ex.printStackTrace();
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_menuName;

        public ViewHolder(View view) {
            super(view);
            // Define click listener for the ViewHolder's View.
            mContext = view.getContext();
            tv_menuName = (TextView) view.findViewById(R.id.tv_menuName);
            view.setOnClickListener((View view1) -> {
                // getAdapterPosition can return NO_POSITION (-1) while the item is being removed
                // or changed, so such taps are ignored.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                TripOption opt = mDataSet.get(pos);
                Log.d(TAG, "selected TripOption is " + opt.getMenuName());
                Intent broadcast = new Intent();
                // Receivers match on the BROADCAST_SETTRIPOPTION action name and read the option
                // by its menu name. Two options with the same name cannot be told apart.
                broadcast.setAction(BroadcastType.BROADCAST_SETTRIPOPTION.toString());
                broadcast.putExtra(Constants.EXTRA_TRIPOPTIONMENUNAME, opt.getMenuName());
                broadcast.putExtra(Constants.EXTRA_CALLER, mCaller);
                mContext.sendBroadcast(broadcast);
            });
        }

        public void bind(TripOption opt, int position) {
            // currentOption always ends up as the last item bound, not the item that was clicked.
            currentOption = opt;
            tv_menuName.setText(currentOption.getMenuName());
        }

    }
}
