/*
 * Wraps the actions_tripdetails layout in typed fields for its six rows: dispatch message, service
 * message, accept, refuse, reject and transfer. The root doubles as tripdetailsActions. Both
 * inflate methods funnel into bind. bind resolves the six children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActionsTripdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout driverMessageDispatch;

  @NonNull
  public final LinearLayout driverMessageService;

  @NonNull
  public final LinearLayout tripAccept;

  @NonNull
  public final LinearLayout tripRefuseToService;

  @NonNull
  public final LinearLayout tripReject;

  @NonNull
  public final LinearLayout tripTransfer;

  /**
   * This is the same object as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final LinearLayout tripdetailsActions;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views it has
   * verified as non-null.
   */
  private ActionsTripdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout driverMessageDispatch, @NonNull LinearLayout driverMessageService,
      @NonNull LinearLayout tripAccept, @NonNull LinearLayout tripRefuseToService,
      @NonNull LinearLayout tripReject, @NonNull LinearLayout tripTransfer,
      @NonNull LinearLayout tripdetailsActions) {
    this.rootView = rootView;
    this.driverMessageDispatch = driverMessageDispatch;
    this.driverMessageService = driverMessageService;
    this.tripAccept = tripAccept;
    this.tripRefuseToService = tripRefuseToService;
    this.tripReject = tripReject;
    this.tripTransfer = tripTransfer;
    this.tripdetailsActions = tripdetailsActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsTripdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsTripdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, only by the addView below. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.actions_tripdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsTripdetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break anywhere in this block jumps to the code that builds the missing-view message.
    missingId: {
      id = R.id.driver_message_dispatch;
      // A view with this id but of another class causes a ClassCastException at this assignment
      // rather than a null result.
      LinearLayout driverMessageDispatch = ViewBindings.findChildViewById(rootView, id);
      if (driverMessageDispatch == null) {
        break missingId;
      }

      id = R.id.driver_message_service;
      LinearLayout driverMessageService = ViewBindings.findChildViewById(rootView, id);
      if (driverMessageService == null) {
        break missingId;
      }

      id = R.id.trip_accept;
      LinearLayout tripAccept = ViewBindings.findChildViewById(rootView, id);
      if (tripAccept == null) {
        break missingId;
      }

      id = R.id.trip_refuse_to_service;
      LinearLayout tripRefuseToService = ViewBindings.findChildViewById(rootView, id);
      if (tripRefuseToService == null) {
        break missingId;
      }

      id = R.id.trip_reject;
      LinearLayout tripReject = ViewBindings.findChildViewById(rootView, id);
      if (tripReject == null) {
        break missingId;
      }

      id = R.id.trip_transfer;
      LinearLayout tripTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tripTransfer == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of the wrong type is therefore
      // reported as a missing view if any child is absent, and as a ClassCastException only when
      // all children are present.
      LinearLayout tripdetailsActions = (LinearLayout) rootView;

      return new ActionsTripdetailsBinding((LinearLayout) rootView, driverMessageDispatch,
          driverMessageService, tripAccept, tripRefuseToService, tripReject, tripTransfer,
          tripdetailsActions);
    }
    // id names the lookup that failed. For example, a missing trip_reject with the four earlier
    // children present produces a message naming trip_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
