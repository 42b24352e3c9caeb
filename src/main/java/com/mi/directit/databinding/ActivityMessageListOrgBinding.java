/*
 * Binds a small layout with two text views, dispatch and service, and an exit image. inflate
 * creates the tree from R.layout.activity_message_list_org, attaches it to parent only when asked,
 * and then calls bind. bind either returns a binding with all three views set or throws with the
 * first missing id. Instances come only from bind.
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

public final class ActivityMessageListOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dispatch;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView service;

  private ActivityMessageListOrgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dispatch, @NonNull ImageView exit, @NonNull TextView service) {
    this.rootView = rootView;
    this.dispatch = dispatch;
    this.exit = exit;
    this.service = service;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops automatic attachment while parent still provides layout parameters. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_list_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks dispatch, exit, service in that order. If exit is missing, id holds R.id.exit at the
   * break, and service is never looked up.
   */
  @NonNull
  public static ActivityMessageListOrgBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.dispatch;
      TextView dispatch = ViewBindings.findChildViewById(rootView, id);
      if (dispatch == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a LinearLayout for
      // the cast.
      return new ActivityMessageListOrgBinding((LinearLayout) rootView, dispatch, exit, service);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
