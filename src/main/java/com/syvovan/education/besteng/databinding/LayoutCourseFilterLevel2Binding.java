/*
 * Wraps the one TextView of the layout_course_filter_level_2 layout under a LinearLayout root.
 * inflate produces the tree and calls bind, which finds tv_find_filter_type_item by id and either
 * returns the holder or throws a NullPointerException naming that id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutCourseFilterLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFindFilterTypeItem;

  private LayoutCourseFilterLevel2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFindFilterTypeItem) {
    this.rootView = rootView;
    this.tvFindFilterTypeItem = tvFindFilterTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseFilterLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFilterLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false. The later addView
    // attaches the root only when attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_course_filter_level_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFilterLevel2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_find_filter_type_item;
      TextView tvFindFilterTypeItem = rootView.findViewById(id);
      if (tvFindFilterTypeItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. findViewById searches the root and its descendants,
      // so the TextView may sit at any depth.
      return new LayoutCourseFilterLevel2Binding((LinearLayout) rootView, tvFindFilterTypeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
