/*
 * Gives direct, typed references to the views of the mark-as-picked layout, so callers do not have
 * to look views up by id again. Both inflate overloads build the view tree from
 * R.layout.activity_mark_as_picked, optionally add it to a parent, and then pass the root to bind.
 * bind finds each required child by id. It either returns a binding whose fields are all non-null
 * or throws with the name of the first id it could not find. The constructor is private, so bind
 * is the only way to get an instance, and no field changes after construction.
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

public final class ActivityMarkAsPickedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the same
   * object that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAttachPhoto;

  @NonNull
  public final EditText editPieces;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored reference is
   * non-null.
   */
  private ActivityMarkAsPickedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAttachPhoto, @NonNull EditText editPieces, @NonNull ImageView exit,
      @NonNull TextView send, @NonNull TextView tvEight, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvNine, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnAttachPhoto = btnAttachPhoto;
    this.editPieces = editPieces;
    this.exit = exit;
    this.send = send;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkAsPickedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container to derive layout parameters from,
    // and it is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkAsPickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it, while
    // false stops it from attaching. Attaching happens only in the next step, so attachToParent
    // set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mark_as_picked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even when the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Ids are checked in the order written, and the first one that is absent ends the search. For
   * example, if editPieces is missing, id still holds R.id.editPieces when the break fires, so the
   * exception names that id, and exit, send and the tv_ ids are never looked up.
   */
  @NonNull
  public static ActivityMarkAsPickedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btn_attach_photo;
      // findChildViewById returns null instead of throwing when no view under rootView has the id,
      // and the null check depends on that. Its result type is inferred from the local variable,
      // so a view of another class fails the assignment with ClassCastException.
      ImageView btnAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachPhoto == null) {
        break missingId;
      }

      id = R.id.editPieces;
      EditText editPieces = ViewBindings.findChildViewById(rootView, id);
      if (editPieces == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityMarkAsPickedBinding((LinearLayout) rootView, btnAttachPhoto, editPieces,
          exit, send, tvEight, tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree, tvTwo);
    }
    // Reached only through a break, so id is the lookup that just failed. getResourceName turns it
    // into the package:type/entry form for the message, and it throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
