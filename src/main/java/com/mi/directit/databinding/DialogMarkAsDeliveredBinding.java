/*
 * Binds the dialog_mark_as_delivered layout to five typed fields: two TextViews, two ImageViews
 * and one EditText. The inflate overloads create the tree and delegate to bind, which checks each
 * child in a fixed order and builds the instance only when all five are found.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class DialogMarkAsDeliveredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetSignature;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final EditText receiverName;

  @NonNull
  public final ImageView signatureView;

  private DialogMarkAsDeliveredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetSignature, @NonNull TextView btnSend, @NonNull ImageView exit,
      @NonNull EditText receiverName, @NonNull ImageView signatureView) {
    this.rootView = rootView;
    this.btnGetSignature = btnGetSignature;
    this.btnSend = btnSend;
    this.exit = exit;
    this.receiverName = receiverName;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkAsDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkAsDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, which bind
    // needs. Attaching is done afterwards with addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mark_as_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkAsDeliveredBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Any null lookup jumps past the return to the code after this block, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.btn_get_signature;
      TextView btnGetSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSignature == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      EditText receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.signatureView;
      ImageView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new DialogMarkAsDeliveredBinding((LinearLayout) rootView, btnGetSignature, btnSend,
          exit, receiverName, signatureView);
    }
    // id still holds the ID of the view that failed, e.g. receiver_name when the first three
    // lookups succeeded, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
