package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

/**
 * Stand-in for the Mapbox Maps SDK's LocationComponentActivationOptions (its native map renderer
 * can't run here).
 */
public final class LocationComponentActivationOptions {

    public static Builder builder(Context context, Style style) {
        return new Builder();
    }

    public static final class Builder {
        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions();
        }
    }
}
