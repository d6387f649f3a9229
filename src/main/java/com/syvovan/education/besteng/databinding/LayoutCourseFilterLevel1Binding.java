/*
 * Binds the layout_course_filter_level_1 layout, a LinearLayout holding a RecyclerView and a
 * TextView. inflate builds the view tree and hands it to bind, which looks up recyclerview_level_2
 * first and tv_find_filter_type second. The holder is returned only if both are present.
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

public final class LayoutCourseFilterLevel1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned as found: the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewLevel2;

  @NonNull
  public final TextView tvFindFilterType;

  private LayoutCourseFilterLevel1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewLevel2, @NonNull TextView tvFindFilterType) {
    this.rootView = rootView;
    this.recyclerviewLevel2 = recyclerviewLevel2;
    this.tvFindFilterType = tvFindFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseFilterLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFilterLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater assign layout parameters without attaching. Attaching is done
    // by addView only when requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_filter_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFilterLevel1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With the RecyclerView missing, the block breaks at once with id set to
    // R.id.recyclerview_level_2, and tv_find_filter_type is never searched.
    missingId: {
      id = R.id.recyclerview_level_2;
      RecyclerView recyclerviewLevel2 = rootView.findViewById(id);
      if (recyclerviewLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_find_filter_type;
      TextView tvFindFilterType = rootView.findViewById(id);
      if (tvFindFilterType == null) {
        break missingId;
      }

      return new LayoutCourseFilterLevel1Binding((LinearLayout) rootView, recyclerviewLevel2,
          tvFindFilterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
