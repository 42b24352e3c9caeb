/*
 * Gives typed access to the views of the activity_attach_photo layout: a LinearLayout root with
 * eleven required children, including buttons, text fields and image views. Either inflate method
 * builds the layout and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind fetches every child by id in a fixed sequence. It then either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityAttachPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, which therefore must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAttach;

  /**
   * Declared as TextView, so the view under btn_pickPhoto must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnPickPhoto;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final EditText edFilepath;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final LinearLayout layoutUploadFile;

  @NonNull
  public final ImageView photoTaken;

  @NonNull
  public final TextView tvAttachPhoto;

  @NonNull
  public final TextView tvViewPhoto;

  /**
   * Only bind calls this, and only after all eleven lookups succeeded, so no field is ever null.
   */
  private ActivityAttachPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAttach,
      @NonNull TextView btnPickPhoto, @NonNull TextView btnTakePhoto, @NonNull Button btnUploadFile,
      @NonNull EditText edComment, @NonNull EditText edFilepath, @NonNull ImageView imgExit,
      @NonNull LinearLayout layoutUploadFile, @NonNull ImageView photoTaken,
      @NonNull TextView tvAttachPhoto, @NonNull TextView tvViewPhoto) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.btnUploadFile = btnUploadFile;
    this.edComment = edComment;
    this.edFilepath = edFilepath;
    this.imgExit = imgExit;
    this.layoutUploadFile = layoutUploadFile;
    this.photoTaken = photoTaken;
    this.tvAttachPhoto = tvAttachPhoto;
    this.tvViewPhoto = tvViewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and makes it return the new root itself; the parent
    // argument still supplies layout params.
    View root = inflater.inflate(R.layout.activity_attach_photo, parent, false);
    // A true flag with a null parent throws here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, leaving id at the failing id for the error message
    // below.
    missingId: {
      id = R.id.btn_attach;
      // The generic lookup result is cast to Button at this assignment, so a view of another type
      // under btn_attach fails here rather than returning null.
      Button btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      // Checks are strictly sequential, so if btn_pickPhoto and ed_comment are both absent, only
      // btn_pickPhoto is reported.
      id = R.id.btn_pickPhoto;
      TextView btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_takePhoto;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btn_upload_file;
      Button btnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      EditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.ed_filepath;
      EditText edFilepath = ViewBindings.findChildViewById(rootView, id);
      if (edFilepath == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.layout_upload_file;
      LinearLayout layoutUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadFile == null) {
        break missingId;
      }

      id = R.id.photoTaken;
      ImageView photoTaken = ViewBindings.findChildViewById(rootView, id);
      if (photoTaken == null) {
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

      // Reached only when all lookups returned views; the root cast matches the rootView field
      // type.
      return new ActivityAttachPhotoBinding((LinearLayout) rootView, btnAttach, btnPickPhoto,
          btnTakePhoto, btnUploadFile, edComment, edFilepath, imgExit, layoutUploadFile, photoTaken,
          tvAttachPhoto, tvViewPhoto);
    }
    // Resolves the numeric id to its package:type/entry name so the exception names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
