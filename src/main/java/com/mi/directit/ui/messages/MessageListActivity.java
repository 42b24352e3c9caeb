/*
 * A portrait-only screen that hosts the MessageListView fragment under a toolbar titled "Messages"
 * with its menu image hidden. Its Dispatch and Service buttons open a MessageDispatchAndService
 * dialog with an empty job list, so no job is attached. MessageDialog, by contrast, passes one
 * job.
 */
package com.mi.directit.ui.messages;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.mi.directit.R;
import com.mi.directit.ui.BaseActivity;
import com.mi.directit.ui.MessageDispatchAndService;

import java.util.ArrayList;

public class MessageListActivity extends BaseActivity {

    private static final String TAG = "MessageListActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_list);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // The fragment is added only on first creation. After a recreate the fragment manager
        // restores the existing one, and adding another here would stack a duplicate.
        if(savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            MessageListView fragment = new MessageListView();
            fragmentTransaction.replace(R.id.message_list_fragment, fragment);
            fragmentTransaction.commit();

        }

        setTextViewValue(R.id.toolbar_name,"Messages");
        setImageViewInvisible(R.id.img_menu);

        findViewById(R.id.dispatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Message Dispatch");
                // An empty list means the message is sent without any job ID.
                MessageDispatchAndService dialog = new MessageDispatchAndService(v.getContext(), new ArrayList<>(), "Dispatch");
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Aligns the dialog to the end edge of the screen before it is shown.
                wlp.gravity = Gravity.END;
                dialog.show();
            }
        });

        findViewById(R.id.service).setOnClickListener(v -> {
            Log.d(TAG, "Message Service");
            MessageDispatchAndService dialog = new MessageDispatchAndService(v.getContext(), new ArrayList<>(), "Service");
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.END;
            dialog.show();
        });


    }

    /**
     * Public and taking a View, so a layout's onClick attribute can target it. It only logs.
     */
    public void ClickMenu(View v)
    {
        Log.d(TAG, "open menu");
    }

}
