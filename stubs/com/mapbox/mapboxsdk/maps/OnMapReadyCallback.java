package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Mapbox Maps SDK's OnMapReadyCallback (its native map renderer can't run here).
 */
public interface OnMapReadyCallback {
    void onMapReady(@NonNull MapboxMap mapboxMap);
}
