package com.mapbox.mapboxsdk.location;

/**
 * Stand-in for the Mapbox Maps SDK's LocationComponent (its native map renderer can't run here):
 * the device's position puck; there is no map to draw it on, so only whether it is on is kept.
 */
public class LocationComponent {
    private boolean enabled;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
    }

    /**
     * No activation check here; Mapbox throws when not yet activated.
     */
    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
    }

    public void setRenderMode(int renderMode) {
    }
}
