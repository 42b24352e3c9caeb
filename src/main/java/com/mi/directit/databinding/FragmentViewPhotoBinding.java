/*
 * Gives typed access to four views of the fragment_view_photo layout: an exit image, a
 * RecyclerView and two text views. inflate builds the tree and passes its root to bind. bind
 * requires all four ids to be present and the root to be a LinearLayout, and only then builds the
 * binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class FragmentViewPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExit;

  /**
   * Typed as RecyclerView, so the layout must use that class; bind casts to it and throws
   * ClassCastException on a mismatch. The binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAttachPhoto;

  @NonNull
  public final TextView tvViewPhoto;

  private FragmentViewPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExit,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAttachPhoto,
      @NonNull TextView tvViewPhoto) {
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.recyclerView = recyclerView;
    this.tvAttachPhoto = tvAttachPhoto;
    this.tvViewPhoto = tvViewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and does the attaching here with addView when asked,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragmentViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPhotoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // A failed lookup breaks out with id still naming it. Example: if only tv_viewPhoto is
    // missing, the first three lookups pass and the message names tv_viewPhoto.
    missingId: {
      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new FragmentViewPhotoBinding((LinearLayout) rootView, imgExit, recyclerView,
          tvAttachPhoto, tvViewPhoto);
    }
    // Reached only after a break; the resource name makes the message readable instead of showing
    // a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
