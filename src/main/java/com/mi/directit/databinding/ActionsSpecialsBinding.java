/*
 * Holds typed references to the views of the actions_specials layout: the options RecyclerView,
 * the accept, reject and transfer rows, and a separator view under each row. Both inflate methods
 * end in bind, and callers that already have an inflated root can call bind directly. bind
 * resolves every required child in a fixed order and builds an instance only once all of them are
 * found. The first child it cannot find stops the search and raises an exception naming that
 * view's resource. The root view serves as both rootView and actionsSpecials.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActionsSpecialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both fields from the one cast of the
   * root.
   */
  @NonNull
  public final LinearLayout actionsSpecials;

  @NonNull
  public final RecyclerView optionsListView;

  @NonNull
  public final LinearLayout tripAccept;

  @NonNull
  public final View tripAcceptLine;

  @NonNull
  public final LinearLayout tripReject;

  @NonNull
  public final View tripRejectLine;

  @NonNull
  public final LinearLayout tripTransfer;

  @NonNull
  public final View tripTransferLine;

  /**
   * The constructor is private, so every instance comes from bind, and every argument has already
   * passed its null check.
   */
  private ActionsSpecialsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsSpecials, @NonNull RecyclerView optionsListView,
      @NonNull LinearLayout tripAccept, @NonNull View tripAcceptLine,
      @NonNull LinearLayout tripReject, @NonNull View tripRejectLine,
      @NonNull LinearLayout tripTransfer, @NonNull View tripTransferLine) {
    this.rootView = rootView;
    this.actionsSpecials = actionsSpecials;
    this.optionsListView = optionsListView;
    this.tripAccept = tripAccept;
    this.tripAcceptLine = tripAcceptLine;
    this.tripReject = tripReject;
    this.tripRejectLine = tripRejectLine;
    this.tripTransfer = tripTransfer;
    this.tripTransferLine = tripTransferLine;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use the root as a
   * LinearLayout without casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsSpecialsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is left detached from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsSpecialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater but attaching is always false here, so attaching is
    // left to the explicit addView below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actions_specials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsSpecialsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it. The only way to
    // get a binding is to reach the return at the end of the block.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout actionsSpecials = (LinearLayout) rootView;

      id = R.id.optionsListView;
      // The generic result type is taken from the variable. A view with this id but of another
      // class therefore fails with ClassCastException at this assignment, not at the null check.
      RecyclerView optionsListView = ViewBindings.findChildViewById(rootView, id);
      if (optionsListView == null) {
        break missingId;
      }

      id = R.id.trip_accept;
      LinearLayout tripAccept = ViewBindings.findChildViewById(rootView, id);
      if (tripAccept == null) {
        break missingId;
      }

      id = R.id.trip_accept_line;
      View tripAcceptLine = ViewBindings.findChildViewById(rootView, id);
      if (tripAcceptLine == null) {
        break missingId;
      }

      id = R.id.trip_reject;
      LinearLayout tripReject = ViewBindings.findChildViewById(rootView, id);
      if (tripReject == null) {
        break missingId;
      }

      id = R.id.trip_reject_line;
      View tripRejectLine = ViewBindings.findChildViewById(rootView, id);
      if (tripRejectLine == null) {
        break missingId;
      }

      id = R.id.trip_transfer;
      LinearLayout tripTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tripTransfer == null) {
        break missingId;
      }

      id = R.id.trip_transfer_line;
      View tripTransferLine = ViewBindings.findChildViewById(rootView, id);
      if (tripTransferLine == null) {
        break missingId;
      }

      return new ActionsSpecialsBinding((LinearLayout) rootView, actionsSpecials, optionsListView,
          tripAccept, tripAcceptLine, tripReject, tripRejectLine, tripTransfer, tripTransferLine);
    }
    // id still holds the last id that was tried. For example, if trip_accept is found but
    // trip_accept_line is not, the message names trip_accept_line. When several views are absent,
    // only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
