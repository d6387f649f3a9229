/*
 * Gives typed access to the item_train_detail_image_list layout, whose root is itself a
 * RoundAngleImageView with no children to look up. The inflate overloads create that view and pass
 * it to bind. bind only checks for null and casts, and exposes the one view as both the root and
 * ivImgItem.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.brivenor.customize.view.RoundAngleImageView;

public final class ItemTrainDetailImageListBinding implements ViewBinding {
  @NonNull
  private final RoundAngleImageView rootView;

  /**
   * This is the same object that getRoot returns, because bind assigns it from the root itself.
   */
  @NonNull
  public final RoundAngleImageView ivImgItem;

  private ItemTrainDetailImageListBinding(@NonNull RoundAngleImageView rootView,
      @NonNull RoundAngleImageView ivImgItem) {
    this.rootView = rootView;
    this.ivImgItem = ivImgItem;
  }

  @Override
  @NonNull
  public RoundAngleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainDetailImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainDetailImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so attaching is left to the addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_detail_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainDetailImageListBinding bind(@NonNull View rootView) {
    // No findViewById happens here, so a null root is the only missing-view case. It is rejected
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a RoundAngleImageView.
    RoundAngleImageView ivImgItem = (RoundAngleImageView) rootView;

    return new ItemTrainDetailImageListBinding((RoundAngleImageView) rootView, ivImgItem);
  }
}
