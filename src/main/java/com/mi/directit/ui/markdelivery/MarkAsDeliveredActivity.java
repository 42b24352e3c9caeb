/*
 * Hosts the mark-delivery flow in portrait mode. It reads the caller and the job ID list from the
 * launching intent, hides most toolbar icons, and shows the job IDs in the toolbar. On first
 * creation it adds MarkDeliveryFragment to content_fragment; the fragments then replace one
 * another inside that same container. A static flag records whether an instance is currently
 * alive.
 */
package com.mi.directit.ui.markdelivery;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.ui.BaseActivity;

import java.util.ArrayList;

public class MarkAsDeliveredActivity extends BaseActivity {

    private static final String TAG = "MarkAsDeliveredActivity";

    /**
     * Set to true at the end of onCreate and back to false in onDestroy; because it is static,
     * other code can read it without holding a reference to the activity.
     */
    public static boolean IsOpen = false;
    /**
     * Static and overwritten by every onCreate, so it holds the caller of the most recently
     * created instance.
     */
    public static String caller;
    ArrayList<String> jobList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.base_job);

        caller = getIntent().getStringExtra(Constants.EXTRA_CALLER);
        jobList = getIntent().getStringArrayListExtra(Constants.EXTRA_JOBIDLIST);

        setImageViewGone(R.id.img_menu);
        setImageViewGone(R.id.img_notification);
        setImageViewGone(R.id.img_location);
        setImageViewGone(R.id.img_shopping_cart);
        setImageViewGone(R.id.img_timeout);
        setImageViewGone(R.id.img_trip_map);
        setViewGone(R.id.img_attachphoto);
        setImageViewGone(R.id.img_refresh);
        setTextViewValue(R.id.toolbar_name, "");
        // Requires the intent to carry EXTRA_JOBIDLIST; for example, ["A1", "B2"] becomes "A1 B2
        // ", with a trailing space.
        String id = "";
        for (String j : jobList)
            id = id + j + " ";
        setTextViewValue(R.id.jobID, id);
        // When the activity is recreated, the fragment manager restores the existing fragment
        // itself; adding another here would stack a second copy.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.EXTRA_CALLER, caller);
            bundle.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobList);
            MarkDeliveryFragment addFragment = new MarkDeliveryFragment();
            addFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .setReorderingAllowed(true).add(R.id.content_fragment, addFragment, null).commit();
        }
        IsOpen = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IsOpen = false;
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * The View parameter gives this the signature needed for an XML onClick handler.
     */
    public void close(View view) {
        finish();
    }

    /**
     * Only logs; it does not open anything.
     */
    public void ClickMenu(View view) {
        Log.d(TAG, "open menu");
    }
}
