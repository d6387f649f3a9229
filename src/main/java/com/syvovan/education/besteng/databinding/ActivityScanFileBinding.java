/*
 * Gives typed access to the views of the activity_scan_file layout: four TextView-typed buttons, a
 * RecyclerView and three more TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks each ID in order and builds the instance through the private
 * constructor only when all eight are present. Otherwise it throws, naming the first missing ID.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityScanFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCamera;

  @NonNull
  public final TextView btImage;

  @NonNull
  public final TextView btRecorder;

  @NonNull
  public final TextView btVideo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvFileSelectCancel;

  @NonNull
  public final TextView tvFileSelectFolder;

  @NonNull
  public final TextView tvFileSelectNext;

  private ActivityScanFileBinding(@NonNull LinearLayout rootView, @NonNull TextView btCamera,
      @NonNull TextView btImage, @NonNull TextView btRecorder, @NonNull TextView btVideo,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvFileSelectCancel,
      @NonNull TextView tvFileSelectFolder, @NonNull TextView tvFileSelectNext) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btImage = btImage;
    this.btRecorder = btRecorder;
    this.btVideo = btVideo;
    this.recyclerview = recyclerview;
    this.tvFileSelectCancel = tvFileSelectCancel;
    this.tvFileSelectFolder = tvFileSelectFolder;
    this.tvFileSelectNext = tvFileSelectNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without parent-derived layout params; the
    // caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so the returned view is the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_scan_file, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported. If both bt_camera and bt_video are
      // absent, only bt_camera appears in the message.
      id = R.id.bt_camera;
      // Each result is cast to the declared type on assignment, so a view of another class under
      // this ID throws ClassCastException rather than reaching the missing-view path.
      TextView btCamera = rootView.findViewById(id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.bt_image;
      TextView btImage = rootView.findViewById(id);
      if (btImage == null) {
        break missingId;
      }

      id = R.id.bt_recorder;
      TextView btRecorder = rootView.findViewById(id);
      if (btRecorder == null) {
        break missingId;
      }

      id = R.id.bt_video;
      TextView btVideo = rootView.findViewById(id);
      if (btVideo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_file_select_cancel;
      TextView tvFileSelectCancel = rootView.findViewById(id);
      if (tvFileSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_file_select_folder;
      TextView tvFileSelectFolder = rootView.findViewById(id);
      if (tvFileSelectFolder == null) {
        break missingId;
      }

      id = R.id.tv_file_select_next;
      TextView tvFileSelectNext = rootView.findViewById(id);
      if (tvFileSelectNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityScanFileBinding((LinearLayout) rootView, btCamera, btImage, btRecorder,
          btVideo, recyclerview, tvFileSelectCancel, tvFileSelectFolder, tvFileSelectNext);
    }
    // id still holds the failed lookup because every exit from the block except the return is a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
