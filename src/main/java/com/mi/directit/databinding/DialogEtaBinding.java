/*
 * Wraps the dialog_eta layout so callers reach its six child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by ID and fails fast on the first one missing; only after
 * all are found does it call the private constructor. The instance keeps references only and never
 * re-checks the views.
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

public final class DialogEtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSentEta;

  @NonNull
  public final EditText edEta;

  @NonNull
  public final EditText edEtaConCompany;

  @NonNull
  public final TextView tvEtaConAddress;

  @NonNull
  public final TextView tvEtaJobId;

  @NonNull
  public final TextView tvPopupTime;

  private DialogEtaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSentEta,
      @NonNull EditText edEta, @NonNull EditText edEtaConCompany,
      @NonNull TextView tvEtaConAddress, @NonNull TextView tvEtaJobId,
      @NonNull TextView tvPopupTime) {
    this.rootView = rootView;
    this.btnSentEta = btnSentEta;
    this.edEta = edEta;
    this.edEtaConCompany = edEtaConCompany;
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
  public static DialogEtaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent. The root is added by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_eta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEtaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup breaks out of this block at the first missing child, so later children are not
    // searched.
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

      id = R.id.ed_eta_conCompany;
      EditText edEtaConCompany = ViewBindings.findChildViewById(rootView, id);
      if (edEtaConCompany == null) {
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

      // The root itself must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new DialogEtaBinding((LinearLayout) rootView, btnSentEta, edEta, edEtaConCompany,
          tvEtaConAddress, tvEtaJobId, tvPopupTime);
    }
    // Only reached through a break, so id names the first child not found: if btn_sent_eta is
    // present but ed_eta is absent, the message carries the resource name of ed_eta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
