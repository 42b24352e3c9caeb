/*
 * Dialog for messaging about one job, whose ID comes from the bundle passed to the constructor.
 * The Dispatch and Service buttons each open a MessageDispatchAndService dialog with that single
 * job ID, then dismiss this one. The exit button sends a broadcast before dismissing. All wiring
 * happens in the constructor, so the bundle is read only once.
 */
package com.mi.directit.ui.messages;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.ui.MessageDispatchAndService;

import java.util.ArrayList;

public class MessageDialog extends Dialog {

    Context mContext;
    private static final String TAG = "MessageService Dialog";
    public MessageDialog(Context context, Bundle bundle) {
        super(context);
        this.setContentView(R.layout.activity_message_list_org);
        this.mContext = context;
        // A transparent window background leaves only what the layout itself draws visible.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        ImageView exit = (ImageView) this.findViewById(R.id.exit);
        exit.setOnClickListener(v -> {
            Log.d(TAG, "Close message send");
            quitDialog(v);
            dismiss();
        });

        // The message is about the job in the bundle.
        ArrayList<String> jobIDs = new ArrayList<>();
        // If the bundle lacks this key, getString returns null and the list holds one null entry.
        jobIDs.add(bundle.getString(Constants.EXTRA_JOBID));

        TextView dispatch = (TextView) this.findViewById(R.id.dispatch);
        dispatch.setOnClickListener(v -> {
            Log.d(TAG, "Message Dispatch");
            MessageDispatchAndService dialog1 = new MessageDispatchAndService(v.getContext(), jobIDs, "Dispatch");
            Window window = dialog1.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Gravity is changed on the window's attributes before show, to place the new dialog
            // against the end edge.
            wlp.gravity = Gravity.END;
            dialog1.show();
            // This dialog closes only after the next one has been shown.
            dismiss();

        });

        TextView service = (TextView) this.findViewById(R.id.service);
        service.setOnClickListener(v -> {
            Log.d(TAG, "Message Service");
            MessageDispatchAndService dialog1 = new MessageDispatchAndService(v.getContext(), jobIDs, "Service");
            Window window = dialog1.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.END;
            dialog1.show();
            dismiss();
        });
    }

    /**
     * Broadcasts the action "Message Dispatch Info" with a fixed "Message" extra through the
     * dialog's context. The view argument is not used.
     */
    public void quitDialog(View view) {
        Intent intent = new Intent();
        intent.setAction("Message Dispatch Info");
        intent.putExtra("Message", "Hello");
        mContext.sendBroadcast(intent);
    }
}
