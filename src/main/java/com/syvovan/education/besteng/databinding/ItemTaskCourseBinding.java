/*
 * Binds the item_task_course layout: a ConstraintLayout root with an ImageView and TextView for
 * the course type, a LinearLayout llType, and TextViews for status and title. inflate creates the
 * tree and delegates to bind, which resolves five IDs in a set order. bind returns a binding whose
 * final fields all hold found views, or throws a NullPointerException carrying the first missing
 * resource name.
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

public final class ItemTaskCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icItemCourseType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvItemCourseStatus;

  @NonNull
  public final TextView tvItemCourseTitle;

  @NonNull
  public final TextView tvItemCourseType;

  private ItemTaskCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icItemCourseType, @NonNull LinearLayout llType,
      @NonNull TextView tvItemCourseStatus, @NonNull TextView tvItemCourseTitle,
      @NonNull TextView tvItemCourseType) {
    this.rootView = rootView;
    this.icItemCourseType = icItemCourseType;
    this.llType = llType;
    this.tvItemCourseStatus = tvItemCourseStatus;
    this.tvItemCourseTitle = tvItemCourseTitle;
    this.tvItemCourseType = tvItemCourseType;
  }

  /**
   * The covariant return lets callers treat the root as a ConstraintLayout directly, for example
   * to add it to a list row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attachToParent only decides whether addView runs
    // afterward. A null parent with true fails there.
    View root = inflater.inflate(R.layout.item_task_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The ID spellings used here must match the layout exactly, such as ic_item_courseType. A
      // mismatch makes findViewById return null and lands in the throw below.
      ImageView icItemCourseType = rootView.findViewById(R.id.ic_item_courseType);
      if (icItemCourseType == null) {
        id = R.id.ic_item_courseType;
        break missingId;
      }
      // llType is typed as LinearLayout, so a view under ll_type of another class fails with
      // ClassCastException instead of the missing-ID message.
      LinearLayout llType = rootView.findViewById(R.id.ll_type);
      if (llType == null) {
        id = R.id.ll_type;
        break missingId;
      }
      TextView tvItemCourseStatus = rootView.findViewById(R.id.tv_item_courseStatus);
      if (tvItemCourseStatus == null) {
        id = R.id.tv_item_courseStatus;
        break missingId;
      }
      TextView tvItemCourseTitle = rootView.findViewById(R.id.tv_item_courseTitle);
      if (tvItemCourseTitle == null) {
        id = R.id.tv_item_courseTitle;
        break missingId;
      }
      TextView tvItemCourseType = rootView.findViewById(R.id.tv_item_courseType);
      if (tvItemCourseType == null) {
        id = R.id.tv_item_courseType;
        break missingId;
      }
      // Reached only when all five lookups succeeded. The root cast still requires the bound view
      // to be a ConstraintLayout.
      return new ItemTaskCourseBinding((ConstraintLayout) rootView, icItemCourseType, llType,
          tvItemCourseStatus, tvItemCourseTitle, tvItemCourseType);
    }
    // The message names one ID. If icItemCourseType and tvItemCourseTitle are both missing, only
    // ic_item_courseType appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
