/*
 * Binds the activity_view_photos layout, whose root must be a LinearLayout, to five typed child
 * views. inflate builds the tree and hands it to bind. bind finds each child by id in order and
 * throws on the first one missing; only a complete set reaches the private constructor.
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

public final class ActivityViewPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a button widget, found by the id btn_deletePhoto_1. The field name is that
   * id with the underscores removed.
   */
  @NonNull
  public final LinearLayout btnDeletePhoto1;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final TextView tvAttachPhoto;

  @NonNull
  public final TextView tvViewPhoto;

  private ActivityViewPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDeletePhoto1, @NonNull ImageView imgExit, @NonNull ImageView photo1,
      @NonNull TextView tvAttachPhoto, @NonNull TextView tvViewPhoto) {
    this.rootView = rootView;
    this.btnDeletePhoto1 = btnDeletePhoto1;
    this.imgExit = imgExit;
    this.photo1 = photo1;
    this.tvAttachPhoto = tvAttachPhoto;
    this.tvViewPhoto = tvViewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is used directly for addView.
   * The inflation itself never attaches.
   */
  @NonNull
  public static ActivityViewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPhotosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step records id before searching, so a break leaves the missing view's id for the
    // message after the block.
    missingId: {
      id = R.id.btn_deletePhoto_1;
      LinearLayout btnDeletePhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhoto1 == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.photo_1;
      ImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.tv_attachPhoto;
      TextView tvAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachPhoto == null) {
        break missingId;
      }

      id = R.id.tv_viewPhoto;
      TextView tvViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPhoto == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. Casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new ActivityViewPhotosBinding((LinearLayout) rootView, btnDeletePhoto1, imgExit,
          photo1, tvAttachPhoto, tvViewPhoto);
    }
    // getResourceName gives the package:id/entry form, so a missing photo_1 is reported by name
    // rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
