package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationRequest (Play services can't run here): how often
 * FusedLocationProviderClient asks the device for a fix.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * The real request defaults to balanced power and an hour's interval.
     */
    private int priority = PRIORITY_HIGH_ACCURACY;
    private long interval = 60000;
    private long fastestInterval = -1;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * As set, or else a sixth of the interval, as the real request has it.
     */
    public long getFastestInterval() {
        return fastestInterval >= 0 ? fastestInterval : interval / 6;
    }
}
