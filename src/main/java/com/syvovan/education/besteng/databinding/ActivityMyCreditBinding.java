/*
 * Binds the credit screen, whose root is a ConstraintLayout. It holds an empty-state view,
 * background and rule images, a divider view, a credit list with its SmartRefreshLayout, and two
 * text labels. The head child is itself wrapped by HeadBinding, so this binding nests another.
 * inflate loads activity_my_credit and passes the root to bind. bind resolves nine IDs in
 * sequence, binds the head view, and builds the object only if every step succeeds. Callers show
 * getRoot and reach both the screen's own children and the head's fields through head.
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

public final class ActivityMyCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * This is held as a binding object rather than a View, so the head's own children are reached
   * through this field's members.
   */
  @NonNull
  public final HeadBinding head;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRule;

  /**
   * This is typed only as View, so it offers nothing beyond the base View API.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ListView lvCreditHistory;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditHistory;

  /**
   * The private constructor ensures instances come from bind, with every reference already
   * resolved.
   */
  private ActivityMyCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull HeadBinding head, @NonNull ImageView ivBg,
      @NonNull ImageView ivRule, @NonNull View line, @NonNull ListView lvCreditHistory,
      @NonNull SmartRefreshLayout smartFreshLayout, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditHistory) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.head = head;
    this.ivBg = ivBg;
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
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience form that leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never auto-attached. It is added manually below only
    // when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is exited on the first missing ID, leaving that ID in id for the error message.
    // For example, a missing lv_credit_history is reported as id/lv_credit_history.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head;
      // The head is fetched as a plain View because its typed wrapper is built separately on the
      // next lines.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The head is bound as soon as it is found, before the remaining IDs are checked. Any
      // exception thrown by HeadBinding.bind passes straight out of this method, not through the
      // missing-ID path below.
      HeadBinding binding_head = HeadBinding.bind(head);

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      // Casting to ConstraintLayout matches getRoot's return type. A layout with a different root
      // class fails here with ClassCastException.
      return new ActivityMyCreditBinding((ConstraintLayout) rootView, emptyView, binding_head, ivBg,
          ivRule, line, lvCreditHistory, smartFreshLayout, tvCredit, tvCreditHistory);
    }
    // This produces a package:type/entry name for the unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
