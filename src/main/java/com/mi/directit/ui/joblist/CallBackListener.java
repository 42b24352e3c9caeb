/*
 * Callback contract that hands a list of jobs back to its caller.
 */
package com.mi.directit.ui.joblist;

import com.mi.directit.models.Job;

import java.util.ArrayList;

public interface CallBackListener {
    void onCallBack(ArrayList<Job> items);
}
