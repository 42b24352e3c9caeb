package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for Google Play services' fused location (Play services can't run here):
 * the fixes come from the device's own LocationManager, from its GPS and network providers.
 */
final class DeviceLocation {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<Object, android.location.LocationListener> listeners = new HashMap<>();

    DeviceLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Registers the receiver of fixes under the given key, in place of any earlier registration.
     */
    @SuppressLint("MissingPermission")
    synchronized void request(Object key, LocationRequest request, android.location.LocationListener listener, Looper looper) {
        remove(key);
        for (String provider : PROVIDERS) {
            if (locationManager.getAllProviders().contains(provider)) {
                // Priority is ignored, and fixes may come as often as the fastest interval, not at
                // the interval itself.
                locationManager.requestLocationUpdates(provider, request.getFastestInterval(), 0, listener, looper);
            }
        }
        listeners.put(key, listener);
    }

    synchronized void remove(Object key) {
        android.location.LocationListener listener = listeners.remove(key);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * The newest fix any provider knows, or null.
     */
    @SuppressLint("MissingPermission")
    Location getLastLocation() {
        Location best = null;
        for (String provider : PROVIDERS) {
            if (locationManager.getAllProviders().contains(provider)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        return best;
    }
}
