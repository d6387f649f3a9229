/*
 * Gives typed access to the custom video player layout: cover, play, back, loading and full-screen
 * images, a bottom control bar, a seek bar, two time labels and the video view. inflate loads
 * layout_custom_videoview and passes its root to bind. bind looks up each child by ID and stops at
 * the first null with an exception that names it. The container field is not looked up: it is the
 * root itself. As a result, rlVvContainer and getRoot return the same RelativeLayout.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.FullScreenVideoView;
import com.syvovan.education.besteng.R;

public final class LayoutCustomVideoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoFullScreen;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoPlayBack;

  @NonNull
  public final ImageView ivVideoPlayCenter;

  @NonNull
  public final ImageView ivVideoPlayLoading;

  @NonNull
  public final LinearLayout llVideoFunctionBottom;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for a child, so
   * changes made through either reference affect the one view.
   */
  @NonNull
  public final RelativeLayout rlVvContainer;

  @NonNull
  public final SeekBar sbVideoPlay;

  @NonNull
  public final TextView tvVideoEndTime;

  @NonNull
  public final TextView tvVideoPlayTime;

  @NonNull
  public final FullScreenVideoView vvPlay;

  private LayoutCustomVideoviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoFullScreen,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoPlayBack,
      @NonNull ImageView ivVideoPlayCenter, @NonNull ImageView ivVideoPlayLoading,
      @NonNull LinearLayout llVideoFunctionBottom, @NonNull RelativeLayout rlVvContainer,
      @NonNull SeekBar sbVideoPlay, @NonNull TextView tvVideoEndTime,
      @NonNull TextView tvVideoPlayTime, @NonNull FullScreenVideoView vvPlay) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoFullScreen = ivVideoFullScreen;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoPlayBack = ivVideoPlayBack;
    this.ivVideoPlayCenter = ivVideoPlayCenter;
    this.ivVideoPlayLoading = ivVideoPlayLoading;
    this.llVideoFunctionBottom = llVideoFunctionBottom;
    this.rlVvContainer = rlVvContainer;
    this.sbVideoPlay = sbVideoPlay;
    this.tvVideoEndTime = tvVideoEndTime;
    this.tvVideoPlayTime = tvVideoPlayTime;
    this.vvPlay = vvPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the inflater returns this layout's root
    // rather than the parent. The optional attach follows.
    View root = inflater.inflate(R.layout.layout_custom_videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomVideoviewBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in this order, and a break leaves id holding the ID that returned
    // null. For example, if the seek bar and both time labels are absent, the message names
    // sb_video_play.
    missingId: {
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_full_screen;
      ImageView ivVideoFullScreen = rootView.findViewById(id);
      if (ivVideoFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_play_back;
      ImageView ivVideoPlayBack = rootView.findViewById(id);
      if (ivVideoPlayBack == null) {
        break missingId;
      }

      id = R.id.iv_video_play_center;
      ImageView ivVideoPlayCenter = rootView.findViewById(id);
      if (ivVideoPlayCenter == null) {
        break missingId;
      }

      id = R.id.iv_video_play_loading;
      ImageView ivVideoPlayLoading = rootView.findViewById(id);
      if (ivVideoPlayLoading == null) {
        break missingId;
      }

      id = R.id.ll_video_function_bottom;
      LinearLayout llVideoFunctionBottom = rootView.findViewById(id);
      if (llVideoFunctionBottom == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root is the container. The cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout, and that happens
      // before the remaining lookups run.
      RelativeLayout rlVvContainer = (RelativeLayout) rootView;

      id = R.id.sb_video_play;
      SeekBar sbVideoPlay = rootView.findViewById(id);
      if (sbVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_video_end_time;
      TextView tvVideoEndTime = rootView.findViewById(id);
      if (tvVideoEndTime == null) {
        break missingId;
      }

      id = R.id.tv_video_play_time;
      TextView tvVideoPlayTime = rootView.findViewById(id);
      if (tvVideoPlayTime == null) {
        break missingId;
      }

      id = R.id.vv_play;
      FullScreenVideoView vvPlay = rootView.findViewById(id);
      if (vvPlay == null) {
        break missingId;
      }

      // Repeats the cast used for rlVvContainer, so both arguments are the same object.
      return new LayoutCustomVideoviewBinding((RelativeLayout) rootView, ivVideoCover,
          ivVideoFullScreen, ivVideoPlay, ivVideoPlayBack, ivVideoPlayCenter, ivVideoPlayLoading,
          llVideoFunctionBottom, rlVvContainer, sbVideoPlay, tvVideoEndTime, tvVideoPlayTime,
          vvPlay);
    }
    // Reached only through a break. getResourceName turns the failing ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
