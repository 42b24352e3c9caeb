package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;

/**
 * Stand-in for Google Play services' FusedLocationProviderClient (Play services can't run here):
 * each fix that the device reports reaches the callback as a LocationResult, as the real client
 * hands it on.
 */
public class FusedLocationProviderClient {
    private final DeviceLocation deviceLocation;

    FusedLocationProviderClient(Context context) {
        deviceLocation = new DeviceLocation(context);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        deviceLocation.request(callback, request,
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))), looper);
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        deviceLocation.remove(callback);
        return Task.forResult(null);
    }
}
