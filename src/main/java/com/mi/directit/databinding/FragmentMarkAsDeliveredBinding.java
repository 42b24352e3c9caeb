/*
 * Holds typed references to the views of the fragment_mark_as_delivered layout, so callers reach
 * them without their own id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up twenty-three child ids in a fixed order and only then calls the private
 * constructor, so every public field is set once and is non-null. A missing id stops bind with a
 * NullPointerException that names that id, and the root must be a LinearLayout because bind casts
 * it.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class FragmentMarkAsDeliveredBinding implements ViewBinding {
  /**
   * The view that was passed to bind, which is the top of the layout itself rather than a child
   * found by id; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, while the other btn fields are TextView or ImageView. Each field type must
   * match the widget class in the layout, because the generic lookup in bind casts to it and a
   * mismatch throws ClassCastException instead of returning null.
   */
  @NonNull
  public final Button btnAttach;

  @NonNull
  public final ImageView btnAttachPhoto;

  @NonNull
  public final TextView btnGetSignature;

  @NonNull
  public final TextView btnNotAvail;

  @NonNull
  public final TextView btnRefuseSign;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnTakePhoto;

  /**
   * edComment and receiverName are EditText fields; the binding stores no text, so input is read
   * from these views directly.
   */
  @NonNull
  public final EditText edComment;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout layoutAttach;

  @NonNull
  public final LinearLayout layoutGetSignature;

  /**
   * layoutNoAvailable and layoutNotAvail come from two distinct ids, layout_no_available and
   * layout_not_avail, and bind requires both.
   */
  @NonNull
  public final LinearLayout layoutNoAvailable;

  @NonNull
  public final LinearLayout layoutNotAvail;

  @NonNull
  public final LinearLayout layoutRefuseSign;

  @NonNull
  public final LinearLayout layoutSignature;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final ImageView photoSign;

  @NonNull
  public final ImageView photoTaken;

  @NonNull
  public final EditText receiverName;

  @NonNull
  public final ImageView signatureView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPhotoAlert;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Many parameters share a type, so a swapped pair in the call at the end of bind would still
   * compile and put the wrong view in a field.
   */
  private FragmentMarkAsDeliveredBinding(@NonNull LinearLayout rootView, @NonNull Button btnAttach,
      @NonNull ImageView btnAttachPhoto, @NonNull TextView btnGetSignature,
      @NonNull TextView btnNotAvail, @NonNull TextView btnRefuseSign, @NonNull TextView btnSend,
      @NonNull TextView btnTakePhoto, @NonNull EditText edComment, @NonNull ImageView exit,
      @NonNull LinearLayout layoutAttach, @NonNull LinearLayout layoutGetSignature,
      @NonNull LinearLayout layoutNoAvailable, @NonNull LinearLayout layoutNotAvail,
      @NonNull LinearLayout layoutRefuseSign, @NonNull LinearLayout layoutSignature,
      @NonNull LinearLayout layoutTakePhoto, @NonNull ImageView photoSign,
      @NonNull ImageView photoTaken, @NonNull EditText receiverName,
      @NonNull ImageView signatureView, @NonNull TextView tvDistance,
      @NonNull TextView tvPhotoAlert, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnAttachPhoto = btnAttachPhoto;
    this.btnGetSignature = btnGetSignature;
    this.btnNotAvail = btnNotAvail;
    this.btnRefuseSign = btnRefuseSign;
    this.btnSend = btnSend;
    this.btnTakePhoto = btnTakePhoto;
    this.edComment = edComment;
    this.exit = exit;
    this.layoutAttach = layoutAttach;
    this.layoutGetSignature = layoutGetSignature;
    this.layoutNoAvailable = layoutNoAvailable;
    this.layoutNotAvail = layoutNotAvail;
    this.layoutRefuseSign = layoutRefuseSign;
    this.layoutSignature = layoutSignature;
    this.layoutTakePhoto = layoutTakePhoto;
    this.photoSign = photoSign;
    this.photoTaken = photoTaken;
    this.receiverName = receiverName;
    this.signatureView = signatureView;
    this.tvDistance = tvDistance;
    this.tvPhotoAlert = tvPhotoAlert;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root's layout_width and
   * layout_height are not applied until something adds it to a parent.
   */
  @NonNull
  public static FragmentMarkAsDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate, so parent only supplies layout params and the
   * returned root is the layout's own top view; attaching is done afterwards with addView. Passing
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentMarkAsDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mark_as_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required id is missing the root may already sit inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMarkAsDeliveredBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // Reaching the return inside this block means every lookup succeeded, and any break skips it.
    // Example: if the layout lacks both ed_comment and exit, the break happens at ed_comment
    // because it is checked first, so the message names only ed_comment.
    missingId: {
      id = R.id.btn_attach;
      // findChildViewById searches the views beneath rootView and yields null when the id is not
      // there; that null becomes a break rather than a field value.
      Button btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_attach_photo;
      ImageView btnAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachPhoto == null) {
        break missingId;
      }

      id = R.id.btn_get_signature;
      TextView btnGetSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSignature == null) {
        break missingId;
      }

      id = R.id.btn_not_avail;
      TextView btnNotAvail = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAvail == null) {
        break missingId;
      }

      id = R.id.btn_refuse_sign;
      TextView btnRefuseSign = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseSign == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_takePhoto;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      EditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.layout_attach;
      LinearLayout layoutAttach = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttach == null) {
        break missingId;
      }

      id = R.id.layout_get_signature;
      LinearLayout layoutGetSignature = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetSignature == null) {
        break missingId;
      }

      id = R.id.layout_no_available;
      LinearLayout layoutNoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAvailable == null) {
        break missingId;
      }

      id = R.id.layout_not_avail;
      LinearLayout layoutNotAvail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotAvail == null) {
        break missingId;
      }

      id = R.id.layout_refuse_sign;
      LinearLayout layoutRefuseSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefuseSign == null) {
        break missingId;
      }

      id = R.id.layout_signature;
      LinearLayout layoutSignature = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignature == null) {
        break missingId;
      }

      id = R.id.layout_take_photo;
      LinearLayout layoutTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.photoSign;
      ImageView photoSign = ViewBindings.findChildViewById(rootView, id);
      if (photoSign == null) {
        break missingId;
      }

      id = R.id.photoTaken;
      ImageView photoTaken = ViewBindings.findChildViewById(rootView, id);
      if (photoTaken == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_photo_alert;
      TextView tvPhotoAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAlert == null) {
        break missingId;
      }

      // Checked last, so tv_title is reported only when all twenty-two earlier lookups passed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new FragmentMarkAsDeliveredBinding((LinearLayout) rootView, btnAttach, btnAttachPhoto,
          btnGetSignature, btnNotAvail, btnRefuseSign, btnSend, btnTakePhoto, edComment, exit,
          layoutAttach, layoutGetSignature, layoutNoAvailable, layoutNotAvail, layoutRefuseSign,
          layoutSignature, layoutTakePhoto, photoSign, photoTaken, receiverName, signatureView,
          tvDistance, tvPhotoAlert, tvTitle);
    }
    // Reached only through a break, so id is the lookup that came back null; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
