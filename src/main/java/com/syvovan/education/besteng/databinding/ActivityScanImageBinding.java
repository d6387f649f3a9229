/*
 * Gives typed access to the activity_scan_image layout: a cancel ImageView, a RecyclerView and two
 * TextViews. inflate produces the root and passes it to bind, which looks up the four views in
 * order. The private constructor runs only once all four are found; the first missing ID is
 * reported by name in a NullPointerException.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityScanImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileSelectCancel;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvFileSelectFolder;

  @NonNull
  public final TextView tvFileSelectNext;

  private ActivityScanImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFileSelectCancel, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvFileSelectFolder, @NonNull TextView tvFileSelectNext) {
    this.rootView = rootView;
    this.ivFileSelectCancel = ivFileSelectCancel;
    this.recyclerview = recyclerview;
    this.tvFileSelectFolder = tvFileSelectFolder;
    this.tvFileSelectNext = tvFileSelectNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root, while parent, if given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_scan_image, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null lookup in this order ends the block; the views after it are never checked.
      id = R.id.iv_file_select_cancel;
      ImageView ivFileSelectCancel = rootView.findViewById(id);
      if (ivFileSelectCancel == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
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

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityScanImageBinding((LinearLayout) rootView, ivFileSelectCancel, recyclerview,
          tvFileSelectFolder, tvFileSelectNext);
    }
    // getResourceName converts the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
