/*
 * Gives typed access to five children of the dialog_setting_eta layout: one EditText and four
 * TextViews under a LinearLayout root. The inflate overloads create the tree and pass it to bind,
 * which resolves each child in order and creates the instance only when all five are found.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class DialogSettingEtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSentEta;

  @NonNull
  public final EditText edEta;

  @NonNull
  public final TextView tvEtaConAddress;

  @NonNull
  public final TextView tvEtaJobId;

  @NonNull
  public final TextView tvPopupTime;

  private DialogSettingEtaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSentEta, @NonNull EditText edEta,
      @NonNull TextView tvEtaConAddress, @NonNull TextView tvEtaJobId,
      @NonNull TextView tvPopupTime) {
    this.rootView = rootView;
    this.btnSentEta = btnSentEta;
    this.edEta = edEta;
    this.tvEtaConAddress = tvEtaConAddress;
    this.tvEtaJobId = tvEtaJobId;
    this.tvPopupTime = tvPopupTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingEtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's root, which bind casts; addView then
    // attaches it when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_setting_eta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingEtaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Every failed lookup breaks to the shared error code after this block, and no later lookup
    // runs.
    missingId: {
      id = R.id.btn_sent_eta;
      TextView btnSentEta = ViewBindings.findChildViewById(rootView, id);
      if (btnSentEta == null) {
        break missingId;
      }

      id = R.id.ed_eta;
      EditText edEta = ViewBindings.findChildViewById(rootView, id);
      if (edEta == null) {
        break missingId;
      }

      id = R.id.tv_eta_conAddress;
      TextView tvEtaConAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEtaConAddress == null) {
        break missingId;
      }

      id = R.id.tv_etaJobId;
      TextView tvEtaJobId = ViewBindings.findChildViewById(rootView, id);
      if (tvEtaJobId == null) {
        break missingId;
      }

      id = R.id.tv_popup_time;
      TextView tvPopupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new DialogSettingEtaBinding((LinearLayout) rootView, btnSentEta, edEta,
          tvEtaConAddress, tvEtaJobId, tvPopupTime);
    }
    // id is the first ID not found; if btn_sent_eta, ed_eta and tv_eta_conAddress exist but
    // tv_etaJobId does not, the message names tv_etaJobId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
