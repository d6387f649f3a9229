/*
 * Holds typed references to the views of the custom_video_player_prepare layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * six required children by ID and builds the holder only when every one is found. Callers then
 * read the public fields directly and use getRoot for the top view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class CustomVideoPlayerPrepareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNetWarning;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so bind is the only way an instance is made, and every field holds a view that bind
   * has already checked for null.
   */
  private CustomVideoPlayerPrepareBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNetWarning, @NonNull ImageView ivStartPlay, @NonNull ImageView ivThumb,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvMessage, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.flNetWarning = flNetWarning;
    this.ivStartPlay = ivStartPlay;
    this.ivThumb = ivThumb;
    this.pbLoading = pbLoading;
    this.tvMessage = tvMessage;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoPlayerPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoPlayerPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters without adding
    // the view. Attaching is done on the next line instead, so attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_video_player_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoPlayerPrepareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // returned null. For example, if only tv_message is absent, the first four lookups succeed and
    // the exception names tv_message.
    missingId: {
      id = R.id.fl_net_warning;
      FrameLayout flNetWarning = rootView.findViewById(id);
      if (flNetWarning == null) {
        break missingId;
      }

      id = R.id.iv_start_play;
      ImageView ivStartPlay = rootView.findViewById(id);
      if (ivStartPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast runs only after all six children are found. It throws ClassCastException if the
      // root is not a FrameLayout.
      return new CustomVideoPlayerPrepareBinding((FrameLayout) rootView, flNetWarning, ivStartPlay,
          ivThumb, pbLoading, tvMessage, tvStart);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
