/*
 * Feeds jobs into a RecyclerView: ListAdapter diffs each submitted list with the supplied item
 * callback, creates rows through JobViewHolder, binds each job with its position and stripes
 * alternate rows.
 */
package com.mi.directit.ui.joblist;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.mi.directit.models.Job;

public class JobListAdapter extends ListAdapter<Job, JobViewHolder> {
    private static final String TAG = "JobListAdapter";

    /**
     * The callback decides which rows ListAdapter keeps, moves or rebinds when a new list arrives;
     * JobDiff below is one such callback.
     */
    public JobListAdapter(@NonNull DiffUtil.ItemCallback<Job> diffCallback) {
        super(diffCallback);
    }

    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return JobViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(JobViewHolder holder, int position) {
        Job current = getItem(position);
        holder.bind(current, position);
        // Even positions get a grey background and odd ones are set transparent, so rows 0, 2 and
        // 4 are grey. Both branches must set a color because a recycled holder keeps the
        // background of the row it showed before.
        int rowPos = position % 2;

        if (rowPos == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#EBEDED"));
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * Two rows count as the same item only when both lists hold the very same Job object. Their
     * contents then count as equal when the job IDs match, so other field changes on that object
     * do not rebind the row.
     */
    static class JobDiff extends DiffUtil.ItemCallback<Job> {

        @Override
        public boolean areItemsTheSame(@NonNull Job oldItem, @NonNull Job newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Job oldItem, @NonNull Job newItem) {
            return oldItem.getJobID().equals(newItem.getJobID());
        }
    }


}
