/*
 * Binds the course enrolment layout, rooted in a LinearLayoutCompat, to a title container, a list
 * and two text views. inflate builds the tree without attaching it, adds it to parent only when
 * asked, and passes the root to bind. bind looks the four views up in field order and builds the
 * binding only if all are present. Otherwise it throws NullPointerException naming the first
 * missing id, so callers never see a binding with a null view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityEnrollCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by the id layout_enrollCourse_courseTitle; the field name drops the underscores.
   */
  @NonNull
  public final FrameLayout layoutEnrollCourseCourseTitle;

  @NonNull
  public final RecyclerView recyclerEnrollCourse;

  @NonNull
  public final TextView tvEnrollCourseSubInfo;

  @NonNull
  public final TextView tvEnrollCourseSubmit;

  private ActivityEnrollCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout layoutEnrollCourseCourseTitle,
      @NonNull RecyclerView recyclerEnrollCourse, @NonNull TextView tvEnrollCourseSubInfo,
      @NonNull TextView tvEnrollCourseSubmit) {
    this.rootView = rootView;
    this.layoutEnrollCourseCourseTitle = layoutEnrollCourseCourseTitle;
    this.recyclerEnrollCourse = recyclerEnrollCourse;
    this.tvEnrollCourseSubInfo = tvEnrollCourseSubInfo;
    this.tvEnrollCourseSubmit = tvEnrollCourseSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which is what bind
    // needs; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_enroll_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // If the title container and the submit text are both absent, this first check decides the
      // message, which names layout_enrollCourse_courseTitle.
      id = R.id.layout_enrollCourse_courseTitle;
      FrameLayout layoutEnrollCourseCourseTitle = rootView.findViewById(id);
      if (layoutEnrollCourseCourseTitle == null) {
        break missingId;
      }

      id = R.id.recycler_enrollCourse;
      RecyclerView recyclerEnrollCourse = rootView.findViewById(id);
      if (recyclerEnrollCourse == null) {
        break missingId;
      }

      id = R.id.tv_enrollCourse_subInfo;
      TextView tvEnrollCourseSubInfo = rootView.findViewById(id);
      if (tvEnrollCourseSubInfo == null) {
        break missingId;
      }

      id = R.id.tv_enrollCourse_submit;
      TextView tvEnrollCourseSubmit = rootView.findViewById(id);
      if (tvEnrollCourseSubmit == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root cast fails if the layout root is not a
      // LinearLayoutCompat.
      return new ActivityEnrollCourseBinding((LinearLayoutCompat) rootView,
          layoutEnrollCourseCourseTitle, recyclerEnrollCourse, tvEnrollCourseSubInfo,
          tvEnrollCourseSubmit);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
