package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for Google Play services' LocationListener (Play services can't run here).
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
