/*
 * Wraps the activity_mapview_multi_pins layout, whose only bound view is its DrawerLayout root,
 * exposed both through getRoot and as drawerLayoutShowmultimarks. With no children to look up,
 * bind needs no missing-id handling. It can fail only on a null root or one that is not a
 * DrawerLayout.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.directit.R;

public final class ActivityMapviewMultiPinsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutShowmultimarks;

  private ActivityMapviewMultiPinsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutShowmultimarks) {
    this.rootView = rootView;
    this.drawerLayoutShowmultimarks = drawerLayoutShowmultimarks;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapviewMultiPinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapviewMultiPinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, if asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mapview_multi_pins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapviewMultiPinsBinding bind(@NonNull View rootView) {
    // Explicit null check on the argument; the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only field is the root itself, so a root that is not a DrawerLayout throws
    // ClassCastException here.
    DrawerLayout drawerLayoutShowmultimarks = (DrawerLayout) rootView;

    return new ActivityMapviewMultiPinsBinding((DrawerLayout) rootView,
        drawerLayoutShowmultimarks);
  }
}
