/*
 * Binds the signaturepad layout. inflate builds the view tree and passes its root to bind. bind
 * finds three buttons, the SignaturePad and the photo ImageView by id, and keeps them with the
 * LinearLayout root in final fields. A binding exists only if every one of those views is found,
 * so callers can use each field without a null check.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.mi.directit.R;

public final class SignaturepadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button picButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final ImageView signaturePhoto;

  private SignaturepadBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton,
      @NonNull Button picButton, @NonNull Button saveButton, @NonNull SignaturePad signaturePad,
      @NonNull ImageView signaturePhoto) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.picButton = picButton;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
    this.signaturePhoto = signaturePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignaturepadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignaturepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.signaturepad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignaturepadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      // For example, if clearButton and picButton are found but saveButton is not, the block exits
      // with id equal to R.id.saveButton.
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.picButton;
      Button picButton = ViewBindings.findChildViewById(rootView, id);
      if (picButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signature_photo;
      ImageView signaturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (signaturePhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SignaturepadBinding((LinearLayout) rootView, clearButton, picButton, saveButton,
          signaturePad, signaturePhoto);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
