package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK's Style (its native map renderer can't run here): the style's
 * address and the images added to it.
 */
public class Style {
    private final String uri;
    private final Map<String, Bitmap> images = new HashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /**
     * sdf is ignored here; Mapbox needs it to recolour icons.
     */
    public void addImage(String name, Bitmap image, boolean sdf) {
        images.put(name, image);
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(@NonNull Style style);
    }
}
