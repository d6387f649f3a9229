/*
 * Maps the activity_online_task_detail layout onto ten typed views under a LinearLayout root: a
 * LinearLayout, two CircleProgress views, a RecyclerView, five TextViews and a VideoPlayer.
 * inflate builds the tree and delegates to bind. bind looks up the views in a fixed sequence,
 * stops at the first null, and throws a NullPointerException naming that id. When every lookup
 * succeeds, the private constructor stores them in public final fields for the activity to use.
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

import com.syvovan.benteng.views.CircleProgress;
import com.syvovan.education.besteng.R;
import com.yc.video.player.VideoPlayer;

public final class ActivityOnlineTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTaskDetailProgress;

  /**
   * Looked up under progress_taskDetail; progressTaskDetailBg is a separate CircleProgress under
   * its own id, so the two are not interchangeable.
   */
  @NonNull
  public final CircleProgress progressTaskDetail;

  @NonNull
  public final CircleProgress progressTaskDetailBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTaskDetailCredit;

  @NonNull
  public final TextView tvTaskDetailPercent;

  @NonNull
  public final TextView tvTaskDetailTime;

  @NonNull
  public final TextView tvTaskDetailTitle;

  @NonNull
  public final TextView tvVideoPlayLastTips;

  /**
   * Typed as the VideoPlayer class from com.yc.video.player. The view with this id must be that
   * class or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Private, so bind is the only source of instances. The argument order matches the lookup order
   * in bind.
   */
  private ActivityOnlineTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskDetailProgress, @NonNull CircleProgress progressTaskDetail,
      @NonNull CircleProgress progressTaskDetailBg, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTaskDetailCredit, @NonNull TextView tvTaskDetailPercent,
      @NonNull TextView tvTaskDetailTime, @NonNull TextView tvTaskDetailTitle,
      @NonNull TextView tvVideoPlayLastTips, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.llTaskDetailProgress = llTaskDetailProgress;
    this.progressTaskDetail = progressTaskDetail;
    this.progressTaskDetailBg = progressTaskDetailBg;
    this.recyclerView = recyclerView;
    this.tvTaskDetailCredit = tvTaskDetailCredit;
    this.tvTaskDetailPercent = tvTaskDetailPercent;
    this.tvTaskDetailTime = tvTaskDetailTime;
    this.tvTaskDetailTitle = tvTaskDetailTitle;
    this.tvVideoPlayLastTips = tvVideoPlayLastTips;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached until
    // the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is kept from attaching so that it returns the layout root and not the parent.
    // Attaching then goes through addView, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_online_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The order of lookups sets which id is reported. For example, if ll_task_detail_progress is
      // present but progress_taskDetail is missing, id holds R.id.progress_taskDetail when the
      // break runs, and none of the eight later ids are checked.
      id = R.id.ll_task_detail_progress;
      LinearLayout llTaskDetailProgress = rootView.findViewById(id);
      if (llTaskDetailProgress == null) {
        break missingId;
      }

      id = R.id.progress_taskDetail;
      CircleProgress progressTaskDetail = rootView.findViewById(id);
      if (progressTaskDetail == null) {
        break missingId;
      }

      id = R.id.progress_taskDetail_bg;
      CircleProgress progressTaskDetailBg = rootView.findViewById(id);
      if (progressTaskDetailBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_taskDetail_credit;
      TextView tvTaskDetailCredit = rootView.findViewById(id);
      if (tvTaskDetailCredit == null) {
        break missingId;
      }

      id = R.id.tv_taskDetail_percent;
      TextView tvTaskDetailPercent = rootView.findViewById(id);
      if (tvTaskDetailPercent == null) {
        break missingId;
      }

      id = R.id.tv_taskDetail_time;
      TextView tvTaskDetailTime = rootView.findViewById(id);
      if (tvTaskDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_taskDetail_title;
      TextView tvTaskDetailTitle = rootView.findViewById(id);
      if (tvTaskDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoPlayLastTips;
      TextView tvVideoPlayLastTips = rootView.findViewById(id);
      if (tvVideoPlayLastTips == null) {
        break missingId;
      }

      // videoPlayer is looked up last, so it is reported only when all nine earlier views were
      // found.
      id = R.id.videoPlayer;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException for
      // any other type.
      return new ActivityOnlineTaskDetailBinding((LinearLayout) rootView, llTaskDetailProgress,
          progressTaskDetail, progressTaskDetailBg, recyclerView, tvTaskDetailCredit,
          tvTaskDetailPercent, tvTaskDetailTime, tvTaskDetailTitle, tvVideoPlayLastTips,
          videoPlayer);
    }
    // getResourceName expands the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
