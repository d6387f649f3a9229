/*
 * Binds the custom_video_player_standard layout: a FrameLayout root holding a loading ProgressBar
 * and a lock ImageView. inflate builds the tree and passes it to bind. bind requires both
 * children, checking loading before lock, and throws a NullPointerException that names the first
 * one it cannot find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class CustomVideoPlayerStandardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  /**
   * Private; instances come only from bind, after both views have been checked for null.
   */
  private CustomVideoPlayerStandardBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.loading = loading;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoPlayerStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoPlayerStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. When attachToParent is true it must be
    // non-null, because the next line calls addView on it.
    View root = inflater.inflate(R.layout.custom_video_player_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoPlayerStandardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once both children
      // are found.
      return new CustomVideoPlayerStandardBinding((FrameLayout) rootView, loading, lock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
