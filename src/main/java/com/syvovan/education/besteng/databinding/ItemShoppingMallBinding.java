/*
 * Binds the item_shopping_mall layout: a ConstraintLayout root holding two ImageViews, a
 * LinearLayout content container and three TextViews for commodity name, introduction and
 * integral. Inflation goes through inflate into bind. bind looks up six IDs in a fixed order and
 * builds the binding only when all are present. Otherwise it throws with the resource name of the
 * first missing ID.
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

public final class ItemShoppingMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvCommodityIntroduce;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvIntegral;

  private ItemShoppingMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommodity, @NonNull ImageView ivIntegral,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvCommodityIntroduce,
      @NonNull TextView tvCommodityName, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.ivCommodity = ivCommodity;
    this.ivIntegral = ivIntegral;
    this.layoutContent = layoutContent;
    this.tvCommodityIntroduce = tvCommodityIntroduce;
    this.tvCommodityName = tvCommodityName;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingMallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks run in field order, so a layout lacking iv_integral and tv_integral reports
      // iv_integral, the earlier of the two.
      ImageView ivCommodity = rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        id = R.id.iv_commodity;
        break missingId;
      }
      ImageView ivIntegral = rootView.findViewById(R.id.iv_integral);
      if (ivIntegral == null) {
        id = R.id.iv_integral;
        break missingId;
      }
      // The found view is cast to LinearLayout on assignment. If the view with ID layout_content
      // has another type, this throws ClassCastException rather than taking the missing-ID path.
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        id = R.id.layout_content;
        break missingId;
      }
      TextView tvCommodityIntroduce = rootView.findViewById(R.id.tv_commodity_introduce);
      if (tvCommodityIntroduce == null) {
        id = R.id.tv_commodity_introduce;
        break missingId;
      }
      TextView tvCommodityName = rootView.findViewById(R.id.tv_commodity_name);
      if (tvCommodityName == null) {
        id = R.id.tv_commodity_name;
        break missingId;
      }
      TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
      if (tvIntegral == null) {
        id = R.id.tv_integral;
        break missingId;
      }
      // The root cast fails with ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ItemShoppingMallBinding((ConstraintLayout) rootView, ivCommodity, ivIntegral,
          layoutContent, tvCommodityIntroduce, tvCommodityName, tvIntegral);
    }
    // Only the single ID recorded before the break is reported, even if later lookups would also
    // have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
