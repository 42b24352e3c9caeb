/*
 * Binds the training-video layout: a start Button and a VideoView with the id trainingvw under a
 * LinearLayout root. inflate creates the tree from R.layout.activity_trainning_video, adds it to
 * parent only when asked, and then calls bind. bind returns a binding with both views set, or
 * throws with the id of the first one it could not find.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActivityTrainningVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button start;

  @NonNull
  public final VideoView trainingvw;

  private ActivityTrainningVideoBinding(@NonNull LinearLayout rootView, @NonNull Button start,
      @NonNull VideoView trainingvw) {
    this.rootView = rootView;
    this.start = start;
    this.trainingvw = trainingvw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainningVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainningVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trainning_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainningVideoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    // start is checked before trainingvw. If both are missing, the exception names R.id.start and
    // the video view is not looked up.
    missingId: {
      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.trainingvw;
      VideoView trainingvw = ViewBindings.findChildViewById(rootView, id);
      if (trainingvw == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityTrainningVideoBinding((LinearLayout) rootView, start, trainingvw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
