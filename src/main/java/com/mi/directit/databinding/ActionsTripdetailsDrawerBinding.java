/*
 * Binds the actions_tripdetails_drawer layout to three typed children: an exit ImageView, a button
 * row and its TextView label. inflate creates the layout and hands the root to bind. bind returns
 * a binding only when all three children are found, and otherwise throws naming the first one
 * missing.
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

public final class ActionsTripdetailsDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout tripActionsBtn;

  @NonNull
  public final TextView tripActionsTv;

  /**
   * The constructor is private, so instances come only from a bind in which every lookup
   * succeeded.
   */
  private ActionsTripdetailsDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView exit,
      @NonNull LinearLayout tripActionsBtn, @NonNull TextView tripActionsTv) {
    this.rootView = rootView;
    this.exit = exit;
    this.tripActionsBtn = tripActionsBtn;
    this.tripActionsTv = tripActionsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsTripdetailsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsTripdetailsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. The addView below does, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actions_tripdetails_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsTripdetailsDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves this block early, skipping the return.
    missingId: {
      id = R.id.exit;
      // This must be an ImageView. A view with this id of another class throws ClassCastException
      // at the assignment.
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.trip_actionsBtn;
      LinearLayout tripActionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tripActionsBtn == null) {
        break missingId;
      }

      id = R.id.trip_actions_tv;
      TextView tripActionsTv = ViewBindings.findChildViewById(rootView, id);
      if (tripActionsTv == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a non-LinearLayout root surfaces
      // as ClassCastException only when every child was found.
      return new ActionsTripdetailsDrawerBinding((LinearLayout) rootView, exit, tripActionsBtn,
          tripActionsTv);
    }
    // id is the last one tried. For example, with exit present but trip_actionsBtn absent, the
    // message names trip_actionsBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
