/*
 * Exposes the views of item_my_follow, a LinearLayout root with three TextViews and three
 * ImageViews, as final fields. bind checks the six ids in field order and throws on the first
 * absent one, naming it. inflate inflates the layout, optionally adds it to the parent and
 * delegates to bind.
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
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind casts the view at iv_good to that type, and the layout must
   * place a TextView or a subclass at that id.
   */
  @NonNull
  public final TextView ivGood;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  /**
   * Declared as ImageView, so bind requires the view at tv_video to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvVideo;

  private ItemMyFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView ivGood,
      @NonNull ImageView ivImage, @NonNull ImageView ivUserHead, @NonNull TextView tvName,
      @NonNull TextView tvText, @NonNull ImageView tvVideo) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.ivImage = ivImage;
    this.ivUserHead = ivUserHead;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_follow, parent, false);
    if (attachToParent) {
      // addView on the parent is the only attach path, because the inflater call above always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_good;
      // The declared type of this local fixes the cast applied to findViewById's result; a
      // mismatch surfaces as ClassCastException, not through the missing-id path.
      TextView ivGood = rootView.findViewById(id);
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      ImageView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      return new ItemMyFollowBinding((LinearLayout) rootView, ivGood, ivImage, ivUserHead, tvName,
          tvText, tvVideo);
    }
    // For instance, if iv_good, iv_image and iv_user_head resolve but tv_name does not, id still
    // holds tv_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
