package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.location.LocationComponent;

/**
 * Stand-in for the Mapbox Maps SDK's MapboxMap (its native map renderer can't run here): keeps its
 * style and camera; a style is loaded as soon as it is set.
 */
public class MapboxMap {
    private final LocationComponent locationComponent = new LocationComponent();
    private Style style;
    private CameraPosition cameraPosition;

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        style = new Style(uri);
        Style loaded = style;
        new Handler(Looper.getMainLooper()).post(() -> callback.onStyleLoaded(loaded));
    }

    /**
     * With no style, the callback is dropped; Mapbox holds it until a style loads.
     */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) {
            callback.onStyleLoaded(style);
        }
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }
}
