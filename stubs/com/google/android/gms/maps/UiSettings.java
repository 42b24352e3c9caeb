package com.google.android.gms.maps;

/**
 * Stand-in for the Google Maps SDK's UiSettings (its renderer can't run here): there are no
 * on-map controls to switch.
 */
public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
