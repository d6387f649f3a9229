/*
 * Holds typed references to the eighteen child views of layout_item_video under a RelativeLayout
 * root. These are seven image views, seven text views, two LinearLayouts, a FrameLayout and a
 * CustomPrepareView. inflate builds the tree and passes its root to bind, which looks up each id
 * in a fixed order. bind constructs the binding only after every lookup has returned non-null.
 * Callers then read the public final fields directly, which never change after construction, and
 * getRoot returns the same RelativeLayout that bind received.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.yc.video.ui.view.CustomPrepareView;

public final class LayoutItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFindVideoAvatar;

  @NonNull
  public final ImageView ivFindVideoCommentSend;

  @NonNull
  public final ImageView ivFindVideoFunction;

  @NonNull
  public final ImageView ivFindVideoTopicLike;

  @NonNull
  public final ImageView ivVideoCollect;

  @NonNull
  public final ImageView ivVideoComment;

  @NonNull
  public final ImageView ivVideoLike;

  @NonNull
  public final LinearLayout llFindVideoBottomComment;

  @NonNull
  public final LinearLayout llFindVideoPersonInfo;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final CustomPrepareView prepareView;

  @NonNull
  public final TextView tvFindVideoAttention;

  @NonNull
  public final TextView tvFindVideoIntroduce;

  @NonNull
  public final TextView tvFindVideoName;

  @NonNull
  public final TextView tvFindVideoTopic;

  @NonNull
  public final TextView tvVideoCollect;

  @NonNull
  public final TextView tvVideoComment;

  @NonNull
  public final TextView tvVideoLike;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field
   * holds a view whose lookup succeeded there.
   */
  private LayoutItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFindVideoAvatar, @NonNull ImageView ivFindVideoCommentSend,
      @NonNull ImageView ivFindVideoFunction, @NonNull ImageView ivFindVideoTopicLike,
      @NonNull ImageView ivVideoCollect, @NonNull ImageView ivVideoComment,
      @NonNull ImageView ivVideoLike, @NonNull LinearLayout llFindVideoBottomComment,
      @NonNull LinearLayout llFindVideoPersonInfo, @NonNull FrameLayout playerContainer,
      @NonNull CustomPrepareView prepareView, @NonNull TextView tvFindVideoAttention,
      @NonNull TextView tvFindVideoIntroduce, @NonNull TextView tvFindVideoName,
      @NonNull TextView tvFindVideoTopic, @NonNull TextView tvVideoCollect,
      @NonNull TextView tvVideoComment, @NonNull TextView tvVideoLike) {
    this.rootView = rootView;
    this.ivFindVideoAvatar = ivFindVideoAvatar;
    this.ivFindVideoCommentSend = ivFindVideoCommentSend;
    this.ivFindVideoFunction = ivFindVideoFunction;
    this.ivFindVideoTopicLike = ivFindVideoTopicLike;
    this.ivVideoCollect = ivVideoCollect;
    this.ivVideoComment = ivVideoComment;
    this.ivVideoLike = ivVideoLike;
    this.llFindVideoBottomComment = llFindVideoBottomComment;
    this.llFindVideoPersonInfo = llFindVideoPersonInfo;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.tvFindVideoAttention = tvFindVideoAttention;
    this.tvFindVideoIntroduce = tvFindVideoIntroduce;
    this.tvFindVideoName = tvFindVideoName;
    this.tvFindVideoTopic = tvFindVideoTopic;
    this.tvVideoCollect = tvVideoCollect;
    this.tvVideoComment = tvVideoComment;
    this.tvVideoLike = tvVideoLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVideoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The first lookup that returns null ends the block with id left at that view's id. Because
    // checks run in the order below, if both ivVideoLike and tvVideoLike are missing, only
    // R.id.ivVideoLike is reported and the later lookups are skipped.
    missingId: {
      id = R.id.ivFindVideoAvatar;
      ImageView ivFindVideoAvatar = rootView.findViewById(id);
      if (ivFindVideoAvatar == null) {
        break missingId;
      }

      id = R.id.ivFindVideoCommentSend;
      ImageView ivFindVideoCommentSend = rootView.findViewById(id);
      if (ivFindVideoCommentSend == null) {
        break missingId;
      }

      id = R.id.ivFindVideoFunction;
      ImageView ivFindVideoFunction = rootView.findViewById(id);
      if (ivFindVideoFunction == null) {
        break missingId;
      }

      id = R.id.ivFindVideoTopicLike;
      ImageView ivFindVideoTopicLike = rootView.findViewById(id);
      if (ivFindVideoTopicLike == null) {
        break missingId;
      }

      id = R.id.ivVideoCollect;
      ImageView ivVideoCollect = rootView.findViewById(id);
      if (ivVideoCollect == null) {
        break missingId;
      }

      id = R.id.ivVideoComment;
      ImageView ivVideoComment = rootView.findViewById(id);
      if (ivVideoComment == null) {
        break missingId;
      }

      id = R.id.ivVideoLike;
      ImageView ivVideoLike = rootView.findViewById(id);
      if (ivVideoLike == null) {
        break missingId;
      }

      id = R.id.llFindVideoBottomComment;
      LinearLayout llFindVideoBottomComment = rootView.findViewById(id);
      if (llFindVideoBottomComment == null) {
        break missingId;
      }

      // Most ids here match their field names, but this id and the next two are underscored:
      // ll_find_video_person_info, player_container and prepare_view. Their fields are camelCase,
      // so renaming an id in the layout means updating the matching lookup here.
      id = R.id.ll_find_video_person_info;
      LinearLayout llFindVideoPersonInfo = rootView.findViewById(id);
      if (llFindVideoPersonInfo == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      // findViewById is generic, so the result is cast to CustomPrepareView when it is assigned. A
      // view with this id but of another type throws ClassCastException here instead of returning
      // null.
      CustomPrepareView prepareView = rootView.findViewById(id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.tvFindVideoAttention;
      TextView tvFindVideoAttention = rootView.findViewById(id);
      if (tvFindVideoAttention == null) {
        break missingId;
      }

      id = R.id.tvFindVideoIntroduce;
      TextView tvFindVideoIntroduce = rootView.findViewById(id);
      if (tvFindVideoIntroduce == null) {
        break missingId;
      }

      id = R.id.tvFindVideoName;
      TextView tvFindVideoName = rootView.findViewById(id);
      if (tvFindVideoName == null) {
        break missingId;
      }

      id = R.id.tvFindVideoTopic;
      TextView tvFindVideoTopic = rootView.findViewById(id);
      if (tvFindVideoTopic == null) {
        break missingId;
      }

      id = R.id.tvVideoCollect;
      TextView tvVideoCollect = rootView.findViewById(id);
      if (tvVideoCollect == null) {
        break missingId;
      }

      id = R.id.tvVideoComment;
      TextView tvVideoComment = rootView.findViewById(id);
      if (tvVideoComment == null) {
        break missingId;
      }

      id = R.id.tvVideoLike;
      TextView tvVideoLike = rootView.findViewById(id);
      if (tvVideoLike == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups succeed. The root cast needs the top
      // element of layout_item_video to be a RelativeLayout.
      return new LayoutItemVideoBinding((RelativeLayout) rootView, ivFindVideoAvatar,
          ivFindVideoCommentSend, ivFindVideoFunction, ivFindVideoTopicLike, ivVideoCollect,
          ivVideoComment, ivVideoLike, llFindVideoBottomComment, llFindVideoPersonInfo,
          playerContainer, prepareView, tvFindVideoAttention, tvFindVideoIntroduce, tvFindVideoName,
          tvFindVideoTopic, tvVideoCollect, tvVideoComment, tvVideoLike);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
