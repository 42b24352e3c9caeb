package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationCallback (Play services can't run here).
 */
public abstract class LocationCallback {
    /**
     * Lacks onLocationAvailability, which the real class also has.
     */
    public void onLocationResult(LocationResult result) {
    }
}
