/*
 * Shows the driver's current position and the consignee's position on a map so the driver can
 * confirm they have arrived before marking a delivery. onCreateView reads the job IDs, consignee
 * coordinates, address and distance from the arguments bundle, fills the two text views and starts
 * loading the map. onMapReady loads the style, registers the marker icon, builds the SymbolManager
 * and then plots both points through setMap. The Ignore button swaps MarkDeliveryFragment back
 * into the same container, and the Back button finishes the host activity. The MapView's lifecycle
 * is driven by forwarding each fragment callback to it.
 */
package com.mi.directit.ui.markdelivery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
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
import com.mi.directit.helper.Constants;
import com.mi.directit.service.LocationService;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LocationAlertFragment extends Fragment implements OnMapReadyCallback, PermissionsListener {
    private static final String TAG = "LocationAlertFragment";
    /**
     * Key under which the marker bitmap is registered in the style; setMap looks the icon up by
     * this same key, so the two must match.
     */
    private final String ID_ICON_PLACE = "place";
    /**
     * Job IDs taken from the arguments and handed back unchanged to MarkDeliveryFragment when the
     * driver taps Ignore.
     */
    ArrayList<String> jobList;
    /**
     * Consignee coordinates; Bundle.getDouble returns 0.0 when the key is absent, so a missing
     * extra plots the consignee at 0,0.
     */
    double conLat;
    double conLon;
    /**
     * Captured from the container in onCreateView and used later for the marker drawable and the
     * permission check.
     */
    Context mContext;
    private MapView mapView;
    private MapboxMap mapboxMap;
    private PermissionsManager permissionsManager;
    private SymbolManager symbolManager;

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * fragment.
     */
    Handler UpdateLocationHandler = new Handler();
    /**
     * Plots the points again using the latest location held by LocationService; it is posted once,
     * two seconds after the view is created.
     */
    Runnable updateLocationRun = () -> setMap(LocationService.currentLocation.getLatitude(), LocationService.currentLocation.getLongitude());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Mapbox must be initialised with the access token before a layout containing a MapView is
        // inflated; the same line also stores the container's context in mContext.
        Mapbox.getInstance(mContext = container.getContext(), getString(R.string.mapbox_access_token));
        View root = inflater.inflate(R.layout.fragment_delivery_alert, container, false);
        // Any exception here, for example from absent arguments, is logged and the partly filled
        // view is still returned.
        try {
            Bundle bundle = getArguments();
            jobList = bundle.getStringArrayList(Constants.EXTRA_JOBIDLIST);
            conLat = bundle.getDouble(Constants.EXTRA_LATITUDE);
            conLon = bundle.getDouble(Constants.EXTRA_LONGITUDE);
            TextView textView = root.findViewById(R.id.tv_con_address);
            String con = bundle.getString(Constants.EXTRA_CONSIGNEEADDRESS, "");
            textView.setText(String.format("Confirm you are now at: %s", con));


            textView = root.findViewById(R.id.tv_display_distance);
            float distance = bundle.getFloat(Constants.EXTRA_DISTANCE, 0);
            // Distance arrives in metres and is shown in kilometres: 12500 becomes 12.5 and is
            // formatted as "12.50", while 500 becomes 0.5 and is formatted as ".50", because the
            // pattern has no required integer digit.
            String displayDis = new DecimalFormat("##.00").format(distance / 1000);
            textView.setText(String.format("Distance to consignee is %skm", displayDis));


            root.findViewById(R.id.btn_ignore).setOnClickListener((v) -> backToMarkDeliveryPage());
            root.findViewById(R.id.btn_back).setOnClickListener((v) -> this.getActivity().finish());

            mapView = root.findViewById(R.id.mapView);
            // The MapView has to receive onCreate with the saved state before getMapAsync is
            // called; onMapReady runs later, once the map is ready.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);

            // Plots a second time two seconds after creation, using whatever location
            // LocationService holds at that moment.
            UpdateLocationHandler.postDelayed(updateLocationRun, 2000);

        } catch (Exception exception) {
            DCLog.d(TAG, "onCreateView exception:" + exception.getMessage());
        }
        return root;
    }

    /**
     * Passes the job list back with CALLER_ALERTLOCATION as the caller, so MarkDeliveryFragment
     * can tell it was reopened from this alert. The replace is not added to the back stack, so
     * pressing Back will not return to this fragment.
     */
    private void backToMarkDeliveryPage() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobList);
        bundle.putString(Constants.EXTRA_CALLER, Constants.CALLER_ALERTLOCATION);
        MarkDeliveryFragment addFragment = new MarkDeliveryFragment();
        addFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.content_fragment, addFragment, null)
                .commit();
    }

    /**
     * Keeps the map reference for setMap and the permission callbacks. The icon, the symbol
     * manager and the location component all need a loaded Style, so that work happens in
     * onStyleLoaded.
     */
    @Override
    public void onMapReady(@NonNull final MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                //添加标记点
                Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.ic_place);
                // style.addImage takes a Bitmap, so the drawable is converted first; the true flag
                // registers the image as an SDF icon, which is what lets withIconColor tint it red
                // or green.
                android.graphics.Bitmap bm = BitmapUtils.getBitmapFromDrawable(icon);
                style.addImage(ID_ICON_PLACE, bm, true);
                // setMap depends on this manager; if setMap runs before this line, the null
                // manager throws and the exception is only logged.
                symbolManager = new SymbolManager(mapView, mapboxMap, style);
                // Allowing overlap and ignoring placement keeps both markers and their labels
                // drawn even when the driver is very close to the consignee.
                symbolManager.setIconAllowOverlap(true);
                symbolManager.setIconIgnorePlacement(true);
                enableLocationComponent(style);
                // First plot, made as soon as the style is ready.
                setMap(LocationService.currentLocation.getLatitude(), LocationService.currentLocation.getLongitude());
            }
        });
    }

    /**
     * Creates a red "You" symbol at the given point and a green "Co" symbol at the consignee, then
     * animates the camera to fit both. Any failure is caught and logged, and nothing is moved.
     */
    private void setMap(double lat, double lon) {

        try {

            LatLng driverLoc = new LatLng(lat, lon);
            LatLng conloc = new LatLng(conLat, conLon);

            Log.d(TAG, String.format("driverLoc:%s ", driverLoc.toString()));
            Symbol symbol = symbolManager.create(
                    new SymbolOptions()
                            .withLatLng(driverLoc)
                            .withIconImage(ID_ICON_PLACE)
                            .withIconColor("Red")
                            .withTextField("You")
                            .withTextColor("black")
                            .withIconSize(2f)
            );

            Symbol symbol2 = symbolManager.create(
                    new SymbolOptions()
                            .withLatLng(conloc)
                            .withIconImage(ID_ICON_PLACE)
                            .withIconColor("Green")
                            .withTextField("Co")
                            .withTextColor("black")
                            .withIconSize(2f)
            );

            // With only the two points included, the bounds are the smallest box holding both; 300
            // is the padding in pixels around that box and 500 is the animation time in
            // milliseconds.
            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(driverLoc)
                    .include(conloc)
                    .build();
            mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300), 500);
        } catch (Exception e) {
            DCLog.d(TAG, "setMap exception:" + e.getMessage());
        }
    }

    /**
     * If location permission is already granted, the component is activated against the loaded
     * style and made visible. If not, a permission request is started, and its answer arrives in
     * onPermissionResult, which calls this method again.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {
        if (PermissionsManager.areLocationPermissionsGranted(mContext)) {
            LocationComponent locationComponent = mapboxMap.getLocationComponent();
            // Activate the LocationComponent
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(mContext, loadedMapStyle).build());

            // Enable to make the LocationComponent visible
            locationComponent.setLocationComponentEnabled(true);
            // Set the LocationComponent's camera mode
            locationComponent.setCameraMode(24);

            // Set the LocationComponent's render mode
            locationComponent.setRenderMode(4);
        } else {
            // The manager reports back to this fragment through the PermissionsListener callbacks
            // below.
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this.getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to the manager is what makes it call onExplanationNeeded or
        // onPermissionResult.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Utils.runToast(this.getActivity(), getString(R.string.user_location_permission_explanation));
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            // getStyle hands back the loaded style, which enableLocationComponent needs in order
            // to activate the component.
            mapboxMap.getStyle(new Style.OnStyleLoaded() {

                @Override
                public void onStyleLoaded(@NonNull Style style) {

                    enableLocationComponent(style);
                }
            });
        } else {
            Utils.runToast(this.getActivity(), getString(R.string.user_location_permission_not_granted));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mapView.onPause runs on pause, and onResume resumes the map again.
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed together with the fragment's view, because the view that holds it
        // is going away.
        mapView.onDestroy();
    }

}
