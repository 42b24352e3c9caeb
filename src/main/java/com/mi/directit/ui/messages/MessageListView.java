/*
 * A fragment that lists messages from MessageListViewModel in a RecyclerView. In onCreateView it
 * observes the view model's LiveData; each non-empty list is sorted newest first and installed as
 * a new adapter. A broadcast receiver reacts to the message-page open and close actions. Open
 * loads at once and starts a one-minute reload loop on a Handler; close stops that loop, and so
 * does onPause. The receiver is registered in onCreateView and unregistered in onDestroyView,
 * which nulls it so that onDestroy skips a second unregister.
 */
package com.mi.directit.ui.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.models.Message;
import com.mi.directit.utils.DCLog;

import java.util.ArrayList;
import java.util.List;

public class MessageListView extends Fragment {

    private static final String TAG = "MessageListView";
    private Context mContext;
    protected MessageListViewModel msgListViewModel;
    protected RecyclerView mRecyclerView;
    protected MessageAdapter mAdapter;
    /**
     * Replaced by the list the observer receives, which is the view model's own list, not a copy.
     */
    public List<Message> msgList = new ArrayList<>();

    /**
     * Created when the fragment is constructed, using that thread's looper, so the reload runnable
     * runs on that thread.
     */
    Handler UpdateMsgListHandler = new Handler();
    MyReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recycler_view_frag, container, false);
        view.setTag(TAG);
        DCLog.d("=============Message List View onCreateView========");
        try {
            // If container is null this throws. The catch below then returns the inflated view
            // without a list, observer or receiver.
            mContext = container.getContext();
            mRecyclerView = view.findViewById(R.id.recyclerView);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
            mRecyclerView.addItemDecoration(itemDecoration);
            LinearLayout toolbar_filter =  view.findViewById(R.id.layout_toolbar_filter);
            toolbar_filter.setVisibility(View.GONE);

            msgListViewModel = new ViewModelProvider(this).get(MessageListViewModel.class);
            msgListViewModel.getMessages()
                    .observe(this, data -> {
                        // A null or empty result is ignored, so the rows shown before stay on
                        // screen.
                        if (data != null && data.size() >= 1) {
                            msgList = data;
                            MessageListViewModel.msgCnt = msgList.size();
                            updateAdapter(msgList);

                            DCLog.d("=============Message List View ========" + msgList.size());

                        }
                        MessageListViewModel.msgCnt = 0;
                    });

            IntentFilter intentFilter = new IntentFilter();
            // Only these two actions reach the receiver: page open and page close.
            intentFilter.addAction(BroadcastType.BROADCAST_MESSAGEPAGE_OPEN.toString());
            intentFilter.addAction(BroadcastType.BROADCAST_MESSAGEPAGE_CLOSE.toString());

            mReceiver = new MessageListView.MyReceiver();

            // Registered here and unregistered in onDestroyView, so only one receiver is registered
            // per view.
            getContext().registerReceiver(mReceiver, intentFilter);

        } catch (Exception ex) {
            DCLog.d(TAG," onCreateView exception: "+ ex.toString());
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        // onDestroyView has normally already unregistered and nulled it, so this check skips that
        // case.
        if(mReceiver != null)
            getContext().unregisterReceiver(mReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "message List View onPause ");
        // Stops the reload loop while the fragment is paused. onResume does not restart it; only a
        // new OPEN broadcast does.
        UpdateMsgListHandler.removeCallbacks(updateMagListRun);

    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "message List View onResume ");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mReceiver != null) {
            getContext().unregisterReceiver(mReceiver);
            // Nulling the field marks the receiver as unregistered for the check in onDestroy.
            mReceiver = null;
        }
    }


    void getMessages() {

        // Results are not returned here; they arrive later through the LiveData observer set up in
        // onCreateView.
        msgListViewModel.loadMessages();
    }

    // Reloads the messages and reschedules itself every minute
    Runnable updateMagListRun = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "updateMessageListRun"  );
            getMessages();
            // Loads first, then posts itself again 60,000 ms later, so the loop keeps running
            // until removeCallbacks is called.
            UpdateMsgListHandler.postDelayed(this, 60*1000);
        }
    };


    private void updateAdapter(List<Message> messages) {

        Log.d(TAG, "messages list: " + messages.toString());

        // Sorts in place in descending order by comparing datestamps and negating the result. If
        // A's stamp sorts before B's, compareTo is negative, the negated value is positive, and B
        // comes first, so the newest message is on top.
        messages.sort((message, t1) -> {
            return (message.getDatestampUTC().compareTo(t1.getDatestampUTC()))*(-1) ;
        });
        // Every update builds a fresh adapter and layout manager instead of changing the existing
        // adapter.
        mAdapter = new MessageAdapter(messages);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));


    }


    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String mAction = intent.getAction();

            DCLog.d("onReceive=" + mAction);
            try
            {
                // A null action would throw here; the exception is caught and logged below.
                if (mAction.equalsIgnoreCase(BroadcastType.BROADCAST_MESSAGEPAGE_OPEN.toString())) {

                    getMessages();
                    // Loads now, then again each minute. A second OPEN without CLOSE restarts the
                    // one loop.
                    UpdateMsgListHandler.removeCallbacks(updateMagListRun);
                    UpdateMsgListHandler.postDelayed(updateMagListRun, 60*1000);

                }
                else if (mAction.equalsIgnoreCase(BroadcastType.BROADCAST_MESSAGEPAGE_CLOSE.toString())) {

                    UpdateMsgListHandler.removeCallbacks(updateMagListRun);
                }

            }
            catch (Exception e)
            {
                DCLog.d(TAG,"onReceive exception:"+e.toString());
            }

        }
    }
}
