/*
 * Holds typed references to the rank list layout's views under a ConstraintLayout root. These are
 * a SmartRefreshLayout, a ListView, an EmptyView, an avatar, and texts for the user's own credit
 * and ranking. inflate builds R.layout.activity_rank_list and calls bind. bind resolves eleven IDs
 * in a fixed order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier helper. It is still a View with an ID, so it is required and looked
   * up like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivMineIcon;

  /**
   * Typed as plain View, so any view type carrying the layout_bottom ID satisfies the lookup and
   * no cast can fail for it.
   */
  @NonNull
  public final View layoutBottom;

  @NonNull
  public final ListView lvRank;

  @NonNull
  public final TextView mTextViewTruename;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvMyCredit;

  @NonNull
  public final TextView tvMyRaking;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so the non-null guarantee on every field comes from bind having checked each one
   * first.
   */
  private ActivityRankListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EmptyView emptyView, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull ImageView ivMineIcon, @NonNull View layoutBottom, @NonNull ListView lvRank,
      @NonNull TextView mTextViewTruename, @NonNull SmartRefreshLayout smartFreshLayout,
      @NonNull TextView tvMyCredit, @NonNull TextView tvMyRaking, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.ivMineIcon = ivMineIcon;
    this.layoutBottom = layoutBottom;
    this.lvRank = lvRank;
    this.mTextViewTruename = mTextViewTruename;
    this.smartFreshLayout = smartFreshLayout;
    this.tvMyCredit = tvMyCredit;
    this.tvMyRaking = tvMyRaking;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches with addView when asked. This means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null lookup breaks out with id left at the ID just tried, skipping the
    // return below.
    missingId: {
      // Order of checks: barrier, empty_view, iv_avatar, iv_mine_icon, layout_bottom, lv_rank,
      // mTextViewTruename, smart_fresh_layout, tv_my_credit, tv_my_raking, tv_text. With both
      // iv_avatar and tv_text absent, only iv_avatar is reported.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A QMUIRadiusImageView from the QMUI library. A view with this ID but another type fails
      // with ClassCastException rather than the missing-view error.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine_icon;
      ImageView ivMineIcon = rootView.findViewById(id);
      if (ivMineIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lv_rank;
      ListView lvRank = rootView.findViewById(id);
      if (lvRank == null) {
        break missingId;
      }

      id = R.id.mTextViewTruename;
      TextView mTextViewTruename = rootView.findViewById(id);
      if (mTextViewTruename == null) {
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

      id = R.id.tv_my_raking;
      TextView tvMyRaking = rootView.findViewById(id);
      if (tvMyRaking == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The cast requires the layout root
      // to be a ConstraintLayout.
      return new ActivityRankListBinding((ConstraintLayout) rootView, barrier, emptyView, ivAvatar,
          ivMineIcon, layoutBottom, lvRank, mTextViewTruename, smartFreshLayout, tvMyCredit,
          tvMyRaking, tvText);
    }
    // getResourceName yields the full "package:id/name" string of the failing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
