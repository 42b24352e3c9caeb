/*
 * Callback that hands back a Job together with a float distance.
 */
package com.mi.directit.ui.markdelivery;

import com.mi.directit.models.Job;

public interface TaskFinishListener {
    void callBack(Job job, float distance);
}
