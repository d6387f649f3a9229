/*
 * Binds the R.layout.layout_find_videos_item layout, whose root RelativeLayout is itself the video
 * container. Unlike the layouts with child lookups, bind searches for nothing: it only checks for
 * null and casts the root.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutFindVideosItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  private LayoutFindVideosItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlVideoContainer) {
    this.rootView = rootView;
    this.rlVideoContainer = rlVideoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindVideosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindVideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_find_videos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindVideosItemBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlVideoContainer is the same object as the root, so getRoot and rlVideoContainer give one
    // view; a root that is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout rlVideoContainer = (RelativeLayout) rootView;

    return new LayoutFindVideosItemBinding((RelativeLayout) rootView, rlVideoContainer);
  }
}
