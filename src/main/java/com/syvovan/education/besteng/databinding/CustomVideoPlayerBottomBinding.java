/*
 * Wraps the custom_video_player_bottom layout, a FrameLayout root with fifteen child views. The
 * children include play and fullscreen icons, a seek bar and progress bar, time, speed and clarity
 * labels, a speed list and a tips group. The inflate methods create the tree and pass it to bind,
 * which can also wrap an existing tree. bind looks up all fifteen ids in a fixed order and returns
 * a binding only when every one is found; otherwise it throws, naming the first missing id. The
 * binding only holds final references, so any playback state lives in whoever reads and writes
 * these views.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.WaterMarkView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class CustomVideoPlayerBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottomContainer;

  /**
   * A ConstraintLayout Group helper; changing its visibility affects the views it references, not
   * a view tree of its own.
   */
  @NonNull
  public final Group mGroupPlayTips;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonContinuePlay;

  @NonNull
  public final RecyclerView mRecyclerViewSpeed;

  @NonNull
  public final TextView mTextViewPlayTips;

  /**
   * Typed as plain View, so any widget under mViewPlayTipsBg satisfies bind.
   */
  @NonNull
  public final View mViewPlayTipsBg;

  /**
   * Typed as WaterMarkView; a view of another class under that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final ProgressBar pbBottomProgress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvClarity;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private; sixteen arguments, several of the same type, must follow the order bind passes them,
   * since a swap among the TextViews would still compile.
   */
  private CustomVideoPlayerBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBottomContainer, @NonNull Group mGroupPlayTips,
      @NonNull QMUIRoundButton mQMUIRoundButtonContinuePlay,
      @NonNull RecyclerView mRecyclerViewSpeed, @NonNull TextView mTextViewPlayTips,
      @NonNull View mViewPlayTipsBg, @NonNull WaterMarkView mWaterMarkView,
      @NonNull ProgressBar pbBottomProgress, @NonNull SeekBar seekBar, @NonNull TextView tvClarity,
      @NonNull TextView tvCurrTime, @NonNull TextView tvPlaySpeed, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.llBottomContainer = llBottomContainer;
    this.mGroupPlayTips = mGroupPlayTips;
    this.mQMUIRoundButtonContinuePlay = mQMUIRoundButtonContinuePlay;
    this.mRecyclerViewSpeed = mRecyclerViewSpeed;
    this.mTextViewPlayTips = mTextViewPlayTips;
    this.mViewPlayTipsBg = mViewPlayTipsBg;
    this.mWaterMarkView = mWaterMarkView;
    this.pbBottomProgress = pbBottomProgress;
    this.seekBar = seekBar;
    this.tvClarity = tvClarity;
    this.tvCurrTime = tvCurrTime;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoPlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and its layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoPlayerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.custom_video_player_bottom, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoPlayerBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the view that was not
    // found; later ids are not checked.
    missingId: {
      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.mGroupPlayTips;
      // findViewById returns the Group because it is itself a view in the tree.
      Group mGroupPlayTips = rootView.findViewById(id);
      if (mGroupPlayTips == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonContinuePlay;
      // The assignment casts to QMUIRoundButton, so a plain Button under this id throws
      // ClassCastException rather than breaking out.
      QMUIRoundButton mQMUIRoundButtonContinuePlay = rootView.findViewById(id);
      if (mQMUIRoundButtonContinuePlay == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewSpeed;
      RecyclerView mRecyclerViewSpeed = rootView.findViewById(id);
      if (mRecyclerViewSpeed == null) {
        break missingId;
      }

      id = R.id.mTextViewPlayTips;
      TextView mTextViewPlayTips = rootView.findViewById(id);
      if (mTextViewPlayTips == null) {
        break missingId;
      }

      id = R.id.mViewPlayTipsBg;
      // Any view type passes this null check, since no cast narrows it.
      View mViewPlayTipsBg = rootView.findViewById(id);
      if (mViewPlayTipsBg == null) {
        break missingId;
      }

      id = R.id.mWaterMarkView;
      WaterMarkView mWaterMarkView = rootView.findViewById(id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.pb_bottom_progress;
      ProgressBar pbBottomProgress = rootView.findViewById(id);
      if (pbBottomProgress == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // seek_bar style ids are not used here: the lookup is by R.id.seekBar exactly as written in
      // the layout.
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_clarity;
      TextView tvClarity = rootView.findViewById(id);
      if (tvClarity == null) {
        break missingId;
      }

      id = R.id.tv_curr_time;
      TextView tvCurrTime = rootView.findViewById(id);
      if (tvCurrTime == null) {
        break missingId;
      }

      id = R.id.tv_play_speed;
      TextView tvPlaySpeed = rootView.findViewById(id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a FrameLayout throws ClassCastException
      // even with all children present.
      return new CustomVideoPlayerBottomBinding((FrameLayout) rootView, ivFullscreen, ivPlay,
          llBottomContainer, mGroupPlayTips, mQMUIRoundButtonContinuePlay, mRecyclerViewSpeed,
          mTextViewPlayTips, mViewPlayTipsBg, mWaterMarkView, pbBottomProgress, seekBar, tvClarity,
          tvCurrTime, tvPlaySpeed, tvTotalTime);
    }
    // If mRecyclerViewSpeed and tv_clarity are both absent, the earlier lookup wins and the
    // message names mRecyclerViewSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
