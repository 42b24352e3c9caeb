package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

import java.util.WeakHashMap;

/**
 * Stand-in for Google Play services' LocationServices (Play services can't run here).
 */
public class LocationServices {
    public static final Api API = new Api("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private static final WeakHashMap<Context, DeviceLocation> DEVICE_LOCATIONS = new WeakHashMap<>();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    /**
     * One registry of listeners per context, so that FusedLocationApi removes what it added.
     */
    static synchronized DeviceLocation deviceLocation(Context context) {
        return DEVICE_LOCATIONS.computeIfAbsent(context, DeviceLocation::new);
    }
}
