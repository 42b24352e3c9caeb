/*
 * Binds the seven views of the layout_auto_hold layout to typed fields: four LinearLayout
 * containers, an image and two text views. Both inflate overloads end in bind, which checks each
 * id in field order. It builds the binding only when all ids are found and the root is a
 * LinearLayout; otherwise it throws and no binding exists.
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

public final class LayoutAutoHoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * autoholdStop and autoholdSwitch are LinearLayouts rather than buttons, so any click handler
   * goes on the container view; the binding attaches none itself.
   */
  @NonNull
  public final LinearLayout autoholdStop;

  @NonNull
  public final LinearLayout autoholdSwitch;

  @NonNull
  public final ImageView imgAutoholdOn;

  @NonNull
  public final LinearLayout layoutAutohold;

  @NonNull
  public final LinearLayout layoutTimeRemaining;

  @NonNull
  public final TextView tvAutoholdOn;

  /**
   * A plain TextView; the binding holds no timer and writes no text, so whatever shows the
   * remaining time must set it through this field.
   */
  @NonNull
  public final TextView tvTimeRemaining;

  private LayoutAutoHoldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoholdStop, @NonNull LinearLayout autoholdSwitch,
      @NonNull ImageView imgAutoholdOn, @NonNull LinearLayout layoutAutohold,
      @NonNull LinearLayout layoutTimeRemaining, @NonNull TextView tvAutoholdOn,
      @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.autoholdStop = autoholdStop;
    this.autoholdSwitch = autoholdSwitch;
    this.imgAutoholdOn = imgAutoholdOn;
    this.layoutAutohold = layoutAutohold;
    this.layoutTimeRemaining = layoutTimeRemaining;
    this.tvAutoholdOn = tvAutoholdOn;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with parent used only for layout params, and is then added by
   * addView when attachToParent is true; that path needs parent to be non-null.
   */
  @NonNull
  public static LayoutAutoHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auto_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoHoldBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // Lookups run in the order the fields are declared, so the first missing id in that order is
    // the one reported. Example: a layout without img_autohold_on and tv_time_remaining fails
    // naming img_autohold_on.
    missingId: {
      id = R.id.autohold_stop;
      LinearLayout autoholdStop = ViewBindings.findChildViewById(rootView, id);
      if (autoholdStop == null) {
        break missingId;
      }

      id = R.id.autohold_switch;
      LinearLayout autoholdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoholdSwitch == null) {
        break missingId;
      }

      id = R.id.img_autohold_on;
      ImageView imgAutoholdOn = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoholdOn == null) {
        break missingId;
      }

      id = R.id.layout_autohold;
      LinearLayout layoutAutohold = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutohold == null) {
        break missingId;
      }

      id = R.id.layout_time_remaining;
      LinearLayout layoutTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_autohold_on;
      TextView tvAutoholdOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoholdOn == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // The object is built only after every lookup passed, which keeps all seven public fields
      // non-null for the binding's lifetime.
      return new LayoutAutoHoldBinding((LinearLayout) rootView, autoholdStop, autoholdSwitch,
          imgAutoholdOn, layoutAutohold, layoutTimeRemaining, tvAutoholdOn, tvTimeRemaining);
    }
    // Runs only after a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
