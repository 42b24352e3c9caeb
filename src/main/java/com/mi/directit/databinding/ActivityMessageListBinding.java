/*
 * Binds the message-list layout: a GridLayout, two image and text pairs, and a FrameLayout with
 * the id message_list_fragment. inflate builds the tree from R.layout.activity_message_list,
 * attaches it to parent only on request, and hands it to bind. bind requires each child to exist,
 * in a fixed order, and throws with the first absent id, so a returned binding never holds a null
 * view. The private constructor leaves bind as the only way to create an instance.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as its type. In bind the local GridLayout does the same, and Java
   * tells the type from the variable by context.
   */
  @NonNull
  public final GridLayout GridLayout;

  @NonNull
  public final ImageView imgMsgDispatch;

  @NonNull
  public final ImageView imgMsgService;

  @NonNull
  public final FrameLayout messageListFragment;

  @NonNull
  public final TextView msgDispatch;

  @NonNull
  public final TextView msgService;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout GridLayout, @NonNull ImageView imgMsgDispatch,
      @NonNull ImageView imgMsgService, @NonNull FrameLayout messageListFragment,
      @NonNull TextView msgDispatch, @NonNull TextView msgService) {
    this.rootView = rootView;
    this.GridLayout = GridLayout;
    this.imgMsgDispatch = imgMsgDispatch;
    this.imgMsgService = imgMsgService;
    this.messageListFragment = messageListFragment;
    this.msgDispatch = msgDispatch;
    this.msgService = msgService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the explicit addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: GridLayout, img_msg_dispatch, img_msg_service, message_list_fragment,
   * msgDispatch, msgService. A missing img_msg_service, for example, leaves id at
   * R.id.img_msg_service, so the message names it and the last three views are not searched.
   */
  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.GridLayout;
      // Declared type GridLayout, variable name GridLayout. The assignment also checks the found
      // view's class, so a view of another type with this id throws ClassCastException.
      GridLayout GridLayout = ViewBindings.findChildViewById(rootView, id);
      if (GridLayout == null) {
        break missingId;
      }

      id = R.id.img_msg_dispatch;
      ImageView imgMsgDispatch = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgDispatch == null) {
        break missingId;
      }

      id = R.id.img_msg_service;
      ImageView imgMsgService = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgService == null) {
        break missingId;
      }

      id = R.id.message_list_fragment;
      // Only the container is bound here. Whatever is placed inside it is not referenced by this
      // class.
      FrameLayout messageListFragment = ViewBindings.findChildViewById(rootView, id);
      if (messageListFragment == null) {
        break missingId;
      }

      id = R.id.msgDispatch;
      TextView msgDispatch = ViewBindings.findChildViewById(rootView, id);
      if (msgDispatch == null) {
        break missingId;
      }

      id = R.id.msgService;
      TextView msgService = ViewBindings.findChildViewById(rootView, id);
      if (msgService == null) {
        break missingId;
      }

      // Runs only after all six views were found. The root has to be a LinearLayout, or this cast
      // throws.
      return new ActivityMessageListBinding((LinearLayout) rootView, GridLayout, imgMsgDispatch,
          imgMsgService, messageListFragment, msgDispatch, msgService);
    }
    // The break guarantees that id names the failed lookup. getResourceName turns that int into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
