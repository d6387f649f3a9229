/*
 * Binds the item_task_detail layout: a LinearLayout root with a fold control, an expandable
 * LinearLayout, a nested RecyclerView and four TextViews for credit, index, status and title. Both
 * inflate overloads feed bind, which checks seven IDs in order. bind either builds the binding or
 * throws naming the first missing one. The RecyclerView is only located here, and nothing in this
 * class sets an adapter or layout manager on it.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with ID btn_item_fold may be a TextView or a subclass such as
   * Button.
   */
  @NonNull
  public final TextView btnItemFold;

  @NonNull
  public final LinearLayout layoutItemCourseExpand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvItemCredit;

  @NonNull
  public final TextView tvItemTaskIndex;

  @NonNull
  public final TextView tvItemTaskStatus;

  @NonNull
  public final TextView tvItemTaskTitle;

  private ItemTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnItemFold,
      @NonNull LinearLayout layoutItemCourseExpand, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvItemCredit, @NonNull TextView tvItemTaskIndex,
      @NonNull TextView tvItemTaskStatus, @NonNull TextView tvItemTaskTitle) {
    this.rootView = rootView;
    this.btnItemFold = btnItemFold;
    this.layoutItemCourseExpand = layoutItemCourseExpand;
    this.recyclerView = recyclerView;
    this.tvItemCredit = tvItemCredit;
    this.tvItemTaskIndex = tvItemTaskIndex;
    this.tvItemTaskStatus = tvItemTaskStatus;
    this.tvItemTaskTitle = tvItemTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. addView performs the attach, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      TextView btnItemFold = rootView.findViewById(R.id.btn_item_fold);
      if (btnItemFold == null) {
        id = R.id.btn_item_fold;
        break missingId;
      }
      LinearLayout layoutItemCourseExpand = rootView.findViewById(R.id.layout_item_courseExpand);
      if (layoutItemCourseExpand == null) {
        id = R.id.layout_item_courseExpand;
        break missingId;
      }
      // The ID recyclerView has no prefix, unlike its siblings. findViewById still matches on the
      // ID alone, anywhere under the root.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      TextView tvItemCredit = rootView.findViewById(R.id.tv_item_credit);
      if (tvItemCredit == null) {
        id = R.id.tv_item_credit;
        break missingId;
      }
      TextView tvItemTaskIndex = rootView.findViewById(R.id.tv_item_taskIndex);
      if (tvItemTaskIndex == null) {
        id = R.id.tv_item_taskIndex;
        break missingId;
      }
      TextView tvItemTaskStatus = rootView.findViewById(R.id.tv_item_taskStatus);
      if (tvItemTaskStatus == null) {
        id = R.id.tv_item_taskStatus;
        break missingId;
      }
      TextView tvItemTaskTitle = rootView.findViewById(R.id.tv_item_taskTitle);
      if (tvItemTaskTitle == null) {
        id = R.id.tv_item_taskTitle;
        break missingId;
      }
      // Runs only after all seven views are found. The root cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ItemTaskDetailBinding((LinearLayout) rootView, btnItemFold, layoutItemCourseExpand,
          recyclerView, tvItemCredit, tvItemTaskIndex, tvItemTaskStatus, tvItemTaskTitle);
    }
    // Reports just the first missing ID. For example, with both btn_item_fold and tv_item_credit
    // absent, only btn_item_fold is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
