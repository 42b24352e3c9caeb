/*
 * Wraps the row layout cell_available_trips so callers get typed, non-null references to fifteen
 * of its child views instead of looking each one up. The inflate overloads build the view tree and
 * pass it to bind. bind resolves each child id in a fixed order and only then calls the private
 * constructor. If an id is missing, it throws a NullPointerException that names that id. getRoot
 * returns the LinearLayout the row was built from, ready to be added to a container.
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

public final class CellAvailableTripsBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to LinearLayout; unlike the public fields it is not found
   * by id.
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

  /**
   * Bound to the layout id img_desc; tvJobID is likewise bound to tv_jobID, so field names do not
   * always match ids.
   */
  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final TextView piecesweight;

  @NonNull
  public final ImageView pinTripToMap;

  @NonNull
  public final TextView service;

  @NonNull
  public final ImageView tripActive;

  @NonNull
  public final TextView tvJobID;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CellAvailableTripsBinding(@NonNull LinearLayout rootView, @NonNull TextView CCompanyName,
      @NonNull TextView ConsigneeAddress, @NonNull TextView SCompanyName,
      @NonNull TextView ShipperAddress, @NonNull TextView desc, @NonNull TextView distance,
      @NonNull TextView dtCallIn, @NonNull TextView dtDCT, @NonNull ImageView hideTrip,
      @NonNull ImageView imgDesc, @NonNull TextView piecesweight, @NonNull ImageView pinTripToMap,
      @NonNull TextView service, @NonNull ImageView tripActive, @NonNull TextView tvJobID) {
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
    this.imgDesc = imgDesc;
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
  public static CellAvailableTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAvailableTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row itself rather than the parent, while a
    // non-null parent still supplies layout params; attaching by hand afterwards keeps bind
    // receiving the row.
    View root = inflater.inflate(R.layout.cell_available_trips, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAvailableTripsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if CCompanyName through ShipperAddress are found but desc is not, the
    // block exits at the desc check with id set to the desc id, and later ids are never searched.
    missingId: {
      id = R.id.CCompanyName;
      // Yields null when no view under rootView has this id, which each following null check turns
      // into a break.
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

      id = R.id.img_desc;
      ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc == null) {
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

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CellAvailableTripsBinding((LinearLayout) rootView, CCompanyName, ConsigneeAddress,
          SCompanyName, ShipperAddress, desc, distance, dtCallIn, dtDCT, hideTrip, imgDesc,
          piecesweight, pinTripToMap, service, tripActive, tvJobID);
    }
    // Turns the numeric id into its package:type/name form so the message shows the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
