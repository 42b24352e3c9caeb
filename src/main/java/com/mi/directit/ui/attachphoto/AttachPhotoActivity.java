/*
 * Screen that shows the job id or ids in the toolbar and hosts either the photo attach fragment or
 * the trip documents fragment, chosen by the intent's type extra. The intent carries either one
 * job id or a list of job ids, and the attach fragment always receives a list. The static IsOpen
 * flag is true from creation until onDestroy.
 */
package com.mi.directit.ui.attachphoto;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.ui.BaseActivity;
import com.mi.directit.utils.DCLog;

import java.util.ArrayList;

public class AttachPhotoActivity extends BaseActivity {
    private static final String TAG = "AttachPhotoActivity";
    String jobId;
    /**
     * Static, so other code can tell whether this screen is currently alive without holding a
     * reference to it.
     */
    public static boolean IsOpen;
    ArrayList<String> jobList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.base_job);
        try {
            setTextViewValue(R.id.toolbar_name, "");
            setImageViewGone(R.id.img_menu);
            setImageViewGone(R.id.img_notification);
            setImageViewGone(R.id.img_location);
            setImageViewGone(R.id.img_shopping_cart);
            setImageViewGone(R.id.img_timeout);
            IsOpen = true;
            jobId = this.getIntent().getStringExtra(Constants.EXTRA_JOBID);
            String type = this.getIntent().getStringExtra(Constants.EXTRA_TYPE);
            jobList = this.getIntent().getStringArrayListExtra(Constants.EXTRA_JOBIDLIST);

            // With no single job id, the list ids are joined with a trailing space each, so
            // ["A","B"] shows as "A B ".
            if(jobId == null) {
                String idStr = "";
                for (String s:
                        jobList) {
                    idStr = idStr + s +" ";
                }
                setTextViewValue(R.id.jobID, idStr);
            }else{
                setTextViewValue(R.id.jobID, jobId);
            }
            // On recreation the fragment manager restores the existing fragment, so a new one is
            // added only on first creation.
            if (savedInstanceState == null) {
                // Add the first fragment of the activity
                Bundle args=new Bundle();
                // Starts empty; DrawPhotoFragment later passes its saved file path under this key
                // when it returns to the attach fragment.
                args.putString(Constants.EXTRA_PHOTOFILENAME, "");
                // A single job id is wrapped in a one-element list, so the attach fragment reads
                // the list key in both cases.
                if(type.equalsIgnoreCase(Constants.TYPE_ATTACHPHOTO)) {
                    if(jobId != null) {
                        ArrayList<String> jobIds = new ArrayList<>();
                        jobIds.add(jobId);
                        args.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobIds);
                    }else{
                        args.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobList);
                    }
                    AttachPhotoFragment attachFragment= new AttachPhotoFragment();
                    attachFragment.setArguments(args);
                    getSupportFragmentManager().beginTransaction()
                            .setReorderingAllowed(true)
                            .add(R.id.content_fragment, attachFragment, null)
                            .commit();
                }else{
                    // The documents fragment gets the single id both as itself and as a
                    // one-element list.
                    args.putString(Constants.EXTRA_JOBID, jobId);
                    ArrayList<String> jobIds = new ArrayList<>();
                    jobIds.add(jobId);
                    args.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobIds);
                    ViewTripDocumentsFragment attachFragment= new ViewTripDocumentsFragment();
                    attachFragment.setArguments(args);
                    getSupportFragmentManager().beginTransaction()
                            .setReorderingAllowed(true)
                            .add(R.id.content_fragment, attachFragment, null)
                            .commit();
                }
            }
            setImageViewGone(R.id.img_menu);
            setImageViewGone(R.id.img_trip_map);
            setViewGone(R.id.img_attachphoto);
            setImageViewGone(R.id.img_refresh);

        }catch (Exception ex){
            DCLog.d(TAG, "onCreate exception: "+ex.toString());
        }

    }

    /**
     * Takes a View so it can serve as a click handler; it only finishes the activity.
     */
    public void close(View view){
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared before the finalization and collection requests below.
        IsOpen = false;
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    public void ClickMenu(View view) {
        Log.d(TAG, "open menu");
    }

}
