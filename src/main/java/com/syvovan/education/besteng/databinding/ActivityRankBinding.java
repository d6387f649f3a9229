/*
 * Holds typed references to the views of the rank screen layout: a CommonTabLayout, a ViewPager, a
 * back ImageButton, two images and two texts, under a ConstraintLayout root. inflate builds the
 * tree from R.layout.activity_rank and passes the root to bind. bind checks each of the seven IDs
 * in turn and throws naming the first one that is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.syvovan.education.besteng.R;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final ImageButton headBack;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRule;

  /**
   * A CommonTabLayout from the flyco tab library, found by ID like the plain widgets.
   */
  @NonNull
  public final CommonTabLayout tablayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so instances exist only after bind has confirmed that every view is present.
   */
  private ActivityRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull ImageButton headBack,
      @NonNull ImageView ivRank, @NonNull ImageView ivRule, @NonNull CommonTabLayout tablayout,
      @NonNull TextView tvContent, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.headBack = headBack;
    this.ivRank = ivRank;
    this.ivRule = ivRule;
    this.tablayout = tablayout;
    this.tvContent = tvContent;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return with id set to the ID it tried, so the code after the
    // block can name it.
    missingId: {
      // Lookups follow this order: contentViewPager, head_back, iv_rank, iv_rule, tablayout,
      // tv_content, tv_rank. The first one missing is the one reported.
      id = R.id.contentViewPager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.head_back;
      ImageButton headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tablayout;
      CommonTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityRankBinding((ConstraintLayout) rootView, contentViewPager, headBack,
          ivRank, ivRule, tablayout, tvContent, tvRank);
    }
    // Converts the failing int ID into its "package:id/name" resource name, such as the name
    // ending in id/iv_rule when only iv_rule is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
