/*
 * Gives typed access to the actions_triplist layout: eight action rows plus a RecyclerView for
 * trip options, with the root doubling as tripListActions. The inflate overloads inflate the
 * layout and delegate to bind, which callers may also use on their own inflated root. bind walks
 * nine required children in a fixed order. It builds the binding only if all nine are present, and
 * otherwise throws a NullPointerException carrying the resource name of the first absent child.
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

public final class ActionsTriplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tripAccept;

  @NonNull
  public final LinearLayout tripAvailableTrips;

  @NonNull
  public final LinearLayout tripHideJob;

  /**
   * This is the root itself, so it is identical to the view getRoot returns.
   */
  @NonNull
  public final LinearLayout tripListActions;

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
   * It must be a RecyclerView, and it is the last child bind looks up. It is reported as missing
   * only when all eight rows are present.
   */
  @NonNull
  public final RecyclerView tripsOptionListView;

  /**
   * The constructor is private, so the only way in is through bind, after all lookups have passed.
   */
  private ActionsTriplistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tripAccept,
      @NonNull LinearLayout tripAvailableTrips, @NonNull LinearLayout tripHideJob,
      @NonNull LinearLayout tripListActions, @NonNull LinearLayout tripMarkDelivered,
      @NonNull LinearLayout tripRefuseToService, @NonNull LinearLayout tripReject,
      @NonNull LinearLayout tripTransfer, @NonNull LinearLayout tripUnhiddenJob,
      @NonNull RecyclerView tripsOptionListView) {
    this.rootView = rootView;
    this.tripAccept = tripAccept;
    this.tripAvailableTrips = tripAvailableTrips;
    this.tripHideJob = tripHideJob;
    this.tripListActions = tripListActions;
    this.tripMarkDelivered = tripMarkDelivered;
    this.tripRefuseToService = tripRefuseToService;
    this.tripReject = tripReject;
    this.tripTransfer = tripTransfer;
    this.tripUnhiddenJob = tripUnhiddenJob;
    this.tripsOptionListView = tripsOptionListView;
  }

  /**
   * The override narrows the root's type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsTriplistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsTriplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the explicit addView is the only attaching
    // step. It requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.actions_triplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsTriplistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block on any missing child routes control to the throw instead
    // of the return.
    missingId: {
      id = R.id.trip_accept;
      // If the view with this id is of another class than LinearLayout, the assignment throws
      // ClassCastException rather than returning null.
      LinearLayout tripAccept = ViewBindings.findChildViewById(rootView, id);
      if (tripAccept == null) {
        break missingId;
      }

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

      // The root is cast after three lookups. A non-LinearLayout root is therefore reported as a
      // missing view when any of the first three rows is absent, and as a ClassCastException
      // otherwise.
      LinearLayout tripListActions = (LinearLayout) rootView;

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

      id = R.id.tripsOptionListView;
      // The RecyclerView is looked up last, so its absence is reported only when every row before
      // it was found.
      RecyclerView tripsOptionListView = ViewBindings.findChildViewById(rootView, id);
      if (tripsOptionListView == null) {
        break missingId;
      }

      return new ActionsTriplistBinding((LinearLayout) rootView, tripAccept, tripAvailableTrips,
          tripHideJob, tripListActions, tripMarkDelivered, tripRefuseToService, tripReject,
          tripTransfer, tripUnhiddenJob, tripsOptionListView);
    }
    // id holds the lookup that failed. For example, with the first five rows found and trip_reject
    // absent, the message names trip_reject, and later missing children are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
