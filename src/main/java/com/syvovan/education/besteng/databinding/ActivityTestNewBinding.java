/*
 * Holds typed references to the LinearLayout root of the activity_test_new layout and to nineteen
 * of its children: four ImageViews and fifteen TextViews. Callers read them as fields instead of
 * searching by ID. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by ID in a fixed order and throws on the first one that is absent, naming its
 * resource. Only a fully resolved set reaches the private constructor. Every field is final and
 * set once, so a binding stays tied to the view tree it was built from.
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

public final class ActivityTestNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonLeft;

  @NonNull
  public final ImageView ivCommonRight;

  @NonNull
  public final ImageView ivStartTest;

  @NonNull
  public final ImageView ivTestHistory;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvPassNumber;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTestNewCount;

  @NonNull
  public final TextView tvTestNewEnd;

  @NonNull
  public final TextView tvTestNewEndFlag;

  @NonNull
  public final TextView tvTestNewMax;

  @NonNull
  public final TextView tvTestNewMinute;

  @NonNull
  public final TextView tvTestNewNum;

  @NonNull
  public final TextView tvTestNewNumFlag;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked to be
   * non-null. Many adjacent parameters are TextViews, so two swapped arguments would still compile
   * but would bind the wrong views.
   */
  private ActivityTestNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommonLeft,
      @NonNull ImageView ivCommonRight, @NonNull ImageView ivStartTest,
      @NonNull ImageView ivTestHistory, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvContent, @NonNull TextView tvCredit, @NonNull TextView tvIntroduce,
      @NonNull TextView tvPassNumber, @NonNull TextView tvRule, @NonNull TextView tvTestNewCount,
      @NonNull TextView tvTestNewEnd, @NonNull TextView tvTestNewEndFlag,
      @NonNull TextView tvTestNewMax, @NonNull TextView tvTestNewMinute,
      @NonNull TextView tvTestNewNum, @NonNull TextView tvTestNewNumFlag,
      @NonNull TextView tvTestTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCommonLeft = ivCommonLeft;
    this.ivCommonRight = ivCommonRight;
    this.ivStartTest = ivStartTest;
    this.ivTestHistory = ivTestHistory;
    this.tvCommonTitle = tvCommonTitle;
    this.tvContent = tvContent;
    this.tvCredit = tvCredit;
    this.tvIntroduce = tvIntroduce;
    this.tvPassNumber = tvPassNumber;
    this.tvRule = tvRule;
    this.tvTestNewCount = tvTestNewCount;
    this.tvTestNewEnd = tvTestNewEnd;
    this.tvTestNewEndFlag = tvTestNewEndFlag;
    this.tvTestNewMax = tvTestNewMax;
    this.tvTestNewMinute = tvTestNewMinute;
    this.tvTestNewNum = tvTestNewNum;
    this.tvTestNewNumFlag = tvTestNewNumFlag;
    this.tvTestTime = tvTestTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to build
   * LayoutParams from; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so it can build LayoutParams from it, but attachment is
    // always left false. Only the check below attaches, and it does so at most once.
    View root = inflater.inflate(R.layout.activity_test_new, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked example: if tv_rule is absent, the nine lookups before it succeed and id holds
   * R.id.tv_rule when the break runs. The exception then names that resource, and later views are
   * never searched.
   */
  @NonNull
  public static ActivityTestNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // The block exits either by returning a finished binding or by a break. Reaching the code
    // after it therefore always means a lookup failed.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the ID that was just searched
      // for.
      id = R.id.iv_common_left;
      // findViewById searches rootView and its descendants. A view with this ID but an
      // incompatible class throws ClassCastException at this assignment instead of taking the
      // break.
      ImageView ivCommonLeft = rootView.findViewById(id);
      if (ivCommonLeft == null) {
        break missingId;
      }

      id = R.id.iv_common_right;
      ImageView ivCommonRight = rootView.findViewById(id);
      if (ivCommonRight == null) {
        break missingId;
      }

      id = R.id.iv_start_test;
      ImageView ivStartTest = rootView.findViewById(id);
      if (ivStartTest == null) {
        break missingId;
      }

      id = R.id.iv_test_history;
      ImageView ivTestHistory = rootView.findViewById(id);
      if (ivTestHistory == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_pass_number;
      TextView tvPassNumber = rootView.findViewById(id);
      if (tvPassNumber == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_test_new_count;
      TextView tvTestNewCount = rootView.findViewById(id);
      if (tvTestNewCount == null) {
        break missingId;
      }

      id = R.id.tv_test_new_end;
      TextView tvTestNewEnd = rootView.findViewById(id);
      if (tvTestNewEnd == null) {
        break missingId;
      }

      id = R.id.tv_test_new_end_flag;
      TextView tvTestNewEndFlag = rootView.findViewById(id);
      if (tvTestNewEndFlag == null) {
        break missingId;
      }

      id = R.id.tv_test_new_max;
      TextView tvTestNewMax = rootView.findViewById(id);
      if (tvTestNewMax == null) {
        break missingId;
      }

      id = R.id.tv_test_new_minute;
      TextView tvTestNewMinute = rootView.findViewById(id);
      if (tvTestNewMinute == null) {
        break missingId;
      }

      id = R.id.tv_test_new_num;
      TextView tvTestNewNum = rootView.findViewById(id);
      if (tvTestNewNum == null) {
        break missingId;
      }

      id = R.id.tv_test_new_num_flag;
      TextView tvTestNewNumFlag = rootView.findViewById(id);
      if (tvTestNewNumFlag == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = rootView.findViewById(id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityTestNewBinding((LinearLayout) rootView, ivCommonLeft, ivCommonRight,
          ivStartTest, ivTestHistory, tvCommonTitle, tvContent, tvCredit, tvIntroduce, tvPassNumber,
          tvRule, tvTestNewCount, tvTestNewEnd, tvTestNewEndFlag, tvTestNewMax, tvTestNewMinute,
          tvTestNewNum, tvTestNewNumFlag, tvTestTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
