/*
 * Binds the like screen, whose root is a ConstraintLayout. It holds an EmptyView, a nested
 * HeadBinding, two images, a divider View, a ListView inside a SmartRefreshLayout, and three
 * TextViews. The inflate overloads load activity_my_like and feed the root to bind. bind resolves
 * ten IDs in sequence and binds the head view in the middle of that pass. It returns a binding
 * only when all are present, otherwise it throws with the first missing ID. Callers show getRoot
 * and read or update the list, refresh container, empty view and labels through the fields.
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

public final class ActivityMyLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds the head's own binding, so its children are reached as head's fields.
   */
  @NonNull
  public final HeadBinding head;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRule;

  /**
   * This is typed as a bare View, so only base View methods apply.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ListView lvLike;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvMyCredit;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvMyLike;

  /**
   * The private constructor leaves bind as the one path that creates an instance, after every
   * lookup has passed.
   */
  private ActivityMyLikeBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
      @NonNull HeadBinding head, @NonNull ImageView ivBg, @NonNull ImageView ivRule,
      @NonNull View line, @NonNull ListView lvLike, @NonNull SmartRefreshLayout smartFreshLayout,
      @NonNull TextView tvMyCredit, @NonNull TextView tvMyIntegral, @NonNull TextView tvMyLike) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.head = head;
    this.ivBg = ivBg;
    this.ivRule = ivRule;
    this.line = line;
    this.lvLike = lvLike;
    this.smartFreshLayout = smartFreshLayout;
    this.tvMyCredit = tvMyCredit;
    this.tvMyIntegral = tvMyIntegral;
    this.tvMyLike = tvMyLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but never attaches. Attachment happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run top to bottom, and the first failure breaks out with id naming it. If
    // tv_my_like is absent but all others exist, the error reports id/tv_my_like after nine
    // successful lookups.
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
      // The head view is bound right after it is found, so any failure inside HeadBinding.bind
      // surfaces before iv_bg is checked. Such a failure bypasses the missing-ID message.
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

      id = R.id.lv_like;
      // The lookup result is cast to ListView on assignment. A view with this ID of another class
      // throws ClassCastException.
      ListView lvLike = rootView.findViewById(id);
      if (lvLike == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_credit;
      TextView tvMyCredit = rootView.findViewById(id);
      if (tvMyCredit == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_my_like;
      TextView tvMyLike = rootView.findViewById(id);
      if (tvMyLike == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout must match the layout's top element, or it throws.
      return new ActivityMyLikeBinding((ConstraintLayout) rootView, emptyView, binding_head, ivBg,
          ivRule, line, lvLike, smartFreshLayout, tvMyCredit, tvMyIntegral, tvMyLike);
    }
    // This turns the numeric id into a readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
