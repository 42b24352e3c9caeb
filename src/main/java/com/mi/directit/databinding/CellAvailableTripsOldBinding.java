/*
 * Gives typed access to the child views of the row layout cell_available_trips_old. It resolves
 * the same ids as CellAvailableTripsBinding except img_desc, fourteen in all. inflate creates the
 * tree and passes it to bind. bind finds each child in a fixed order and builds the instance only
 * after every lookup has succeeded. A missing id ends in a NullPointerException naming it, and
 * getRoot exposes the row's LinearLayout for the caller to place.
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

public final class CellAvailableTripsOldBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a LinearLayout through the cast in bind.
   */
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
  public final TextView piecesweight;

  @NonNull
  public final ImageView pinTripToMap;

  @NonNull
  public final TextView service;

  @NonNull
  public final ImageView tripActive;

  /**
   * Comes from the layout id tv_jobID, not an id spelled like the field.
   */
  @NonNull
  public final TextView tvJobID;

  /**
   * Only bind calls this, after confirming that none of the views is null.
   */
  private CellAvailableTripsOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CCompanyName, @NonNull TextView ConsigneeAddress,
      @NonNull TextView SCompanyName, @NonNull TextView ShipperAddress, @NonNull TextView desc,
      @NonNull TextView distance, @NonNull TextView dtCallIn, @NonNull TextView dtDCT,
      @NonNull ImageView hideTrip, @NonNull TextView piecesweight,
      @NonNull ImageView pinTripToMap, @NonNull TextView service, @NonNull ImageView tripActive,
      @NonNull TextView tvJobID) {
    this.rootView = rootView;
    this.CCompanyName = CCompanyName;
    this.ConsigneeAddress = ConsigneeAddress;
    this.SCompanyName = SCompanyName;
    this.ShipperAddress = ShipperAddress;
    this.desc = desc;
    this.distance = distance;
    this.dtCallIn = dtCallIn;
    this.dtDCT = dtDCT;
    this.hideTrip = hideTrip;
    this.piecesweight = piecesweight;
    this.pinTripToMap = pinTripToMap;
    this.service = service;
    this.tripActive = tripActive;
    this.tvJobID = tvJobID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAvailableTripsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without a parent; adding getRoot() to a container is the
    // caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAvailableTripsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row, not the parent, and a non-null parent
    // still shapes its layout params; any attaching happens below, so bind always gets the row.
    View root = inflater.inflate(R.layout.cell_available_trips_old, parent, false);
    // If attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAvailableTripsOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the id that failed. For example,
    // if hideTrip is absent, the block exits after dtDCT was found, with id at the hideTrip id,
    // and piecesweight onward are never looked up.
    missingId: {
      id = R.id.CCompanyName;
      // Returns null when rootView holds no descendant with this id; the check below then breaks
      // out.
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

      // Runs only once all fourteen views exist; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new CellAvailableTripsOldBinding((LinearLayout) rootView, CCompanyName,
          ConsigneeAddress, SCompanyName, ShipperAddress, desc, distance, dtCallIn, dtDCT, hideTrip,
          piecesweight, pinTripToMap, service, tripActive, tvJobID);
    }
    // Maps the failing numeric id to its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
