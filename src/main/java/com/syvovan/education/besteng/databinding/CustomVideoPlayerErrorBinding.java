/*
 * Wraps the custom_video_player_error layout, a FrameLayout root holding an image view and two
 * text views, behind typed fields. The inflate methods build the tree and pass it to bind. bind
 * finds iv_stop_fullscreen, tv_message and tv_retry in that order, returns a binding once all are
 * present, and otherwise throws with the first missing id's name.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class CustomVideoPlayerErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStopFullscreen;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRetry;

  /**
   * Private; instances come only from bind after all three lookups succeed.
   */
  private CustomVideoPlayerErrorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStopFullscreen, @NonNull TextView tvMessage, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivStopFullscreen = ivStopFullscreen;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoPlayerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so no attach and no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoPlayerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the add happens below at most once.
    View root = inflater.inflate(R.layout.custom_video_player_error, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoPlayerErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from any check skips the return and lands on the throw, with id set to the view just
    // sought.
    missingId: {
      id = R.id.iv_stop_fullscreen;
      ImageView ivStopFullscreen = rootView.findViewById(id);
      if (ivStopFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or this cast throws.
      return new CustomVideoPlayerErrorBinding((FrameLayout) rootView, ivStopFullscreen, tvMessage,
          tvRetry);
    }
    // With tv_message and tv_retry both absent, the message names tv_message, the first checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
