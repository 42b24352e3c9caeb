package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the Mapbox annotation plugin's Symbol (the native map renderer can't run here): a
 * marker on the map.
 */
public class Symbol {
    private final long id;
    private final SymbolOptions options;

    Symbol(long id, SymbolOptions options) {
        this.id = id;
        this.options = options;
    }

    public long getId() {
        return id;
    }

    public LatLng getLatLng() {
        return options.latLng;
    }

    public String getIconImage() {
        return options.iconImage;
    }

    public String getIconColor() {
        return options.iconColor;
    }

    public String getTextField() {
        return options.textField;
    }
}
