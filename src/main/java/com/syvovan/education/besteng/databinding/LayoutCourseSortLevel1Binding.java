/*
 * Gives typed access to the sort-option row layout, which holds a flag image and a text view.
 * inflate loads layout_course_sort_level_1 and passes its root to bind. bind finds both views by
 * ID and throws with the resource name of the first one missing, so the private constructor only
 * runs once both are non-null.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutCourseSortLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSortFlag;

  @NonNull
  public final TextView tvSortContent;

  private LayoutCourseSortLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSortFlag, @NonNull TextView tvSortContent) {
    this.rootView = rootView;
    this.ivSortFlag = ivSortFlag;
    this.tvSortContent = tvSortContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseSortLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseSortLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is not attached by the inflater, so the returned
    // view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_course_sort_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseSortLevel1Binding bind(@NonNull View rootView) {
    int id;
    // If ivSortFlag is found but tvSortContent is not, id still holds R.id.tvSortContent when the
    // break lands below, so the exception names tvSortContent.
    missingId: {
      id = R.id.ivSortFlag;
      ImageView ivSortFlag = rootView.findViewById(id);
      if (ivSortFlag == null) {
        break missingId;
      }

      id = R.id.tvSortContent;
      TextView tvSortContent = rootView.findViewById(id);
      if (tvSortContent == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutCourseSortLevel1Binding((ConstraintLayout) rootView, ivSortFlag,
          tvSortContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
