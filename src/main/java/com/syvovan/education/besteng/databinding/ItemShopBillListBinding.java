/*
 * Exposes the views of the item_shop_bill_list layout as final fields: one ConstraintLayout root,
 * one ImageView and eight TextViews. The TextViews cover bill order, commodity name, order number,
 * status and time, along with label texts. The inflate overloads create the tree and pass it to
 * bind. bind performs nine ID lookups in declaration order and either returns the binding or
 * throws a NullPointerException naming the first absent ID. Callers keep the binding and read its
 * fields instead of repeating findViewById.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemShopBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final TextView tvBillOrder;

  @NonNull
  public final TextView tvBillOrderText;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  private ItemShopBillListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCommodity,
      @NonNull TextView tvBillOrder, @NonNull TextView tvBillOrderText,
      @NonNull TextView tvCommodityName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderText, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.ivCommodity = ivCommodity;
    this.tvBillOrder = tvBillOrder;
    this.tvBillOrderText = tvBillOrderText;
    this.tvCommodityName = tvCommodityName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderText = tvOrderText;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
  }

  /**
   * The return type narrows the ViewBinding signature to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. The parent is still passed
    // so the root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.item_shop_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBillListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each view may sit at any depth.
      // With nine checks, a layout missing both iv_commodity and tv_time reports only
      // iv_commodity.
      ImageView ivCommodity = rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        id = R.id.iv_commodity;
        break missingId;
      }
      TextView tvBillOrder = rootView.findViewById(R.id.tv_bill_order);
      if (tvBillOrder == null) {
        id = R.id.tv_bill_order;
        break missingId;
      }
      TextView tvBillOrderText = rootView.findViewById(R.id.tv_bill_order_text);
      if (tvBillOrderText == null) {
        id = R.id.tv_bill_order_text;
        break missingId;
      }
      TextView tvCommodityName = rootView.findViewById(R.id.tv_commodity_name);
      if (tvCommodityName == null) {
        id = R.id.tv_commodity_name;
        break missingId;
      }
      TextView tvOrderNumber = rootView.findViewById(R.id.tv_order_number);
      if (tvOrderNumber == null) {
        id = R.id.tv_order_number;
        break missingId;
      }
      TextView tvOrderText = rootView.findViewById(R.id.tv_order_text);
      if (tvOrderText == null) {
        id = R.id.tv_order_text;
        break missingId;
      }
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      TextView tvTimeText = rootView.findViewById(R.id.tv_time_text);
      if (tvTimeText == null) {
        id = R.id.tv_time_text;
        break missingId;
      }
      // Reached only after all nine lookups are non-null, which is what makes the NonNull field
      // annotations hold.
      return new ItemShopBillListBinding((ConstraintLayout) rootView, ivCommodity, tvBillOrder,
          tvBillOrderText, tvCommodityName, tvOrderNumber, tvOrderText, tvStatus, tvTime,
          tvTimeText);
    }
    // getResourceName gives the package:type/entry form, so the message ends in text such as
    // id/tv_status rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
