/*
 * Wraps the left_side_driver layout as twelve typed fields: a LinearLayout holding buttons, a
 * message counter, a container for a message list and an on/off switch. inflate creates the tree,
 * and bind finds each child by id in declaration order. bind fails on the first missing id with a
 * NullPointerException that names it. Fields are final and set only in the private constructor, so
 * the views a binding refers to never change after bind returns.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class LeftSideDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCleanLog;

  /**
   * btnExiting is a LinearLayout while the other btn fields are TextViews; its type must match the
   * layout, since the lookup in bind casts to it.
   */
  @NonNull
  public final LinearLayout btnExiting;

  @NonNull
  public final TextView btnMsgDispatch;

  @NonNull
  public final TextView btnMsgService;

  @NonNull
  public final TextView btnSendLog;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView btnTraining;

  /**
   * dispatchMsgBtn and serviceMsgBtn are LinearLayouts separate from btnMsgDispatch and
   * btnMsgService, with their own ids, so both pairs must stay in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout dispatchMsgBtn;

  @NonNull
  public final TextView messageCnt;

  /**
   * A FrameLayout container; the binding only finds it and puts no content in it.
   */
  @NonNull
  public final FrameLayout messageListFragment;

  @NonNull
  public final LinearLayout serviceMsgBtn;

  /**
   * Typed as android.widget.Switch, so the layout must use that class or a subclass; a different
   * switch widget makes bind throw ClassCastException.
   */
  @NonNull
  public final Switch swAnnounce;

  private LeftSideDriverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCleanLog,
      @NonNull LinearLayout btnExiting, @NonNull TextView btnMsgDispatch,
      @NonNull TextView btnMsgService, @NonNull TextView btnSendLog, @NonNull TextView btnSetting,
      @NonNull TextView btnTraining, @NonNull LinearLayout dispatchMsgBtn,
      @NonNull TextView messageCnt, @NonNull FrameLayout messageListFragment,
      @NonNull LinearLayout serviceMsgBtn, @NonNull Switch swAnnounce) {
    this.rootView = rootView;
    this.btnCleanLog = btnCleanLog;
    this.btnExiting = btnExiting;
    this.btnMsgDispatch = btnMsgDispatch;
    this.btnMsgService = btnMsgService;
    this.btnSendLog = btnSendLog;
    this.btnSetting = btnSetting;
    this.btnTraining = btnTraining;
    this.dispatchMsgBtn = dispatchMsgBtn;
    this.messageCnt = messageCnt;
    this.messageListFragment = messageListFragment;
    this.serviceMsgBtn = serviceMsgBtn;
    this.swAnnounce = swAnnounce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftSideDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach, so the result is always the layout's own root. When
   * attachToParent is true the root is added here, and a null parent then throws at addView.
   */
  @NonNull
  public static LeftSideDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_side_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftSideDriverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // Each failed lookup breaks here with id left on that view. Example: if only sw_announce is
    // missing, eleven lookups succeed and the message names sw_announce.
    missingId: {
      id = R.id.btn_clean_log;
      TextView btnCleanLog = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanLog == null) {
        break missingId;
      }

      id = R.id.btn_exiting;
      LinearLayout btnExiting = ViewBindings.findChildViewById(rootView, id);
      if (btnExiting == null) {
        break missingId;
      }

      id = R.id.btn_msgDispatch;
      TextView btnMsgDispatch = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgDispatch == null) {
        break missingId;
      }

      id = R.id.btn_msgService;
      TextView btnMsgService = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgService == null) {
        break missingId;
      }

      id = R.id.btn_send_log;
      TextView btnSendLog = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLog == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_training;
      TextView btnTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnTraining == null) {
        break missingId;
      }

      id = R.id.dispatchMsgBtn;
      LinearLayout dispatchMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (dispatchMsgBtn == null) {
        break missingId;
      }

      id = R.id.message_cnt;
      TextView messageCnt = ViewBindings.findChildViewById(rootView, id);
      if (messageCnt == null) {
        break missingId;
      }

      id = R.id.message_list_fragment;
      FrameLayout messageListFragment = ViewBindings.findChildViewById(rootView, id);
      if (messageListFragment == null) {
        break missingId;
      }

      id = R.id.serviceMsgBtn;
      LinearLayout serviceMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceMsgBtn == null) {
        break missingId;
      }

      id = R.id.sw_announce;
      Switch swAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (swAnnounce == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown even after all twelve lookups passed.
      return new LeftSideDriverBinding((LinearLayout) rootView, btnCleanLog, btnExiting,
          btnMsgDispatch, btnMsgService, btnSendLog, btnSetting, btnTraining, dispatchMsgBtn,
          messageCnt, messageListFragment, serviceMsgBtn, swAnnounce);
    }
    // Converts id to its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
