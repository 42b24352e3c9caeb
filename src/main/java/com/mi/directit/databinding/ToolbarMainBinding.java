/*
 * Binds the toolbar_main layout. inflate creates the view tree and hands its root to bind. bind
 * looks up six image views and three text views by id and stores them with the LinearLayout root
 * in final fields. Lookups stop at the first view that is not found, and bind then throws a
 * NullPointerException naming it. A returned binding therefore has every field non-null.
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

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgShoppingCart;

  @NonNull
  public final ImageView imgTimeout;

  @NonNull
  public final TextView toolbarName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTimeout;

  private ToolbarMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ImageView imgMenu, @NonNull ImageView imgNotification,
      @NonNull ImageView imgRefresh, @NonNull ImageView imgShoppingCart,
      @NonNull ImageView imgTimeout, @NonNull TextView toolbarName, @NonNull TextView tvNext,
      @NonNull TextView tvTimeout) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.imgRefresh = imgRefresh;
    this.imgShoppingCart = imgShoppingCart;
    this.imgTimeout = imgTimeout;
    this.toolbarName = toolbarName;
    this.tvNext = tvNext;
    this.tvTimeout = tvTimeout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching. The root is left detached and without parent layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so bind always works on the layout's
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before each lookup, id is overwritten with that view's id. If any lookup returns null, the
      // break leaves id pointing at the view that failed. For example, if the first five views are
      // found but img_timeout is not, id is R.id.img_timeout on exit, and tv_next and tv_timeout
      // are never searched.
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_shopping_cart;
      ImageView imgShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingCart == null) {
        break missingId;
      }

      id = R.id.img_timeout;
      ImageView imgTimeout = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeout == null) {
        break missingId;
      }

      id = R.id.toolbar_name;
      TextView toolbarName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_timeout;
      TextView tvTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast needs the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ToolbarMainBinding((LinearLayout) rootView, imgLocation, imgMenu, imgNotification,
          imgRefresh, imgShoppingCart, imgTimeout, toolbarName, tvNext, tvTimeout);
    }
    // Runs only after a break. id is turned into its resource name so the message points at the
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
