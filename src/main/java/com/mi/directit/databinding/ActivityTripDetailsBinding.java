/*
 * Binds the trip-details screen's inflated view tree to typed fields, so callers reach each view
 * without making their own lookups. A caller either inflates the activity_trip_details layout
 * through inflate, which ends in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child id in a fixed order. It stops at the first one it cannot find and
 * reports that id's resource name; only when every view is present does it build the binding
 * through the private constructor. The root must be a DrawerLayout, and that same object also
 * fills the drawerLayoutTrip field.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mi.directit.R;

/**
 * Holds one final reference per bound view. Instances come only from bind, so a binding that
 * exists never has a null field.
 */
public final class ActivityTripDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind stores the same DrawerLayout both here and
   * in drawerLayoutTrip.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView CCompanyName;

  @NonNull
  public final TextView CContactName;

  @NonNull
  public final TextView ConsigneeAddress;

  @NonNull
  public final TextView SCompanyName;

  @NonNull
  public final TextView SContactName;

  @NonNull
  public final TextView ShipperAddress;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayoutTrip;

  @NonNull
  public final TextView dtCallIn;

  @NonNull
  public final TextView dtDCT;

  @NonNull
  public final ImageView imgAttachphoto;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgDirection;

  @NonNull
  public final ImageView imgDv;

  @NonNull
  public final ImageView imgHiddenTrip;

  @NonNull
  public final ImageView imgIsnext;

  @NonNull
  public final ImageView imgNextLeg;

  @NonNull
  public final ImageView imgPhoneDropoff;

  @NonNull
  public final ImageView imgPhonePickup;

  @NonNull
  public final ImageView imgPrevLeg;

  @NonNull
  public final ImageView imgReserveTrip;

  @NonNull
  public final ImageView imgTripActive;

  @NonNull
  public final ImageView imgTripReject;

  @NonNull
  public final ImageView imgViewphoto;

  @NonNull
  public final TextView jobID;

  @NonNull
  public final LinearLayout layoutCaller;

  @NonNull
  public final LinearLayout layoutDeclVaule;

  @NonNull
  public final LinearLayout layoutReference;

  @NonNull
  public final RelativeLayout layoutSidemenu;

  @NonNull
  public final LinearLayout layoutTagicons;

  /**
   * Mapbox map view, found by id like the others. The binding only holds the reference and does
   * not drive any of the map's lifecycle calls.
   */
  @NonNull
  public final MapView mapView;

  /**
   * ViewFlipper found by the id pages. Which child it shows is left entirely to the code that uses
   * the binding.
   */
  @NonNull
  public final ViewFlipper pages;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView sortAddress;

  @NonNull
  public final TextView tripDetailsDimensions;

  @NonNull
  public final TextView tripDetailsDistance;

  @NonNull
  public final TextView tripDetailsNotes;

  @NonNull
  public final TextView tripDetailsPieces;

  @NonNull
  public final TextView tripDetailsWeight;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCaller;

  @NonNull
  public final TextView tvDv;

  @NonNull
  public final TextView tvReference;

  /**
   * Private, so bind is the only way to create a binding. It takes the views in the same order
   * bind finds them and stores them unchanged.
   */
  private ActivityTripDetailsBinding(@NonNull DrawerLayout rootView, @NonNull TextView CCompanyName,
      @NonNull TextView CContactName, @NonNull TextView ConsigneeAddress,
      @NonNull TextView SCompanyName, @NonNull TextView SContactName,
      @NonNull TextView ShipperAddress, @NonNull DrawerLayout drawerLayoutTrip,
      @NonNull TextView dtCallIn, @NonNull TextView dtDCT, @NonNull ImageView imgAttachphoto,
      @NonNull ImageView imgDesc, @NonNull ImageView imgDirection, @NonNull ImageView imgDv,
      @NonNull ImageView imgHiddenTrip, @NonNull ImageView imgIsnext, @NonNull ImageView imgNextLeg,
      @NonNull ImageView imgPhoneDropoff, @NonNull ImageView imgPhonePickup,
      @NonNull ImageView imgPrevLeg, @NonNull ImageView imgReserveTrip,
      @NonNull ImageView imgTripActive, @NonNull ImageView imgTripReject,
      @NonNull ImageView imgViewphoto, @NonNull TextView jobID, @NonNull LinearLayout layoutCaller,
      @NonNull LinearLayout layoutDeclVaule, @NonNull LinearLayout layoutReference,
      @NonNull RelativeLayout layoutSidemenu, @NonNull LinearLayout layoutTagicons,
      @NonNull MapView mapView, @NonNull ViewFlipper pages, @NonNull TextView service,
      @NonNull TextView sortAddress, @NonNull TextView tripDetailsDimensions,
      @NonNull TextView tripDetailsDistance, @NonNull TextView tripDetailsNotes,
      @NonNull TextView tripDetailsPieces, @NonNull TextView tripDetailsWeight,
      @NonNull TextView tvAccountName, @NonNull TextView tvCaller, @NonNull TextView tvDv,
      @NonNull TextView tvReference) {
    // Plain assignments with no checks of their own. The non-null promise of the fields rests on
    // bind having rejected every null lookup before calling here.
    this.rootView = rootView;
    this.CCompanyName = CCompanyName;
    this.CContactName = CContactName;
    this.ConsigneeAddress = ConsigneeAddress;
    this.SCompanyName = SCompanyName;
    this.SContactName = SContactName;
    this.ShipperAddress = ShipperAddress;
    this.drawerLayoutTrip = drawerLayoutTrip;
    this.dtCallIn = dtCallIn;
    this.dtDCT = dtDCT;
    this.imgAttachphoto = imgAttachphoto;
    this.imgDesc = imgDesc;
    this.imgDirection = imgDirection;
    this.imgDv = imgDv;
    this.imgHiddenTrip = imgHiddenTrip;
    this.imgIsnext = imgIsnext;
    this.imgNextLeg = imgNextLeg;
    this.imgPhoneDropoff = imgPhoneDropoff;
    this.imgPhonePickup = imgPhonePickup;
    this.imgPrevLeg = imgPrevLeg;
    this.imgReserveTrip = imgReserveTrip;
    this.imgTripActive = imgTripActive;
    this.imgTripReject = imgTripReject;
    this.imgViewphoto = imgViewphoto;
    this.jobID = jobID;
    this.layoutCaller = layoutCaller;
    this.layoutDeclVaule = layoutDeclVaule;
    this.layoutReference = layoutReference;
    this.layoutSidemenu = layoutSidemenu;
    this.layoutTagicons = layoutTagicons;
    this.mapView = mapView;
    this.pages = pages;
    this.service = service;
    this.sortAddress = sortAddress;
    this.tripDetailsDimensions = tripDetailsDimensions;
    this.tripDetailsDistance = tripDetailsDistance;
    this.tripDetailsNotes = tripDetailsNotes;
    this.tripDetailsPieces = tripDetailsPieces;
    this.tripDetailsWeight = tripDetailsWeight;
    this.tvAccountName = tvAccountName;
    this.tvCaller = tvCaller;
    this.tvDv = tvDv;
    this.tvReference = tvReference;
  }

  /**
   * Returns the root fixed at construction. For this layout it is the same object as
   * drawerLayoutTrip.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the root's XML
   * layout parameters are not turned into LayoutParams at inflation time.
   */
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent. It still returns the layout's own root rather than the parent, and bind needs that
    // root as its argument.
    View root = inflater.inflate(R.layout.activity_trip_details, parent, false);
    // Attaching here, after inflation, ends the same way as inflating with attachToRoot true, but
    // root keeps pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws. When attachToParent is true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on a root from any source, including one inflated elsewhere. It succeeds only if every
   * id below is found under rootView; otherwise it throws NullPointerException naming the first
   * missing id.
   */
  @NonNull
  public static ActivityTripDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block replaces a separate branch per view. Each failed lookup breaks out to the
    // shared reporting code after the block, while the success path returns from inside it, so the
    // code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, if CContactName is absent, id equals R.id.CContactName, and
      // CCompanyName has already been found.
      id = R.id.CCompanyName;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null instead of throwing when nothing matches.
      TextView CCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CCompanyName == null) {
        break missingId;
      }

      id = R.id.CContactName;
      TextView CContactName = ViewBindings.findChildViewById(rootView, id);
      if (CContactName == null) {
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

      id = R.id.SContactName;
      TextView SContactName = ViewBindings.findChildViewById(rootView, id);
      if (SContactName == null) {
        break missingId;
      }

      id = R.id.ShipperAddress;
      TextView ShipperAddress = ViewBindings.findChildViewById(rootView, id);
      if (ShipperAddress == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never break. A root of another type makes the
      // cast throw ClassCastException rather than the missing-view exception.
      DrawerLayout drawerLayoutTrip = (DrawerLayout) rootView;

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

      // Field names are the camel-case form of the ids: img_attachphoto becomes imgAttachphoto,
      // and trip_details_weight becomes tripDetailsWeight. If an id is renamed in the layout, the
      // matching R.id constant here has to change with it.
      id = R.id.img_attachphoto;
      ImageView imgAttachphoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachphoto == null) {
        break missingId;
      }

      id = R.id.img_desc;
      ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.img_direction;
      ImageView imgDirection = ViewBindings.findChildViewById(rootView, id);
      if (imgDirection == null) {
        break missingId;
      }

      id = R.id.img_dv;
      ImageView imgDv = ViewBindings.findChildViewById(rootView, id);
      if (imgDv == null) {
        break missingId;
      }

      id = R.id.img_hidden_trip;
      ImageView imgHiddenTrip = ViewBindings.findChildViewById(rootView, id);
      if (imgHiddenTrip == null) {
        break missingId;
      }

      id = R.id.img_isnext;
      ImageView imgIsnext = ViewBindings.findChildViewById(rootView, id);
      if (imgIsnext == null) {
        break missingId;
      }

      id = R.id.img_next_leg;
      ImageView imgNextLeg = ViewBindings.findChildViewById(rootView, id);
      if (imgNextLeg == null) {
        break missingId;
      }

      id = R.id.img_phone_dropoff;
      ImageView imgPhoneDropoff = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneDropoff == null) {
        break missingId;
      }

      id = R.id.img_phone_pickup;
      ImageView imgPhonePickup = ViewBindings.findChildViewById(rootView, id);
      if (imgPhonePickup == null) {
        break missingId;
      }

      id = R.id.img_prev_leg;
      ImageView imgPrevLeg = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevLeg == null) {
        break missingId;
      }

      id = R.id.img_reserve_trip;
      ImageView imgReserveTrip = ViewBindings.findChildViewById(rootView, id);
      if (imgReserveTrip == null) {
        break missingId;
      }

      id = R.id.img_tripActive;
      ImageView imgTripActive = ViewBindings.findChildViewById(rootView, id);
      if (imgTripActive == null) {
        break missingId;
      }

      id = R.id.img_tripReject;
      ImageView imgTripReject = ViewBindings.findChildViewById(rootView, id);
      if (imgTripReject == null) {
        break missingId;
      }

      id = R.id.img_viewphoto;
      ImageView imgViewphoto = ViewBindings.findChildViewById(rootView, id);
      if (imgViewphoto == null) {
        break missingId;
      }

      id = R.id.jobID;
      TextView jobID = ViewBindings.findChildViewById(rootView, id);
      if (jobID == null) {
        break missingId;
      }

      id = R.id.layout_caller;
      LinearLayout layoutCaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaller == null) {
        break missingId;
      }

      id = R.id.layout_declVaule;
      LinearLayout layoutDeclVaule = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclVaule == null) {
        break missingId;
      }

      id = R.id.layout_reference;
      LinearLayout layoutReference = ViewBindings.findChildViewById(rootView, id);
      if (layoutReference == null) {
        break missingId;
      }

      id = R.id.layout_sidemenu;
      RelativeLayout layoutSidemenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSidemenu == null) {
        break missingId;
      }

      id = R.id.layout_tagicons;
      LinearLayout layoutTagicons = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagicons == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic return type of findChildViewById is inferred from the variable. A view with
      // this id but of another class therefore fails with ClassCastException, not with a null
      // result.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pages;
      ViewFlipper pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.sortAddress;
      TextView sortAddress = ViewBindings.findChildViewById(rootView, id);
      if (sortAddress == null) {
        break missingId;
      }

      id = R.id.trip_details_dimensions;
      TextView tripDetailsDimensions = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsDimensions == null) {
        break missingId;
      }

      id = R.id.trip_details_distance;
      TextView tripDetailsDistance = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsDistance == null) {
        break missingId;
      }

      id = R.id.trip_details_notes;
      TextView tripDetailsNotes = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsNotes == null) {
        break missingId;
      }

      id = R.id.trip_details_pieces;
      TextView tripDetailsPieces = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsPieces == null) {
        break missingId;
      }

      id = R.id.trip_details_weight;
      TextView tripDetailsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsWeight == null) {
        break missingId;
      }

      id = R.id.tv_accountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_caller;
      TextView tvCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvCaller == null) {
        break missingId;
      }

      id = R.id.tv_dv;
      TextView tvDv = ViewBindings.findChildViewById(rootView, id);
      if (tvDv == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, so the root
      // argument and the drawerLayoutTrip argument are the same object.
      return new ActivityTripDetailsBinding((DrawerLayout) rootView, CCompanyName, CContactName,
          ConsigneeAddress, SCompanyName, SContactName, ShipperAddress, drawerLayoutTrip, dtCallIn,
          dtDCT, imgAttachphoto, imgDesc, imgDirection, imgDv, imgHiddenTrip, imgIsnext, imgNextLeg,
          imgPhoneDropoff, imgPhonePickup, imgPrevLeg, imgReserveTrip, imgTripActive, imgTripReject,
          imgViewphoto, jobID, layoutCaller, layoutDeclVaule, layoutReference, layoutSidemenu,
          layoutTagicons, mapView, pages, service, sortAddress, tripDetailsDimensions,
          tripDetailsDistance, tripDetailsNotes, tripDetailsPieces, tripDetailsWeight, tvAccountName,
          tvCaller, tvDv, tvReference);
    }
    // Turns the saved id into its full resource name, of the form package:id/entry, so the message
    // names the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; for example, it ends in id/jobID when
    // jobID is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
