/*
 * Gives typed access to the item_traning_schedule layout: a ConstraintLayout root containing an
 * inner ConstraintLayout, four TextViews, a BeveLabelView and a plain View. The inflate overloads
 * build the tree and pass the root to bind. bind finds the seven children by id in a fixed order
 * and throws on the first absent one. On success, callers get final references to each view and
 * read or update them directly.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.BeveLabelView;
import com.syvovan.education.besteng.R;

public final class ItemTraningScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layoutScheduleItemContent is a child looked up by id, not the root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutScheduleItemContent;

  @NonNull
  public final TextView tvScheduleItemCourseName;

  @NonNull
  public final TextView tvScheduleItemCourseState;

  @NonNull
  public final TextView tvScheduleItemDate;

  @NonNull
  public final TextView tvScheduleItemStatus;

  /**
   * BeveLabelView comes from the com.syvovan.benteng.views package. The view under
   * tv_scheduleItem_typeTag must be that class or a subclass, even though its id begins with tv.
   */
  @NonNull
  public final BeveLabelView tvScheduleItemTypeTag;

  /**
   * Typed as plain View, so any view class under view_scheduleItem_point passes without a cast
   * failure.
   */
  @NonNull
  public final View viewScheduleItemPoint;

  private ItemTraningScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutScheduleItemContent,
      @NonNull TextView tvScheduleItemCourseName, @NonNull TextView tvScheduleItemCourseState,
      @NonNull TextView tvScheduleItemDate, @NonNull TextView tvScheduleItemStatus,
      @NonNull BeveLabelView tvScheduleItemTypeTag, @NonNull View viewScheduleItemPoint) {
    this.rootView = rootView;
    this.layoutScheduleItemContent = layoutScheduleItemContent;
    this.tvScheduleItemCourseName = tvScheduleItemCourseName;
    this.tvScheduleItemCourseState = tvScheduleItemCourseState;
    this.tvScheduleItemDate = tvScheduleItemDate;
    this.tvScheduleItemStatus = tvScheduleItemStatus;
    this.tvScheduleItemTypeTag = tvScheduleItemTypeTag;
    this.viewScheduleItemPoint = viewScheduleItemPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraningScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraningScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout parameters. The addView below attaches on
    // request, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_traning_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraningScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The seven lookups run from layout_scheduleItem_content to view_scheduleItem_point, and id
    // always holds the one just tried. If the date and status views are both missing, the message
    // names tv_scheduleItem_date.
    missingId: {
      id = R.id.layout_scheduleItem_content;
      ConstraintLayout layoutScheduleItemContent = rootView.findViewById(id);
      if (layoutScheduleItemContent == null) {
        break missingId;
      }

      id = R.id.tv_scheduleItem_courseName;
      TextView tvScheduleItemCourseName = rootView.findViewById(id);
      if (tvScheduleItemCourseName == null) {
        break missingId;
      }

      id = R.id.tv_scheduleItem_courseState;
      TextView tvScheduleItemCourseState = rootView.findViewById(id);
      if (tvScheduleItemCourseState == null) {
        break missingId;
      }

      id = R.id.tv_scheduleItem_date;
      TextView tvScheduleItemDate = rootView.findViewById(id);
      if (tvScheduleItemDate == null) {
        break missingId;
      }

      id = R.id.tv_scheduleItem_status;
      TextView tvScheduleItemStatus = rootView.findViewById(id);
      if (tvScheduleItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_scheduleItem_typeTag;
      // The generic findViewById result is cast to BeveLabelView at this assignment, so another
      // class under this id throws ClassCastException instead of breaking out.
      BeveLabelView tvScheduleItemTypeTag = rootView.findViewById(id);
      if (tvScheduleItemTypeTag == null) {
        break missingId;
      }

      id = R.id.view_scheduleItem_point;
      View viewScheduleItemPoint = rootView.findViewById(id);
      if (viewScheduleItemPoint == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all seven children are found, so missing
      // views are reported before a wrong root class.
      return new ItemTraningScheduleBinding((ConstraintLayout) rootView, layoutScheduleItemContent,
          tvScheduleItemCourseName, tvScheduleItemCourseState, tvScheduleItemDate,
          tvScheduleItemStatus, tvScheduleItemTypeTag, viewScheduleItemPoint);
    }
    // The message is the fixed prefix followed by the resource name of the saved id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
