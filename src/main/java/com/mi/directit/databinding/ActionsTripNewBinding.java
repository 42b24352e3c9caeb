/*
 * Binds the actions_trip_new layout to typed fields: a visibility Switch, an app-version TextView
 * and nine action rows, with the root doubling as tripActions. Callers use inflate to build and
 * bind the layout in one step, or call bind on a root they already have. bind looks up ten
 * children in a fixed sequence. A missing child ends the sequence at once and becomes a
 * NullPointerException carrying that child's resource name, so a binding only exists when every
 * child was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActionsTripNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as Switch, so bind requires the view with this id to be a Switch. Any other
   * widget class causes a ClassCastException in bind.
   */
  @NonNull
  public final Switch swVisibilityTrip;

  @NonNull
  public final LinearLayout tripAccept;

  /**
   * This is the root itself, not a child, so it always equals the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout tripActions;

  @NonNull
  public final LinearLayout tripAvailableTrips;

  @NonNull
  public final LinearLayout tripHide;

  @NonNull
  public final LinearLayout tripMarkDelivered;

  @NonNull
  public final LinearLayout tripRefuseToService;

  @NonNull
  public final LinearLayout tripReject;

  @NonNull
  public final LinearLayout tripTrack;

  @NonNull
  public final LinearLayout tripTransfer;

  /**
   * This must be a TextView. It is the last view bind checks, so it is reported as missing only
   * when every other child is present.
   */
  @NonNull
  public final TextView tvAppVersion;

  /**
   * The constructor is private, so the only path to an instance is a fully successful bind.
   */
  private ActionsTripNewBinding(@NonNull LinearLayout rootView, @NonNull Switch swVisibilityTrip,
      @NonNull LinearLayout tripAccept, @NonNull LinearLayout tripActions,
      @NonNull LinearLayout tripAvailableTrips, @NonNull LinearLayout tripHide,
      @NonNull LinearLayout tripMarkDelivered, @NonNull LinearLayout tripRefuseToService,
      @NonNull LinearLayout tripReject, @NonNull LinearLayout tripTrack,
      @NonNull LinearLayout tripTransfer, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.swVisibilityTrip = swVisibilityTrip;
    this.tripAccept = tripAccept;
    this.tripActions = tripActions;
    this.tripAvailableTrips = tripAvailableTrips;
    this.tripHide = tripHide;
    this.tripMarkDelivered = tripMarkDelivered;
    this.tripRefuseToService = tripRefuseToService;
    this.tripReject = tripReject;
    this.tripTrack = tripTrack;
    this.tripTransfer = tripTransfer;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * The return type is narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsTripNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsTripNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true, the addView call
    // does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.actions_trip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsTripNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every missing child breaks out of this labelled block, and control reaches the throw after
    // it rather than the return inside it.
    missingId: {
      id = R.id.sw_visibility_trip;
      // The Switch is checked first, so when it is absent the exception names sw_visibility_trip
      // even if other views are also missing.
      Switch swVisibilityTrip = ViewBindings.findChildViewById(rootView, id);
      if (swVisibilityTrip == null) {
        break missingId;
      }

      id = R.id.trip_accept;
      LinearLayout tripAccept = ViewBindings.findChildViewById(rootView, id);
      if (tripAccept == null) {
        break missingId;
      }

      // The root is cast after two lookups. A non-LinearLayout root therefore surfaces as a
      // missing-view exception if either of the first two children is absent, and as a
      // ClassCastException otherwise.
      LinearLayout tripActions = (LinearLayout) rootView;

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

      id = R.id.trip_track;
      LinearLayout tripTrack = ViewBindings.findChildViewById(rootView, id);
      if (tripTrack == null) {
        break missingId;
      }

      id = R.id.trip_transfer;
      LinearLayout tripTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tripTransfer == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      // The generic lookup takes its type from this variable. A view with this id that is not a
      // TextView throws ClassCastException at this assignment.
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      return new ActionsTripNewBinding((LinearLayout) rootView, swVisibilityTrip, tripAccept,
          tripActions, tripAvailableTrips, tripHide, tripMarkDelivered, tripRefuseToService,
          tripReject, tripTrack, tripTransfer, tvAppVersion);
    }
    // id holds the id being looked up when the break happened. For example, a missing trip_track
    // with all earlier children present gives a message naming trip_track.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
