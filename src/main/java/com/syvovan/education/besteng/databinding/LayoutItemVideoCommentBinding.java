/*
 * Gives typed access to the six child views of layout_item_video_comment, whose root is a
 * ConstraintLayout. These are an avatar image, a LinearLayout container and four text views. The
 * inflate overloads create the tree from the layout resource and delegate to bind. bind finds the
 * ids in order and throws a NullPointerException naming the first one that is absent. Only bind
 * creates instances, and their fields cannot be reassigned.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightCommentItemAvatar;

  @NonNull
  public final LinearLayout llRightCommentItemContainer;

  @NonNull
  public final TextView tvRightCommentItemContent;

  @NonNull
  public final TextView tvRightCommentItemLike;

  @NonNull
  public final TextView tvRightCommentItemName;

  @NonNull
  public final TextView tvRightCommentItemTime;

  /**
   * The constructor is private and is called from bind only, after every reference has been
   * checked for null.
   */
  private LayoutItemVideoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightCommentItemAvatar,
      @NonNull LinearLayout llRightCommentItemContainer,
      @NonNull TextView tvRightCommentItemContent, @NonNull TextView tvRightCommentItemLike,
      @NonNull TextView tvRightCommentItemName, @NonNull TextView tvRightCommentItemTime) {
    this.rootView = rootView;
    this.ivRightCommentItemAvatar = ivRightCommentItemAvatar;
    this.llRightCommentItemContainer = llRightCommentItemContainer;
    this.tvRightCommentItemContent = tvRightCommentItemContent;
    this.tvRightCommentItemLike = tvRightCommentItemLike;
    this.tvRightCommentItemName = tvRightCommentItemName;
    this.tvRightCommentItemTime = tvRightCommentItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the check below does the attaching. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVideoCommentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The checks stop at the first miss. For example, if tvRightCommentItemLike is missing, the
    // first three lookups pass and id becomes R.id.tvRightCommentItemLike. The break then skips
    // the name and time lookups, so only that id is reported.
    missingId: {
      id = R.id.ivRightCommentItemAvatar;
      ImageView ivRightCommentItemAvatar = rootView.findViewById(id);
      if (ivRightCommentItemAvatar == null) {
        break missingId;
      }

      id = R.id.llRightCommentItemContainer;
      LinearLayout llRightCommentItemContainer = rootView.findViewById(id);
      if (llRightCommentItemContainer == null) {
        break missingId;
      }

      id = R.id.tvRightCommentItemContent;
      TextView tvRightCommentItemContent = rootView.findViewById(id);
      if (tvRightCommentItemContent == null) {
        break missingId;
      }

      id = R.id.tvRightCommentItemLike;
      TextView tvRightCommentItemLike = rootView.findViewById(id);
      if (tvRightCommentItemLike == null) {
        break missingId;
      }

      id = R.id.tvRightCommentItemName;
      TextView tvRightCommentItemName = rootView.findViewById(id);
      if (tvRightCommentItemName == null) {
        break missingId;
      }

      id = R.id.tvRightCommentItemTime;
      TextView tvRightCommentItemTime = rootView.findViewById(id);
      if (tvRightCommentItemTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is of another type
      // throws ClassCastException here.
      return new LayoutItemVideoCommentBinding((ConstraintLayout) rootView, ivRightCommentItemAvatar,
          llRightCommentItemContainer, tvRightCommentItemContent, tvRightCommentItemLike,
          tvRightCommentItemName, tvRightCommentItemTime);
    }
    // The id left from the failed lookup is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
