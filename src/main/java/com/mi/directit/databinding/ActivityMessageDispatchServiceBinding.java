/*
 * Binds the message-dispatch-service layout: a message text field, a spinner, a job id label, a
 * title, and send and exit controls. inflate creates the tree from
 * R.layout.activity_message_dispatch_service, adds it to parent only when asked, and then calls
 * bind. bind resolves all six children by id and either returns a binding with every field set or
 * throws with the first missing id. Only bind constructs instances, and each reference is fixed
 * from then on.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActivityMessageDispatchServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMessage;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView jobID;

  @NonNull
  public final TextView messageDsTitle;

  @NonNull
  public final TextView send;

  @NonNull
  public final Spinner spDefaultMsg;

  private ActivityMessageDispatchServiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edMessage, @NonNull ImageView exit, @NonNull TextView jobID,
      @NonNull TextView messageDsTitle, @NonNull TextView send, @NonNull Spinner spDefaultMsg) {
    this.rootView = rootView;
    this.edMessage = edMessage;
    this.exit = exit;
    this.jobID = jobID;
    this.messageDsTitle = messageDsTitle;
    this.send = send;
    this.spDefaultMsg = spDefaultMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDispatchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDispatchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent supply layout parameters.
    // The explicit addView below does the attaching, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_message_dispatch_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go ed_message, exit, jobID, message_ds_title, send, sp_default_msg. If, say, jobID is
   * absent, the break leaves id equal to R.id.jobID, and the last three lookups do not run.
   */
  @NonNull
  public static ActivityMessageDispatchServiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ed_message;
      EditText edMessage = ViewBindings.findChildViewById(rootView, id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.jobID;
      TextView jobID = ViewBindings.findChildViewById(rootView, id);
      if (jobID == null) {
        break missingId;
      }

      id = R.id.message_ds_title;
      TextView messageDsTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageDsTitle == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sp_default_msg;
      // The Spinner type comes from the local variable's declared class, so the view with this id
      // must be a Spinner or a subclass, or a ClassCastException is thrown.
      Spinner spDefaultMsg = ViewBindings.findChildViewById(rootView, id);
      if (spDefaultMsg == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root itself must be a LinearLayout for
      // this cast to succeed.
      return new ActivityMessageDispatchServiceBinding((LinearLayout) rootView, edMessage, exit,
          jobID, messageDsTitle, send, spDefaultMsg);
    }
    // id always holds the id whose lookup broke out of the block. Its full resource name makes the
    // NullPointerException message point at the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
