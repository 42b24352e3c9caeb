package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (its native map renderer can't run here).
 */
public final class CameraUpdateFactory {
    /**
     * Padding is ignored here; Mapbox fits the bounds inside it.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds);
    }
}
