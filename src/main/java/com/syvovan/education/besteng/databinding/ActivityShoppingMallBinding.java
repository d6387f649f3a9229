/*
 * Holds the views of R.layout.activity_shopping_mall under a LinearLayout root. These include a
 * Banner, a SmartRefreshLayout, a RecyclerView, and header and history controls. Either inflate
 * overload inflates the layout and then calls bind. bind looks up eight required children by ID in
 * a fixed order. If all are found, it passes them and the root to the private constructor.
 * Otherwise it throws NullPointerException naming the first ID not found. All fields are final, so
 * an instance keeps the same view references for as long as it lives.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityShoppingMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner class, so the view with ID banner must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivCommonLeft;

  @NonNull
  public final LinearLayout llCommonHeader;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * bind requires this view to be a SmartRefreshLayout at run time.
   */
  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvCreditHistory;

  private ActivityShoppingMallBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivCommonLeft, @NonNull LinearLayout llCommonHeader,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartFreshLayout,
      @NonNull TextView tvCommonRight, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvCreditHistory) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivCommonLeft = ivCommonLeft;
    this.llCommonHeader = llCommonHeader;
    this.recyclerview = recyclerview;
    this.smartFreshLayout = smartFreshLayout;
    this.tvCommonRight = tvCommonRight;
    this.tvCommonTitle = tvCommonTitle;
    this.tvCreditHistory = tvCreditHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only informs layout params. If attachToParent
    // is true, the parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_shopping_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break always leaves id equal to the ID that returned
    // null. Only the first missing view is ever reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The ID name here is smart_fresh_layout, which is the name the layout must use for this
      // view.
      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      TextView tvCommonRight = rootView.findViewById(id);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_history;
      TextView tvCreditHistory = rootView.findViewById(id);
      if (tvCreditHistory == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityShoppingMallBinding((LinearLayout) rootView, banner, ivCommonLeft,
          llCommonHeader, recyclerview, smartFreshLayout, tvCommonRight, tvCommonTitle,
          tvCreditHistory);
    }
    // Example: if the banner view is absent, bind stops at the first lookup, and the message names
    // the banner ID even if other views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
