/*
 * Keeps typed references to the views of the cell_list_trips_new layout so a trip cell can be
 * filled in directly. inflate creates the view tree and hands its root to bind. bind resolves each
 * child by ID in a fixed order and throws at the first gap. Otherwise it passes every view to the
 * private constructor. The resulting object only exposes the stored final fields and getRoot, and
 * it never holds nulls.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class CellListTripsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CCompanyName;

  @NonNull
  public final TextView ConsigneeAddress;

  @NonNull
  public final TextView SCompanyName;

  @NonNull
  public final TextView ShipperAddress;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView dtCallIn;

  @NonNull
  public final TextView dtDCT;

  @NonNull
  public final ImageView hideTrip;

  @NonNull
  public final LinearLayout layoutJobCell;

  @NonNull
  public final TextView piecesweight;

  @NonNull
  public final ImageView pinTripToMap;

  @NonNull
  public final ImageView refuseTrip;

  @NonNull
  public final TextView service;

  @NonNull
  public final ImageView tripActive;

  @NonNull
  public final TextView tvJobID;

  @NonNull
  public final TextView tvNextFL;

  @NonNull
  public final ImageView updateIndicator;

  private CellListTripsNewBinding(@NonNull LinearLayout rootView, @NonNull TextView CCompanyName,
      @NonNull TextView ConsigneeAddress, @NonNull TextView SCompanyName,
      @NonNull TextView ShipperAddress, @NonNull LinearLayout cardView,
      @NonNull ImageView checkbox, @NonNull TextView desc, @NonNull TextView distance,
      @NonNull TextView dtCallIn, @NonNull TextView dtDCT, @NonNull ImageView hideTrip,
      @NonNull LinearLayout layoutJobCell, @NonNull TextView piecesweight,
      @NonNull ImageView pinTripToMap, @NonNull ImageView refuseTrip, @NonNull TextView service,
      @NonNull ImageView tripActive, @NonNull TextView tvJobID, @NonNull TextView tvNextFL,
      @NonNull ImageView updateIndicator) {
    this.rootView = rootView;
    this.CCompanyName = CCompanyName;
    this.ConsigneeAddress = ConsigneeAddress;
    this.SCompanyName = SCompanyName;
    this.ShipperAddress = ShipperAddress;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.desc = desc;
    this.distance = distance;
    this.dtCallIn = dtCallIn;
    this.dtDCT = dtDCT;
    this.hideTrip = hideTrip;
    this.layoutJobCell = layoutJobCell;
    this.piecesweight = piecesweight;
    this.pinTripToMap = pinTripToMap;
    this.refuseTrip = refuseTrip;
    this.service = service;
    this.tripActive = tripActive;
    this.tvJobID = tvJobID;
    this.tvNextFL = tvNextFL;
    this.updateIndicator = updateIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as cardView, since both come from the root given to bind.
    return rootView;
  }

  @NonNull
  public static CellListTripsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container. The
    // three-argument overload should be used when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListTripsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params while the
    // call still returns the cell root. With attach true it would return the parent instead.
    View root = inflater.inflate(R.layout.cell_list_trips_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws, the root may already be in the parent, because the addView above has run.
    return bind(root);
  }

  @NonNull
  public static CellListTripsNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any lookup that comes back null leaves this block through a break. That is the only way
    // control reaches the resource-name lookup and throw after it.
    missingId: {
      // Setting id before each lookup keeps it pointing at the last view tried. If, say, desc and
      // distance were both absent, id would still be R.id.desc when the block exits, because
      // lookups stop at the first failure.
      id = R.id.CCompanyName;
      TextView CCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CCompanyName == null) {
        break missingId;
      }

      id = R.id.ConsigneeAddress;
      TextView ConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (ConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.SCompanyName;
      TextView SCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (SCompanyName == null) {
        break missingId;
      }

      id = R.id.ShipperAddress;
      TextView ShipperAddress = ViewBindings.findChildViewById(rootView, id);
      if (ShipperAddress == null) {
        break missingId;
      }

      // No ID search for cardView: the root is reused, and the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.dtCallIn;
      TextView dtCallIn = ViewBindings.findChildViewById(rootView, id);
      if (dtCallIn == null) {
        break missingId;
      }

      id = R.id.dtDCT;
      TextView dtDCT = ViewBindings.findChildViewById(rootView, id);
      if (dtDCT == null) {
        break missingId;
      }

      id = R.id.hideTrip;
      ImageView hideTrip = ViewBindings.findChildViewById(rootView, id);
      if (hideTrip == null) {
        break missingId;
      }

      id = R.id.layout_job_cell;
      LinearLayout layoutJobCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobCell == null) {
        break missingId;
      }

      id = R.id.piecesweight;
      TextView piecesweight = ViewBindings.findChildViewById(rootView, id);
      if (piecesweight == null) {
        break missingId;
      }

      id = R.id.pinTripToMap;
      ImageView pinTripToMap = ViewBindings.findChildViewById(rootView, id);
      if (pinTripToMap == null) {
        break missingId;
      }

      id = R.id.refuseTrip;
      ImageView refuseTrip = ViewBindings.findChildViewById(rootView, id);
      if (refuseTrip == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tripActive;
      ImageView tripActive = ViewBindings.findChildViewById(rootView, id);
      if (tripActive == null) {
        break missingId;
      }

      id = R.id.tv_jobID;
      TextView tvJobID = ViewBindings.findChildViewById(rootView, id);
      if (tvJobID == null) {
        break missingId;
      }

      id = R.id.tv_nextFL;
      TextView tvNextFL = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFL == null) {
        break missingId;
      }

      id = R.id.updateIndicator;
      ImageView updateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (updateIndicator == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. The second cast of rootView yields the same object
      // already stored as cardView.
      return new CellListTripsNewBinding((LinearLayout) rootView, CCompanyName, ConsigneeAddress,
          SCompanyName, ShipperAddress, cardView, checkbox, desc, distance, dtCallIn, dtDCT,
          hideTrip, layoutJobCell, piecesweight, pinTripToMap, refuseTrip, service, tripActive,
          tvJobID, tvNextFL, updateIndicator);
    }
    // Converts the integer ID into a readable resource name in the form package:type/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces at bind time, so a layout that lacks a required ID fails immediately
    // instead of producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
