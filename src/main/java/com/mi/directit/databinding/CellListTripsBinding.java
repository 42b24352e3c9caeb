/*
 * Holds direct references to the views of the cell_list_trips layout, so callers can read and
 * update a trip cell without repeated ID lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, bind finds each required child by ID and stops at the
 * first one it cannot find, and the constructor stores the results in final fields. Because the
 * constructor is private and only bind calls it, a returned binding never holds a null view.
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

public final class CellListTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, and bind guarantees that
   * none of them is null.
   */
  @NonNull
  public final TextView CCompanyName;

  @NonNull
  public final TextView ConsigneeAddress;

  @NonNull
  public final TextView SCompanyName;

  @NonNull
  public final TextView ShipperAddress;

  @NonNull
  public final TextView additionalAddress;

  /**
   * Not found by ID: bind assigns the root itself here, so cardView and getRoot() return the same
   * object.
   */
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
  public final ImageView imgDesc;

  /**
   * Found by its own ID lookup under the root, unlike cardView, which is the root itself.
   */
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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the arguments are stored
   * without further checks.
   */
  private CellListTripsBinding(@NonNull LinearLayout rootView, @NonNull TextView CCompanyName,
      @NonNull TextView ConsigneeAddress, @NonNull TextView SCompanyName,
      @NonNull TextView ShipperAddress, @NonNull TextView additionalAddress,
      @NonNull LinearLayout cardView, @NonNull ImageView checkbox, @NonNull TextView desc,
      @NonNull TextView distance, @NonNull TextView dtCallIn, @NonNull TextView dtDCT,
      @NonNull ImageView hideTrip, @NonNull ImageView imgDesc,
      @NonNull LinearLayout layoutJobCell, @NonNull TextView piecesweight,
      @NonNull ImageView pinTripToMap, @NonNull ImageView refuseTrip, @NonNull TextView service,
      @NonNull ImageView tripActive, @NonNull TextView tvJobID, @NonNull TextView tvNextFL,
      @NonNull ImageView updateIndicator) {
    this.rootView = rootView;
    this.CCompanyName = CCompanyName;
    this.ConsigneeAddress = ConsigneeAddress;
    this.SCompanyName = SCompanyName;
    this.ShipperAddress = ShipperAddress;
    this.additionalAddress = additionalAddress;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.desc = desc;
    this.distance = distance;
    this.dtCallIn = dtCallIn;
    this.dtDCT = dtDCT;
    this.hideTrip = hideTrip;
    this.imgDesc = imgDesc;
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
    // Returns the same LinearLayout object that is also exposed as cardView.
    return rootView;
  }

  @NonNull
  public static CellListTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater gets no container to build layout params for the
    // root. Use the three-argument form when the view will sit inside a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout params can be built for the root, but always with attach set to
    // false. Attaching is done by hand below so that the root handed to bind is the inflated cell
    // rather than the parent.
    View root = inflater.inflate(R.layout.cell_list_trips, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The view is built, and possibly already added to the parent, before bind runs, so a missing
    // ID throws after that addView has taken effect.
    return bind(root);
  }

  @NonNull
  public static CellListTripsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID it just
    // tried. Success returns from inside the block, so the throw below is reached only on a break.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found. For example, if CCompanyName exists but ConsigneeAddress does not, id equals
      // R.id.ConsigneeAddress at the throw.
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

      id = R.id.additionalAddress;
      TextView additionalAddress = ViewBindings.findChildViewById(rootView, id);
      if (additionalAddress == null) {
        break missingId;
      }

      // Uses the root as cardView, so there is no lookup or null check for this field. This cast,
      // not a missing ID, is what fails if the root is not a LinearLayout.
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

      id = R.id.img_desc;
      ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc == null) {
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

      // Reached only when all lookups returned views. The root is cast again for the rootView
      // field, giving the same object as cardView.
      return new CellListTripsBinding((LinearLayout) rootView, CCompanyName, ConsigneeAddress,
          SCompanyName, ShipperAddress, additionalAddress, cardView, checkbox, desc, distance,
          dtCallIn, dtDCT, hideTrip, imgDesc, layoutJobCell, piecesweight, pinTripToMap, refuseTrip,
          service, tripActive, tvJobID, tvNextFL, updateIndicator);
    }
    // getResourceName turns the numeric ID into its full resource name in the form
    // package:type/entry, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises the layout mismatch as an unchecked exception at bind time, rather than leaving a
    // null field to fail later when used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
