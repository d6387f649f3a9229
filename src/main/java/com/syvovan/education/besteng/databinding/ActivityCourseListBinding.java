/*
 * Binds activity_course_list, a LinearLayout containing an EmptyView, a GridView and a
 * SmartRefreshLayout, to three typed fields. inflate creates the tree and delegates to bind. bind
 * finds the three IDs in order and either builds the binding or throws, naming the first missing
 * ID.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final GridView gvCourseList;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private ActivityCourseListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull GridView gvCourseList, @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gvCourseList = gvCourseList;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * after an unattached inflate.
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's ID is stored before it runs, so breaking out leaves the missing ID for the
    // message below.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gv_course_list;
      GridView gvCourseList = rootView.findViewById(id);
      if (gvCourseList == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityCourseListBinding((LinearLayout) rootView, emptyView, gvCourseList,
          smartFreshLayout);
    }
    // getResourceName returns the package:id/entry form, for example ending in id/gv_course_list,
    // so the failure points to the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
