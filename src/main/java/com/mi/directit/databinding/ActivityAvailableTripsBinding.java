/*
 * Binds the activity_available_trips layout, whose root is a DrawerLayout holding one required
 * FrameLayout. inflate creates the views and defers to bind. bind resolves the frame by id and
 * exposes the root twice, through getRoot and as drawerLayoutTrip.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActivityAvailableTripsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout availableTripsFragment;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayoutTrip;

  private ActivityAvailableTripsBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout availableTripsFragment, @NonNull DrawerLayout drawerLayoutTrip) {
    this.rootView = rootView;
    this.availableTripsFragment = availableTripsFragment;
    this.drawerLayoutTrip = drawerLayoutTrip;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_available_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableTripsBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail in this block, so when the throw is reached id is always
    // available_trips_fragment.
    missingId: {
      id = R.id.available_trips_fragment;
      FrameLayout availableTripsFragment = ViewBindings.findChildViewById(rootView, id);
      if (availableTripsFragment == null) {
        break missingId;
      }

      // Cast rather than looked up; throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayoutTrip = (DrawerLayout) rootView;

      return new ActivityAvailableTripsBinding((DrawerLayout) rootView, availableTripsFragment,
          drawerLayoutTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
