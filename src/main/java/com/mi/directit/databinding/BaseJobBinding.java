/*
 * Binds the base_job layout, rooted in a CoordinatorLayout, to a content container, two images and
 * two text views. inflate hands the new tree to bind. bind resolves each id under the root in
 * turn; it stops at the first absent one to report it, and otherwise builds the binding.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class BaseJobBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * FrameLayout found by the id content_fragment. The binding only exposes it and adds no children
   * to it.
   */
  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final ImageView imgAttachphoto;

  @NonNull
  public final ImageView imgTripMap;

  @NonNull
  public final TextView jobID;

  @NonNull
  public final TextView service;

  private BaseJobBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout contentFragment,
      @NonNull ImageView imgAttachphoto, @NonNull ImageView imgTripMap, @NonNull TextView jobID,
      @NonNull TextView service) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.imgAttachphoto = imgAttachphoto;
    this.imgTripMap = imgTripMap;
    this.jobID = jobID;
    this.service = service;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null. The layout is always inflated
   * unattached and added afterwards, so bind receives the layout's own root.
   */
  @NonNull
  public static BaseJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseJobBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block exits early with id set to the missing view. A full pass returns from
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.content_fragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.img_attachphoto;
      ImageView imgAttachphoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachphoto == null) {
        break missingId;
      }

      id = R.id.img_trip_map;
      ImageView imgTripMap = ViewBindings.findChildViewById(rootView, id);
      if (imgTripMap == null) {
        break missingId;
      }

      id = R.id.jobID;
      TextView jobID = ViewBindings.findChildViewById(rootView, id);
      if (jobID == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here. A root of another type throws
      // ClassCastException even when all children were found.
      return new BaseJobBinding((CoordinatorLayout) rootView, contentFragment, imgAttachphoto,
          imgTripMap, jobID, service);
    }
    // Resolves the recorded id to a name, such as one ending in id/img_trip_map, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
