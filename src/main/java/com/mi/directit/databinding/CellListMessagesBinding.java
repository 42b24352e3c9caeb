/*
 * Gives typed access to the four TextViews of the row layout cell_list_messages. inflate builds
 * the tree and passes it to bind. bind looks up tv_message, tv_message_jobID, tv_message_time and
 * tv_messageType in that order and constructs the binding only when all four exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class CellListMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageJobID;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageType;

  private CellListMessagesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageJobID, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvMessageJobID = tvMessageJobID;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this return the row itself, so bind receives the row even when a
    // parent is given.
    View root = inflater.inflate(R.layout.cell_list_messages, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched; if tv_message_time is missing, the break leaves id at
    // that id and tv_messageType is never searched.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_jobID;
      TextView tvMessageJobID = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageJobID == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_messageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      // The root must be a LinearLayout here or the cast throws ClassCastException.
      return new CellListMessagesBinding((LinearLayout) rootView, tvMessage, tvMessageJobID,
          tvMessageTime, tvMessageType);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
