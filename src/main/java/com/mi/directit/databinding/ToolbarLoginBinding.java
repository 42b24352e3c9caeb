/*
 * Binds the toolbar_login layout. inflate creates the views and passes the root to bind. bind
 * requires a menu ImageView and a name TextView under the LinearLayout root and keeps both in
 * final fields. A missing view ends binding with a NullPointerException that names it.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ToolbarLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView toolbarName;

  private ToolbarLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
      @NonNull TextView toolbarName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.toolbarName = toolbarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind gets the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order, and id tracks the current one. If img_menu is absent, toolbar_name
      // is never searched.
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_name;
      TextView toolbarName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarName == null) {
        break missingId;
      }

      return new ToolbarLoginBinding((LinearLayout) rootView, imgMenu, toolbarName);
    }
    // id still holds the id that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
