/*
 * Binds the tracking screen: a DrawerLayout root, a Mapbox MapView and a text view with the id
 * tv_latestFixedTime. inflate creates the tree from R.layout.activity_tracking, attaches it to
 * parent only on request, and passes it to bind. bind takes the drawer from the root, then
 * requires the map and the text view. It returns a fully set binding or throws naming the first
 * missing id.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mi.directit.R;

public final class ActivityTrackingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutTracking;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvLatestFixedTime;

  private ActivityTrackingBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutTracking, @NonNull MapView mapView,
      @NonNull TextView tvLatestFixedTime) {
    this.rootView = rootView;
    this.drawerLayoutTracking = drawerLayoutTracking;
    this.mapView = mapView;
    this.tvLatestFixedTime = tvLatestFixedTime;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it cannot be reported missing. The cast
      // throws ClassCastException if the root is another type.
      DrawerLayout drawerLayoutTracking = (DrawerLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Checked only after mapView was found, so if both views are absent the exception names
      // R.id.mapView, not this id.
      id = R.id.tv_latestFixedTime;
      TextView tvLatestFixedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestFixedTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as drawerLayoutTracking, so
      // both refer to the same DrawerLayout.
      return new ActivityTrackingBinding((DrawerLayout) rootView, drawerLayoutTracking, mapView,
          tvLatestFixedTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
