/*
 * Binds activity_browser_file, a layout rooted in a LinearLayout, to six typed views, among them a
 * WaterMarkView and a RelativeLayout with ID rl_root. inflate builds the tree, optionally adds it
 * to a parent, and calls bind. bind checks the IDs in order from iv_common_left to tv_common_title
 * and throws NullPointerException naming the first one missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.WaterMarkView;
import com.syvovan.education.besteng.R;

public final class ActivityBrowserFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonLeft;

  @NonNull
  public final LinearLayout llCommonHeader;

  @NonNull
  public final ImageView mImageViewTime;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  /**
   * rlRoot cannot be the same object that getRoot returns, because one is a RelativeLayout and the
   * other must be a LinearLayout for bind's cast to succeed.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCommonTitle;

  private ActivityBrowserFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonLeft, @NonNull LinearLayout llCommonHeader,
      @NonNull ImageView mImageViewTime, @NonNull WaterMarkView mWaterMarkView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.ivCommonLeft = ivCommonLeft;
    this.llCommonHeader = llCommonHeader;
    this.mImageViewTime = mImageViewTime;
    this.mWaterMarkView = mWaterMarkView;
    this.rlRoot = rlRoot;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Returning the inflated root, not parent, is what lets
    // bind search it, and addView below does the attaching when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_browser_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return. For example, if ll_common_header is missing
    // but iv_common_left is present, id holds ll_common_header's ID when the throw runs.
    missingId: {
      id = R.id.iv_common_left;
      ImageView ivCommonLeft = rootView.findViewById(id);
      if (ivCommonLeft == null) {
        break missingId;
      }

      id = R.id.ll_common_header;
      LinearLayout llCommonHeader = rootView.findViewById(id);
      if (llCommonHeader == null) {
        break missingId;
      }

      id = R.id.mImageViewTime;
      ImageView mImageViewTime = rootView.findViewById(id);
      if (mImageViewTime == null) {
        break missingId;
      }

      id = R.id.mWaterMarkView;
      WaterMarkView mWaterMarkView = rootView.findViewById(id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityBrowserFileBinding((LinearLayout) rootView, ivCommonLeft, llCommonHeader,
          mImageViewTime, mWaterMarkView, rlRoot, tvCommonTitle);
    }
    // Turns the failing ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
