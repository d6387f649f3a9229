/*
 * Binds the views of the item_index_notice layout to typed fields, so callers reach the picture
 * and the two text views without doing their own lookups. Both inflate overloads end in bind,
 * which finds each required child by ID and builds the instance only if all three exist. Otherwise
 * it throws, naming the first ID it could not find. getRoot hands back the same root view that was
 * passed to bind.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemIndexNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivPic;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private, so instances come only from bind, after all three children have been found.
   */
  private ItemIndexNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivPic, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params. The add
    // happens below, and a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_index_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexNoticeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      QMUIRadiusImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new ItemIndexNoticeBinding((ConstraintLayout) rootView, ivPic, tvNoticeTime,
          tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
