/*
 * Holds the views of the activity_draw_photo layout: a LinearLayout root containing a save button,
 * an exit image and a DrawableImageView from the app's own widget package. An instance comes from
 * bind, called directly or through either inflate method, and exists only when all three children
 * were found.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;
import com.mi.directit.widget.DrawableImageView;

public final class ActivityDrawPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavePicture;

  @NonNull
  public final ImageView imgExitDraw;

  /**
   * Typed as the app's DrawableImageView, so the view under img_photo must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableImageView imgPhoto;

  private ActivityDrawPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSavePicture, @NonNull ImageView imgExitDraw,
      @NonNull DrawableImageView imgPhoto) {
    this.rootView = rootView;
    this.btnSavePicture = btnSavePicture;
    this.imgExitDraw = imgExitDraw;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, because the attach flag passed to the
    // inflater is false.
    View root = inflater.inflate(R.layout.activity_draw_photo, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups in order; the first null one breaks out with its id still held in id.
    missingId: {
      id = R.id.btn_savePicture;
      Button btnSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePicture == null) {
        break missingId;
      }

      id = R.id.img_exitDraw;
      ImageView imgExitDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgExitDraw == null) {
        break missingId;
      }

      id = R.id.img_photo;
      DrawableImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDrawPhotoBinding((LinearLayout) rootView, btnSavePicture, imgExitDraw,
          imgPhoto);
    }
    // Turns the id of the missing view into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
