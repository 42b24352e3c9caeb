package com.mapbox.mapboxsdk.plugins.annotation;

import androidx.collection.LongSparseArray;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

/**
 * Stand-in for the Mapbox annotation plugin's SymbolManager (the native map renderer can't run
 * here): keeps the symbols created on its map.
 */
public class SymbolManager {
    private final LongSparseArray<Symbol> annotations = new LongSparseArray<>();
    private long nextId;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
    }

    public Symbol create(SymbolOptions options) {
        Symbol symbol = new Symbol(nextId++, options);
        annotations.put(symbol.getId(), symbol);
        return symbol;
    }

    public LongSparseArray<Symbol> getAnnotations() {
        return annotations;
    }

    public void setIconAllowOverlap(Boolean allow) {
    }

    public void setIconIgnorePlacement(Boolean ignore) {
    }
}
