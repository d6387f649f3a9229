/*
 * Binds activity_browser_media_file, rooted in a ConstraintLayout, to its single VideoPlayer view.
 * inflate creates the tree and calls bind. bind finds the player by ID and throws
 * NullPointerException with the ID's name if it is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.yc.video.player.VideoPlayer;

public final class ActivityBrowserMediaFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoPlayer mVideoPlayer;

  private ActivityBrowserMediaFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoPlayer mVideoPlayer) {
    this.rootView = rootView;
    this.mVideoPlayer = mVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser_media_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserMediaFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With a single lookup, a break out of this block always reports mVideoPlayer.
    missingId: {
      id = R.id.mVideoPlayer;
      VideoPlayer mVideoPlayer = rootView.findViewById(id);
      if (mVideoPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityBrowserMediaFileBinding((ConstraintLayout) rootView, mVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
