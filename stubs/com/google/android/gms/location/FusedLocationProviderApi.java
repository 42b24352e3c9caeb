package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play services' FusedLocationProviderApi (Play services can't run here):
 * the older GoogleApiClient form of the fused location, on the device's LocationManager.
 */
public class FusedLocationProviderApi {

    public Location getLastLocation(GoogleApiClient client) {
        return new DeviceLocation(client.getContext()).getLastLocation();
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        // Needs no connected client here, unlike the real API.
        deviceLocation(client).request(listener, request, listener::onLocationChanged, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        deviceLocation(client).remove(listener);
    }

    private static DeviceLocation deviceLocation(GoogleApiClient client) {
        return LocationServices.deviceLocation(client.getContext());
    }
}
