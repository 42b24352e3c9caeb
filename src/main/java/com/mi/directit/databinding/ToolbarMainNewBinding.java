/*
 * Binds the toolbar_main_new layout. It uses the same nine view ids and types as the main toolbar
 * binding: location, menu, notification, refresh, shopping-cart and timeout images, plus name,
 * next and timeout texts. inflate hands the inflated root to bind, which finds each view by id in
 * a fixed order. Either every field is filled with a non-null view, or no binding is returned and
 * a NullPointerException names the first missing one.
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

public final class ToolbarMainNewBinding implements ViewBinding {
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

  private ToolbarMainNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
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
  public static ToolbarMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The returned root has no parent layout params
    // and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind gets the new layout root and not the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id follows the lookup in progress, so a break carries out the id that failed. For example,
      // if tv_next is missing, id is R.id.tv_next when the block ends, and tv_timeout is not
      // looked up.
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

      // All nine views were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ToolbarMainNewBinding((LinearLayout) rootView, imgLocation, imgMenu,
          imgNotification, imgRefresh, imgShoppingCart, imgTimeout, toolbarName, tvNext, tvTimeout);
    }
    // Only a failed lookup reaches this point, and id is still that lookup's id. Its resource name
    // is put into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
