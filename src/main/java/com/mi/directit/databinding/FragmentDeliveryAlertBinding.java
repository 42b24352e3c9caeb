/*
 * Binds the fragment_delivery_alert layout to eight typed fields, among them a Mapbox MapView, an
 * ImageView and a nested LinearLayout, all under a LinearLayout root. Both inflate overloads
 * create the view tree and pass it to bind. bind looks each child up by ID in declaration order
 * and only then runs the private constructor. The binding holds view references only; it does not
 * start, stop or otherwise drive the MapView.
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

import com.mapbox.mapboxsdk.maps.MapView;
import com.mi.directit.R;

public final class FragmentDeliveryAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final ImageView imgBack;

  /**
   * A LinearLayout child distinct from the root; its own children are not bound to fields here.
   */
  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvConAddress;

  @NonNull
  public final TextView tvDisplayDistance;

  private FragmentDeliveryAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnIgnore, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutButton, @NonNull MapView mapView, @NonNull TextView message,
      @NonNull TextView tvConAddress, @NonNull TextView tvDisplayDistance) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIgnore = btnIgnore;
    this.imgBack = imgBack;
    this.layoutButton = layoutButton;
    this.mapView = mapView;
    this.message = message;
    this.tvConAddress = tvConAddress;
    this.tvDisplayDistance = tvDisplayDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, so bind receives the
    // right view; addView then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in a fixed order and the first null breaks to the error path, so only one
    // missing ID is reported per call.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The lookup is generic, so a view with this ID that is not a MapView would throw
      // ClassCastException at this assignment.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_con_address;
      TextView tvConAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConAddress == null) {
        break missingId;
      }

      id = R.id.tv_display_distance;
      TextView tvDisplayDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayDistance == null) {
        break missingId;
      }

      // All eight children were found; the root must be a LinearLayout for the cast to succeed.
      return new FragmentDeliveryAlertBinding((LinearLayout) rootView, btnBack, btnIgnore, imgBack,
          layoutButton, mapView, message, tvConAddress, tvDisplayDistance);
    }
    // For example, if btn_back through layout_button are found but mapView is missing, id still
    // equals R.id.mapView and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
