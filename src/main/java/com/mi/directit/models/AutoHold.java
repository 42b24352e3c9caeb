package com.mi.directit.models;

/**
 * this is a model class whose Object would contain the info about autohold
 */

public class AutoHold {
    private int minutes;   // duration of the autohold
    private String enableTime;    // time at which autohold was enabled

    /**
     * Minutes of -1 with an empty enable time mean no autohold has been set. Callers must treat a
     * negative value as unset, not as a duration.
     */
    public AutoHold() {
        minutes = -1 ;
        enableTime = "";
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int min) {
        minutes = min;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(String time) {
        enableTime = time;
    }
}
