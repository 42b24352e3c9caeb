/*
 * Holds only six options; the SDK class offers many more, like text size.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the Mapbox annotation plugin's SymbolOptions (the native map renderer can't run
 * here).
 */
public class SymbolOptions {
    LatLng latLng;
    String iconImage;
    String iconColor;
    String textField;
    String textColor;
    Float iconSize;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public SymbolOptions withIconColor(String iconColor) {
        this.iconColor = iconColor;
        return this;
    }

    public SymbolOptions withTextField(String textField) {
        this.textField = textField;
        return this;
    }

    public SymbolOptions withTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }
}
