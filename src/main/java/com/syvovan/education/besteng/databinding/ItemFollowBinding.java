/*
 * Binds the item_follow layout, whose RelativeLayout root holds five ImageView fields and four
 * TextView fields. inflate builds the tree and delegates to bind, which resolves nine IDs in a
 * fixed order and stops at the first one that is absent. The binding only caches view references;
 * setting text, images and listeners is left to the caller.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVideoActivity;

  @NonNull
  public final TextView tvFindDefriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Despite its tv prefix this field is an ImageView, and bind requires the tv_video view to be
   * one.
   */
  @NonNull
  public final ImageView tvVideo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGood,
      @NonNull ImageView ivImage, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivVideoActivity, @NonNull TextView tvFindDefriend,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvText,
      @NonNull ImageView tvVideo) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.ivImage = ivImage;
    this.ivUserHead = ivUserHead;
    this.ivVideoActivity = ivVideoActivity;
    this.tvFindDefriend = tvFindDefriend;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id naming the failed view.
    // For example, if iv_image is missing: iv_good has been found, id equals R.id.iv_image, the
    // remaining seven lookups are skipped, and the message names iv_image.
    missingId: {
      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_video_activity;
      ImageView ivVideoActivity = rootView.findViewById(id);
      if (ivVideoActivity == null) {
        break missingId;
      }

      id = R.id.tv_find_defriend;
      TextView tvFindDefriend = rootView.findViewById(id);
      if (tvFindDefriend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      // The result is cast to ImageView on assignment. A tv_video view of another type therefore
      // throws ClassCastException instead of the missing-view error.
      ImageView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemFollowBinding((RelativeLayout) rootView, ivGood, ivImage, ivUserHead,
          ivVideoActivity, tvFindDefriend, tvName, tvNum, tvText, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
