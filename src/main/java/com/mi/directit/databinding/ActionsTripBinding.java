/*
 * Gives typed access to the actions_trip layout, whose root holds eight action rows: accept,
 * available trips, hide, mark delivered, refuse, reject, transfer and unhide. The inflate
 * overloads create the view tree and pass it to bind. bind checks each required row in turn and
 * returns a binding only when all eight exist. If one is missing, the search stops at that row and
 * the resource name of its id is put into a NullPointerException. The root doubles as tripActions.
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

public final class ActionsTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tripAccept;

  /**
   * This refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout tripActions;

  @NonNull
  public final LinearLayout tripAvailableTrips;

  @NonNull
  public final LinearLayout tripHideJob;

  @NonNull
  public final LinearLayout tripMarkDelivered;

  @NonNull
  public final LinearLayout tripRefuseToService;

  @NonNull
  public final LinearLayout tripReject;

  @NonNull
  public final LinearLayout tripTransfer;

  @NonNull
  public final LinearLayout tripUnhiddenJob;

  /**
   * The constructor is private and reached only from bind, after every lookup has succeeded.
   */
  private ActionsTripBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tripAccept,
      @NonNull LinearLayout tripActions, @NonNull LinearLayout tripAvailableTrips,
      @NonNull LinearLayout tripHideJob, @NonNull LinearLayout tripMarkDelivered,
      @NonNull LinearLayout tripRefuseToService, @NonNull LinearLayout tripReject,
      @NonNull LinearLayout tripTransfer, @NonNull LinearLayout tripUnhiddenJob) {
    this.rootView = rootView;
    this.tripAccept = tripAccept;
    this.tripActions = tripActions;
    this.tripAvailableTrips = tripAvailableTrips;
    this.tripHideJob = tripHideJob;
    this.tripMarkDelivered = tripMarkDelivered;
    this.tripRefuseToService = tripRefuseToService;
    this.tripReject = tripReject;
    this.tripTransfer = tripTransfer;
    this.tripUnhiddenJob = tripUnhiddenJob;
  }

  /**
   * The override narrows the root's type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call itself, and the addView below does the
    // attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.actions_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break out of this block skips the return and goes straight to the exception below.
    missingId: {
      id = R.id.trip_accept;
      // If the view with this id has a different class, the assignment throws ClassCastException
      // instead of returning null.
      LinearLayout tripAccept = ViewBindings.findChildViewById(rootView, id);
      if (tripAccept == null) {
        break missingId;
      }

      // The root is cast only after trip_accept is confirmed. A non-LinearLayout root with
      // trip_accept absent therefore reports the missing view first, while one with trip_accept
      // present fails here with ClassCastException.
      LinearLayout tripActions = (LinearLayout) rootView;

      id = R.id.trip_available_trips;
      LinearLayout tripAvailableTrips = ViewBindings.findChildViewById(rootView, id);
      if (tripAvailableTrips == null) {
        break missingId;
      }

      id = R.id.trip_hide_job;
      LinearLayout tripHideJob = ViewBindings.findChildViewById(rootView, id);
      if (tripHideJob == null) {
        break missingId;
      }

      id = R.id.trip_mark_delivered;
      LinearLayout tripMarkDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tripMarkDelivered == null) {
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

      id = R.id.trip_unhidden_job;
      LinearLayout tripUnhiddenJob = ViewBindings.findChildViewById(rootView, id);
      if (tripUnhiddenJob == null) {
        break missingId;
      }

      return new ActionsTripBinding((LinearLayout) rootView, tripAccept, tripActions,
          tripAvailableTrips, tripHideJob, tripMarkDelivered, tripRefuseToService, tripReject,
          tripTransfer, tripUnhiddenJob);
    }
    // The message uses whichever id was assigned last. For example, a layout lacking trip_hide_job
    // but with trip_accept and trip_available_trips present yields a message naming trip_hide_job,
    // and any later absent rows go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
