/*
 * Shows the driver's latest position on a Mapbox map, refreshed from the location held in
 * LocationService. onCreate initialises Mapbox, starts the asynchronous map and style load, and
 * schedules updateLocationRun for 5 seconds later. From then on the runnable reposts itself every
 * 30 seconds. Each run that has a known location adds a blue pin, centres the camera on it and
 * shows the fix time. The style callback creates the SymbolManager and enables the location layer,
 * asking for permission through PermissionsManager when needed; if permission is denied, the
 * screen closes.
 */
package com.mi.directit.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.mapbox.mapboxsdk.utils.BitmapUtils;
import com.mi.directit.R;
import com.mi.directit.service.LocationService;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;
import com.mi.directit.utils.Utils;

import java.util.List;

/**
 * Use the Annotation Plugin to mark a location on a map.
 */
public class TrackingActivity extends BaseActivity implements OnMapReadyCallback, PermissionsListener {
    private static final String TAG = TrackingActivity.class.getSimpleName();
    private static final String ID_ICON_PLACE = "place";
    private MapView mapView;
    private MapboxMap mapboxMap;
    private PermissionsManager permissionsManager;
    private SymbolManager symbolManager;

    public TrackingActivity() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        try {
            Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
            setContentView(R.layout.activity_tracking);

            setTextViewValue(R.id.toolbar_name, "Tracking");
            setImageViewGone(R.id.img_notification);
            setImageViewGone(R.id.img_menu);
            setImageViewGone(R.id.img_location);
            setImageViewGone(R.id.img_shopping_cart);
            setImageViewGone(R.id.img_timeout);
            setImageViewGone(R.id.img_refresh);

            mapView = findViewById(R.id.mapView);
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
            // If the style has not loaded within these 5 seconds, symbolManager is still null.
            // updateMap's create call then throws into its catch, and the next try comes 30
            // seconds later.
            UpdateLocationHandler.postDelayed(updateLocationRun, 5000);// start the task
        } catch (Exception ex) {
            DCLog.d(TAG, "onCreate exception:" + ex.toString());
        }

    }

    /**
     * Closes the screen from a view click. onDestroy then stops the refresh loop.
     */
    public void close(View v) {
        finish();
    }

    @Override
    public void onMapReady(@NonNull final MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11",
                style -> {
                    Bitmap icon = BitmapUtils.getBitmapFromDrawable(
                            ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_place));
                    // Passing true marks the bitmap as SDF, so updateMap can tint it blue with
                    // withIconColor.
                    style.addImage(ID_ICON_PLACE, icon, true);

                    // Map is set up and the style has loaded. Now you can add data or make other map adjustments

                    // Create an instance of the plugin
                    symbolManager = new SymbolManager(mapView, mapboxMap, style);
                    // Set non-data-driven properties
                    symbolManager.setIconAllowOverlap(true);
                    symbolManager.setIconIgnorePlacement(true);
                    enableLocationComponent(style);
                });
    }

    /**
     * Created on the main thread during construction, so each refresh runs on the main thread
     * alongside the map calls.
     */
    Handler UpdateLocationHandler = new Handler();
    Runnable updateLocationRun = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG,"updateLocationRun");
            // Reads the shared static location directly; before the first fix there is nothing to
            // show yet.
            if (LocationService.currentLocation != null) {
                updateMap(LocationService.currentLocation.getLatitude(), LocationService.currentLocation.getLongitude());
                // getTime is the fix time in epoch milliseconds. It is passed as a string to the
                // formatting helper.
                setTextViewValue(R.id.tv_latestFixedTime,String.format("GPS fixed Time:%s ", DateUtilsEx.getTimeFromTimestamp(String.valueOf(LocationService.currentLocation.getTime()))));
            }
            // Reposted on every run, whether or not a location was available, until onDestroy
            // removes it.
            UpdateLocationHandler.postDelayed(updateLocationRun, 30000);
        }
    };

    /**
     * Each call adds a new symbol and keeps the earlier ones, so every refreshed position stays
     * marked. The camera then jumps, without animation, to the new point at zoom 13.
     */
    private void updateMap(double lat, double lon) {
        try {
            LatLng driverLoc = new LatLng(lat, lon);
            Log.d(TAG,String.format("driverLoc:%s ",driverLoc.toString()));
            // mark the driver location
            Symbol driverSymbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(driverLoc)
                    .withIconImage(ID_ICON_PLACE)
                    .withIconColor("Blue")
                    .withIconSize(2.0f));
            final LatLngBounds latlng = new LatLngBounds.Builder()
                    .include(driverLoc)
                    .include(driverLoc)
                    .build();

            // set the map camera at driver loc
            mapboxMap.setCameraPosition(new CameraPosition.Builder().target(driverLoc).zoom(13.0).build());

        } catch (Exception ex) {
            DCLog.d(TAG, "updateMap exception:" + ex.getMessage());
        }
    }

    /**
     * Activates the location layer only with a loaded style and granted permission. Without
     * permission it creates the PermissionsManager that onRequestPermissionsResult later forwards
     * to.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(Style loadedMapStyle) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            // Get an instance of the component
            LocationComponent locationComponent = mapboxMap.getLocationComponent();
            // Activate with a built LocationComponentActivationOptions object
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, loadedMapStyle).build());

            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's camera mode
            locationComponent.setCameraMode(24);

            // Set the component's render mode
            locationComponent.setRenderMode(4);
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionsManager call onPermissionResult with the outcome.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Utils.runToast(this, getString(R.string.user_location_permission_explanation));
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            mapboxMap.getStyle(new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    enableLocationComponent(style);
                }
            });
        } else {
            Utils.runToast(this, getString(R.string.user_location_permission_not_granted));
            // When permission is denied, the activity closes instead of staying open without the
            // location layer.
            finish();
        }
    }

    // Add the mapView lifecycle to the activity's lifecycle methods
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG,"onDestroy");
        super.onDestroy();
        mapView.onDestroy();
        // Stops the 30-second refresh, so it does not run again once the activity is destroyed.
        UpdateLocationHandler.removeCallbacks(updateLocationRun);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

}
