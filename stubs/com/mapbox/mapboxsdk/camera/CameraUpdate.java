package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * Stand-in for the Mapbox Maps SDK's CameraUpdate (its native map renderer can't run here): a
 * camera that shows the given bounds.
 */
public final class CameraUpdate {
    final LatLngBounds bounds;

    CameraUpdate(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    /**
     * Where the camera looks after this update (there is no viewport here to fit a zoom to).
     */
    public CameraPosition getCameraPosition(CameraPosition current) {
        return new CameraPosition(bounds.getCenter(), current == null ? 0 : current.zoom);
    }
}
