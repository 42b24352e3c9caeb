/*
 * Exposes the six children of the dialog_msg_service layout, among them a Spinner and an EditText,
 * as typed final fields. Both inflating and binding an existing view go through bind. bind
 * resolves the children in declaration order and throws on the first gap, so no half-filled
 * instance is returned.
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

public final class DialogMsgServiceBinding implements ViewBinding {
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

  private DialogMsgServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText edMessage,
      @NonNull ImageView exit, @NonNull TextView jobID, @NonNull TextView messageDsTitle,
      @NonNull TextView send, @NonNull Spinner spDefaultMsg) {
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
  public static DialogMsgServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no parent, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate does not attach here, so the returned view is the layout root; when attachToParent
    // is true it is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_msg_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgServiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Breaking out of this block skips the return and leads straight to the error path below.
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
      // The lookup is generic, so a view with this ID but of another widget type would throw
      // ClassCastException at this assignment.
      Spinner spDefaultMsg = ViewBindings.findChildViewById(rootView, id);
      if (spDefaultMsg == null) {
        break missingId;
      }

      // All six children exist at this point; the root must itself be a LinearLayout for the cast
      // to succeed.
      return new DialogMsgServiceBinding((LinearLayout) rootView, edMessage, exit, jobID,
          messageDsTitle, send, spDefaultMsg);
    }
    // id holds the failing ID, e.g. R.id.send when the first four children were found, and that
    // name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
