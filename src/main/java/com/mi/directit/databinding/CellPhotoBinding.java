/*
 * Binds the four views of the cell_photo layout to final fields so a photo cell can be updated
 * without ID lookups. inflate builds the tree, bind finds each child by ID in order, and the
 * private constructor stores them. A missing ID makes bind throw before any binding exists.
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

public final class CellPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDeletePhoto;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  private CellPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDeletePhoto,
      @NonNull ImageView photo, @NonNull TextView tvComment, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDeletePhoto = btnDeletePhoto;
    this.photo = photo;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach is false so the cell root, not the parent,
    // is what bind receives.
    View root = inflater.inflate(R.layout.cell_photo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so it still names the failed one after a break.
      id = R.id.btn_deletePhoto;
      LinearLayout btnDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if all four lookups found views, so no field of the binding is null.
      return new CellPhotoBinding((LinearLayout) rootView, btnDeletePhoto, photo, tvComment,
          tvTime);
    }
    // Reached only via a break; getResourceName turns the ID into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
