/*
 * Maps the views of the cell_trip_doc layout onto typed final fields, including its buttons,
 * labels, image views, a VideoView and a WebView. inflate creates the view tree and passes its
 * root to bind. bind looks up all thirteen children by ID in a fixed order, and on success hands
 * them to the private constructor. The first absent ID ends the lookups and is raised as an
 * exception, so a binding exists only when every view is present.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class CellTripDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAudio;

  @NonNull
  public final LinearLayout btnDeletePhoto;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnPlayVideo;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDocid;

  @NonNull
  public final TextView tvFileExt;

  @NonNull
  public final TextView tvTime;

  /**
   * Required like every other view: if the layout lacks the videoView ID, bind throws instead of
   * leaving this null.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Also required, and checked last; a layout missing it fails only after the other twelve lookups
   * succeed.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after all thirteen lookups are non-null, so values are stored without
   * checks.
   */
  private CellTripDocBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAudio,
      @NonNull LinearLayout btnDeletePhoto, @NonNull LinearLayout btnDownload,
      @NonNull LinearLayout btnPlayVideo, @NonNull ImageView imgAudio, @NonNull ImageView photo,
      @NonNull TextView tvAudio, @NonNull TextView tvComment, @NonNull TextView tvDocid,
      @NonNull TextView tvFileExt, @NonNull TextView tvTime, @NonNull VideoView videoView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnDownload = btnDownload;
    this.btnPlayVideo = btnPlayVideo;
    this.imgAudio = imgAudio;
    this.photo = photo;
    this.tvAudio = tvAudio;
    this.tvComment = tvComment;
    this.tvDocid = tvDocid;
    this.tvFileExt = tvFileExt;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTripDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTripDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent for layout params but passes attach false, so the inflated root comes
    // back rather than the parent.
    View root = inflater.inflate(R.layout.cell_trip_doc, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Because addView has already run, a bind failure can leave the unbound view attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CellTripDocBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each null lookup breaks out of this labeled block, and a full success returns from inside
    // it, so the code after the block handles only failures.
    missingId: {
      // Assigning id first means that, after a break, it holds the ID that failed. For example, if
      // btn_audio and btn_deletePhoto exist but btn_download does not, id is R.id.btn_download at
      // the throw.
      id = R.id.btn_audio;
      LinearLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_deletePhoto;
      LinearLayout btnDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_play_video;
      LinearLayout btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_docid;
      TextView tvDocid = ViewBindings.findChildViewById(rootView, id);
      if (tvDocid == null) {
        break missingId;
      }

      id = R.id.tv_file_ext;
      TextView tvFileExt = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view, so the binding holds no nulls.
      return new CellTripDocBinding((LinearLayout) rootView, btnAudio, btnDeletePhoto, btnDownload,
          btnPlayVideo, imgAudio, photo, tvAudio, tvComment, tvDocid, tvFileExt, tvTime, videoView,
          webView);
    }
    // Converts the integer ID into its package:type/entry resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
