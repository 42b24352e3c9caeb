/*
 * Binds the multi-mark map screen: a DrawerLayout root and the Mapbox MapView inside it. inflate
 * builds the tree from R.layout.activity_show_multi_marks, attaches it to parent only when asked,
 * and calls bind. bind takes the drawer from the root and looks up only the map. It returns a
 * binding with both set, or throws if the map is missing.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mi.directit.R;

public final class ActivityShowMultiMarksBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutShowmultimarks;

  @NonNull
  public final MapView mapView;

  private ActivityShowMultiMarksBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutShowmultimarks, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.drawerLayoutShowmultimarks = drawerLayoutShowmultimarks;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMultiMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMultiMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_multi_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMultiMarksBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      // The drawer is the root cast directly, not searched for. A root that is not a DrawerLayout
      // throws ClassCastException here instead of reaching the missing-id message.
      DrawerLayout drawerLayoutShowmultimarks = (DrawerLayout) rootView;

      id = R.id.mapView;
      // The only lookup that can fail, so whenever the block is left by a break, id is
      // R.id.mapView.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // rootView and drawerLayoutShowmultimarks receive the same object, so getRoot and the drawer
      // field refer to one view.
      return new ActivityShowMultiMarksBinding((DrawerLayout) rootView,
          drawerLayoutShowmultimarks, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
