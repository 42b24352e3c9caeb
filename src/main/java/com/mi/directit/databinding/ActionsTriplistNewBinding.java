/*
 * Holds typed references to the views of the actions_triplist_new layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root to bind directly. bind looks up each required
 * child by id and throws as soon as one is absent, so any instance that is constructed has every
 * field set. The root view also serves as tripListActions, so getRoot and that field return the
 * same object.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActionsTriplistNewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it was given, so
   * bind throws ClassCastException if that view is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field's declared type must match the view found under its id, because the
   * assignment in bind casts the looked-up view and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final Switch swVisibilityTrip;

  @NonNull
  public final LinearLayout tripAccept;

  @NonNull
  public final LinearLayout tripAvailableTrips;

  @NonNull
  public final LinearLayout tripHide;

  /**
   * Same object as rootView: bind assigns the cast root to this field instead of searching for it
   * among the children.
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
  public final RecyclerView tripsOptionListView;

  @NonNull
  public final TextView tvAppVer;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActionsTriplistNewBinding(@NonNull LinearLayout rootView, @NonNull Switch swVisibilityTrip,
      @NonNull LinearLayout tripAccept, @NonNull LinearLayout tripAvailableTrips,
      @NonNull LinearLayout tripHide, @NonNull LinearLayout tripListActions,
      @NonNull LinearLayout tripMarkDelivered, @NonNull LinearLayout tripRefuseToService,
      @NonNull LinearLayout tripReject, @NonNull LinearLayout tripTransfer,
      @NonNull RecyclerView tripsOptionListView, @NonNull TextView tvAppVer) {
    this.rootView = rootView;
    this.swVisibilityTrip = swVisibilityTrip;
    this.tripAccept = tripAccept;
    this.tripAvailableTrips = tripAvailableTrips;
    this.tripHide = tripHide;
    this.tripListActions = tripListActions;
    this.tripMarkDelivered = tripMarkDelivered;
    this.tripRefuseToService = tripRefuseToService;
    this.tripReject = tripReject;
    this.tripTransfer = tripTransfer;
    this.tripsOptionListView = tripsOptionListView;
    this.tvAppVer = tvAppVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsTriplistNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsTriplistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it. Passing false keeps the
    // inflater from attaching the root and makes it return the inflated root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.actions_triplist_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsTriplistNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id being looked up. A complete pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that id is reported; if
      // trip_accept and trip_hide are both absent, the message names trip_accept.
      id = R.id.sw_visibility_trip;
      Switch swVisibilityTrip = ViewBindings.findChildViewById(rootView, id);
      if (swVisibilityTrip == null) {
        break missingId;
      }

      id = R.id.trip_accept;
      LinearLayout tripAccept = ViewBindings.findChildViewById(rootView, id);
      if (tripAccept == null) {
        break missingId;
      }

      id = R.id.trip_available_trips;
      LinearLayout tripAvailableTrips = ViewBindings.findChildViewById(rootView, id);
      if (tripAvailableTrips == null) {
        break missingId;
      }

      id = R.id.trip_hide;
      LinearLayout tripHide = ViewBindings.findChildViewById(rootView, id);
      if (tripHide == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it needs no null check and does not
      // change which id a failure reports.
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

      id = R.id.tripsOptionListView;
      RecyclerView tripsOptionListView = ViewBindings.findChildViewById(rootView, id);
      if (tripsOptionListView == null) {
        break missingId;
      }

      id = R.id.tv_app_ver;
      TextView tvAppVer = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVer == null) {
        break missingId;
      }

      // The root cast here cannot fail, because the same cast for tripListActions has already
      // succeeded.
      return new ActionsTriplistNewBinding((LinearLayout) rootView, swVisibilityTrip, tripAccept,
          tripAvailableTrips, tripHide, tripListActions, tripMarkDelivered, tripRefuseToService,
          tripReject, tripTransfer, tripsOptionListView, tvAppVer);
    }
    // getResourceName returns the full package:type/entry name, so a missing trip_hide produces a
    // message ending in id/trip_hide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
