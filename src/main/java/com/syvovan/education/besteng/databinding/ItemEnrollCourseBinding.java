/*
 * Binds the views of the item_enroll_course layout: one ImageView and five TextViews, kept with a
 * LinearLayoutCompat root in final fields. The inflate overloads create the view tree and call
 * bind, which searches the six ids in a fixed order. Binding succeeds only if every search returns
 * a view; the first miss ends it with a NullPointerException naming that id. Callers then fill the
 * text views and the image view through the public fields.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemEnrollCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClassItemSelect;

  @NonNull
  public final TextView tvClassItemName;

  @NonNull
  public final TextView tvClassItemReportAddress;

  @NonNull
  public final TextView tvClassItemReportTime;

  @NonNull
  public final TextView tvClassItemTrainAddress;

  @NonNull
  public final TextView tvClassItemTrainDate;

  /**
   * Private, so instances come only from bind, which passes six views it has already checked for
   * null.
   */
  private ItemEnrollCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClassItemSelect, @NonNull TextView tvClassItemName,
      @NonNull TextView tvClassItemReportAddress, @NonNull TextView tvClassItemReportTime,
      @NonNull TextView tvClassItemTrainAddress, @NonNull TextView tvClassItemTrainDate) {
    this.rootView = rootView;
    this.ivClassItemSelect = ivClassItemSelect;
    this.tvClassItemName = tvClassItemName;
    this.tvClassItemReportAddress = tvClassItemReportAddress;
    this.tvClassItemReportTime = tvClassItemReportTime;
    this.tvClassItemTrainAddress = tvClassItemTrainAddress;
    this.tvClassItemTrainDate = tvClassItemTrainDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, since the inflater has no
    // container to create params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; keeping attachToRoot false makes the return value
    // the layout root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_enroll_course, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported. For example, if tv_classItem_reportTime
    // and tv_classItem_trainDate are both absent, the fourth check breaks first, so the message
    // names tv_classItem_reportTime and the later views are never searched.
    missingId: {
      id = R.id.iv_classItem_select;
      ImageView ivClassItemSelect = rootView.findViewById(id);
      if (ivClassItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_classItem_name;
      TextView tvClassItemName = rootView.findViewById(id);
      if (tvClassItemName == null) {
        break missingId;
      }

      id = R.id.tv_classItem_reportAddress;
      TextView tvClassItemReportAddress = rootView.findViewById(id);
      if (tvClassItemReportAddress == null) {
        break missingId;
      }

      id = R.id.tv_classItem_reportTime;
      TextView tvClassItemReportTime = rootView.findViewById(id);
      if (tvClassItemReportTime == null) {
        break missingId;
      }

      id = R.id.tv_classItem_trainAddress;
      TextView tvClassItemTrainAddress = rootView.findViewById(id);
      if (tvClassItemTrainAddress == null) {
        break missingId;
      }

      id = R.id.tv_classItem_trainDate;
      TextView tvClassItemTrainDate = rootView.findViewById(id);
      if (tvClassItemTrainDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a LinearLayoutCompat.
      return new ItemEnrollCourseBinding((LinearLayoutCompat) rootView, ivClassItemSelect,
          tvClassItemName, tvClassItemReportAddress, tvClassItemReportTime, tvClassItemTrainAddress,
          tvClassItemTrainDate);
    }
    // getResourceName yields the package:type/entry form of the id so the message names the view,
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
