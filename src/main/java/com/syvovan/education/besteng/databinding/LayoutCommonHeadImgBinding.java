/*
 * Holds typed views for the layout_common_head_img header: the root LinearLayout, two ImageViews
 * and a title TextView. inflate builds the tree and delegates to bind. bind takes the root itself
 * as the header, then looks up the three children by id and throws with the missing id's name when
 * one is absent.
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

public final class LayoutCommonHeadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both from the one root.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivCommonLeft;

  @NonNull
  public final ImageView ivCommonRight;

  @NonNull
  public final TextView tvCommonTitle;

  private LayoutCommonHeadImgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView ivCommonLeft,
      @NonNull ImageView ivCommonRight, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivCommonLeft = ivCommonLeft;
    this.ivCommonRight = ivCommonRight;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonHeadImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The header is the root view cast directly rather than found by id, so this step cannot
      // break out of the block. A root that is not a LinearLayout throws ClassCastException
      // instead.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.iv_common_left;
      ImageView ivCommonLeft = rootView.findViewById(id);
      if (ivCommonLeft == null) {
        break missingId;
      }

      id = R.id.iv_common_right;
      ImageView ivCommonRight = rootView.findViewById(id);
      if (ivCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      return new LayoutCommonHeadImgBinding((LinearLayout) rootView, header, ivCommonLeft,
          ivCommonRight, tvCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
