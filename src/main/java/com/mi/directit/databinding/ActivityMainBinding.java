/*
 * Binds the activity_main layout: a DrawerLayout root containing a NavigationView, a
 * RelativeLayout side menu and a FrameLayout content area. bind casts the root before anything
 * else, then resolves the three children in order. It throws on the first child that is absent,
 * naming it.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mi.directit.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A Material Components NavigationView; the view under layout_message must be of this type, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NavigationView layoutMessage;

  @NonNull
  public final RelativeLayout layoutSidemenu;

  @NonNull
  public final FrameLayout tripsContentFragment;

  /**
   * Private; bind passes the same cast root for both rootView and drawerLayout.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView layoutMessage, @NonNull RelativeLayout layoutSidemenu,
      @NonNull FrameLayout tripsContentFragment) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutMessage = layoutMessage;
    this.layoutSidemenu = layoutSidemenu;
    this.tripsContentFragment = tripsContentFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached later, by addView, if
    // requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // Because the root is cast before any lookup, a root that is not a DrawerLayout fails with
    // ClassCastException even when children are also missing.
    int id;
    // On any null lookup, control leaves this block with id set to the failing id.
    missingId: {
      id = R.id.layout_message;
      NavigationView layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_sidemenu;
      RelativeLayout layoutSidemenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSidemenu == null) {
        break missingId;
      }

      // If both layout_sidemenu and trips_content_fragment are missing, only layout_sidemenu is
      // reported, since it is checked first.
      id = R.id.trips_content_fragment;
      FrameLayout tripsContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (tripsContentFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, layoutMessage,
          layoutSidemenu, tripsContentFragment);
    }
    // The resource name of the failing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
