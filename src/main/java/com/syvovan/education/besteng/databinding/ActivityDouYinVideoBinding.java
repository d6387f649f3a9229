/*
 * Binds a layout that holds a single RecyclerView under a ConstraintLayout root. inflate creates
 * the tree and calls bind. bind looks up rvDyVideo by id and either wraps it together with the
 * root or throws NullPointerException naming the missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityDouYinVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDyVideo;

  private ActivityDouYinVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDyVideo) {
    this.rootView = rootView;
    this.rvDyVideo = rvDyVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouYinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouYinVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root. When attachToParent is true, the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_dou_yin_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouYinVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the only required view, so any lookup failure reports this id.
      id = R.id.rvDyVideo;
      RecyclerView rvDyVideo = rootView.findViewById(id);
      if (rvDyVideo == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or the cast throws.
      return new ActivityDouYinVideoBinding((ConstraintLayout) rootView, rvDyVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
