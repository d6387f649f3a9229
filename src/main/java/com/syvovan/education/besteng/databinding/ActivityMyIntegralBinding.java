/*
 * Binds the integral screen, whose root is a ConstraintLayout. It holds an EmptyView, a nested
 * HeadBinding, three images, a divider View, a ListView inside a SmartRefreshLayout, and two
 * TextViews. inflate loads activity_my_integral and calls bind. bind looks up ten IDs in order,
 * binding the head view as soon as it is found, and constructs the object only when nothing is
 * missing. Several fields reuse the credit-style ID names, such as lv_credit_history and
 * tv_credit. The lookups therefore depend on those IDs existing in this layout, even though it is
 * a different screen.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * This is a nested binding, so the head's views are reached as head's fields, not through
   * findViewById.
   */
  @NonNull
  public final HeadBinding head;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRule;

  /**
   * This is a plain View with no more specific type.
   */
  @NonNull
  public final View line;

  /**
   * The name carries the credit-history ID, and bind fills it from R.id.lv_credit_history within
   * this layout.
   */
  @NonNull
  public final ListView lvCreditHistory;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditHistory;

  /**
   * The constructor is private and only stores references; validation happens entirely in bind.
   */
  private ActivityMyIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull HeadBinding head, @NonNull ImageView ivBg,
      @NonNull ImageView ivMore, @NonNull ImageView ivRule, @NonNull View line,
      @NonNull ListView lvCreditHistory, @NonNull SmartRefreshLayout smartFreshLayout,
      @NonNull TextView tvCredit, @NonNull TextView tvCreditHistory) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.head = head;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.ivRule = ivRule;
    this.line = line;
    this.lvCreditHistory = lvCreditHistory;
    this.smartFreshLayout = smartFreshLayout;
    this.tvCredit = tvCredit;
    this.tvCreditHistory = tvCreditHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns an unattached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns the sequence of checks into a single exit. The first missing ID
    // stays in id, so, for example, an absent iv_more is reported as id/iv_more.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Binding the head here means it is resolved before iv_bg and the remaining IDs. An
      // exception from HeadBinding.bind escapes this method directly.
      HeadBinding binding_head = HeadBinding.bind(head);

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      // The result is cast to ImageView on assignment. A different view class under this ID throws
      // ClassCastException.
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_credit_history;
      ListView lvCreditHistory = rootView.findViewById(id);
      if (lvCreditHistory == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit_history;
      TextView tvCreditHistory = rootView.findViewById(id);
      if (tvCreditHistory == null) {
        break missingId;
      }

      // This casts the root to ConstraintLayout. It fails if the layout's top element is another
      // class.
      return new ActivityMyIntegralBinding((ConstraintLayout) rootView, emptyView, binding_head,
          ivBg, ivMore, ivRule, line, lvCreditHistory, smartFreshLayout, tvCredit, tvCreditHistory);
    }
    // This maps the failing id to a package:type/entry string for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
