/*
 * Binds the settings screen, whose root is a DrawerLayout holding distance and password fields,
 * save and confirm buttons, and their wrapping layouts. inflate builds the tree from
 * R.layout.activity_setting, attaches it only when requested, and passes it to bind. bind looks up
 * nine children by id. It takes the drawer directly from the root instead of searching for it,
 * then either returns a binding with every field set or throws with the first missing id.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView confirm;

  /**
   * Holds the same object as rootView, because bind fills both from the root view. It gives
   * callers typed DrawerLayout access under this name.
   */
  @NonNull
  public final DrawerLayout drawerLayoutTracking;

  @NonNull
  public final EditText edDistance;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final LinearLayout layoutBtnConfirm;

  @NonNull
  public final LinearLayout layoutBtnSave;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final TextView txtDistance;

  private ActivitySettingBinding(@NonNull DrawerLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView confirm, @NonNull DrawerLayout drawerLayoutTracking,
      @NonNull EditText edDistance, @NonNull EditText editPassword,
      @NonNull LinearLayout layoutBtnConfirm, @NonNull LinearLayout layoutBtnSave,
      @NonNull LinearLayout layoutPassword, @NonNull RelativeLayout layoutSetting,
      @NonNull TextView txtDistance) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.confirm = confirm;
    this.drawerLayoutTracking = drawerLayoutTracking;
    this.edDistance = edDistance;
    this.editPassword = editPassword;
    this.layoutBtnConfirm = layoutBtnConfirm;
    this.layoutBtnSave = layoutBtnSave;
    this.layoutPassword = layoutPassword;
    this.layoutSetting = layoutSetting;
    this.txtDistance = txtDistance;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_save, confirm, ed_distance, editPassword, layout_btn_confirm, layout_btn_save,
   * layout_password, layout_setting, txt_distance. A missing layout_password, for instance, leaves
   * id at R.id.layout_password and skips the last two lookups.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The drawer is the root itself, so there is no lookup and no null check, and it can never
      // be the reported missing view. The cast throws ClassCastException if the root is not a
      // DrawerLayout, and this happens before ed_distance is searched.
      DrawerLayout drawerLayoutTracking = (DrawerLayout) rootView;

      id = R.id.ed_distance;
      EditText edDistance = ViewBindings.findChildViewById(rootView, id);
      if (edDistance == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.layout_btn_confirm;
      LinearLayout layoutBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_btn_save;
      LinearLayout layoutBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSave == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      // The declared RelativeLayout type means the view with this id must be a RelativeLayout or
      // subclass, or the assignment throws ClassCastException.
      RelativeLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      // Reached after all nine child lookups succeed. The first two arguments are the same view,
      // cast to DrawerLayout once for the root and once for the drawer field.
      return new ActivitySettingBinding((DrawerLayout) rootView, btnSave, confirm,
          drawerLayoutTracking, edDistance, editPassword, layoutBtnConfirm, layoutBtnSave,
          layoutPassword, layoutSetting, txtDistance);
    }
    // Only a break reaches this line, so id names the child that was not found. The drawer cast
    // cannot land here, because a wrong root type throws at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
