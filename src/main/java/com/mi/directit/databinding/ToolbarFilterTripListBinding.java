/*
 * Binds the toolbar_filter_trip_list layout. inflate builds the view tree and hands its root to
 * bind. bind finds two image views and two spinners by id, checking them in order. The root
 * LinearLayout is kept twice: once as rootView and once as layoutToolbarFilter. If any lookup
 * returns null, no binding is built and bind throws, naming the missing view.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ToolbarFilterTripListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final LinearLayout layoutToolbarFilter;

  @NonNull
  public final ImageView sortBtnImg;

  @NonNull
  public final Spinner tripFilterSp;

  @NonNull
  public final Spinner tripSortSp;

  private ToolbarFilterTripListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckbox, @NonNull LinearLayout layoutToolbarFilter,
      @NonNull ImageView sortBtnImg, @NonNull Spinner tripFilterSp, @NonNull Spinner tripSortSp) {
    this.rootView = rootView;
    this.imgCheckbox = imgCheckbox;
    this.layoutToolbarFilter = layoutToolbarFilter;
    this.sortBtnImg = sortBtnImg;
    this.tripFilterSp = tripFilterSp;
    this.tripSortSp = tripSortSp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFilterTripListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without parent layout params; the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFilterTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_filter_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFilterTripListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id being looked up. When a lookup returns null, the exception below
      // can then name that resource.
      id = R.id.img_checkbox;
      ImageView imgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself is this view. It cannot be missing, and it
      // is the same object as rootView. A root that is not a LinearLayout throws
      // ClassCastException at this point, before the spinners are looked up.
      LinearLayout layoutToolbarFilter = (LinearLayout) rootView;

      id = R.id.sort_btn_img;
      ImageView sortBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (sortBtnImg == null) {
        break missingId;
      }

      id = R.id.trip_filter_sp;
      Spinner tripFilterSp = ViewBindings.findChildViewById(rootView, id);
      if (tripFilterSp == null) {
        break missingId;
      }

      id = R.id.trip_sort_sp;
      Spinner tripSortSp = ViewBindings.findChildViewById(rootView, id);
      if (tripSortSp == null) {
        break missingId;
      }

      return new ToolbarFilterTripListBinding((LinearLayout) rootView, imgCheckbox,
          layoutToolbarFilter, sortBtnImg, tripFilterSp, tripSortSp);
    }
    // Reached only through a break. For example, if tripFilterSp is absent, id is
    // R.id.trip_filter_sp and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
