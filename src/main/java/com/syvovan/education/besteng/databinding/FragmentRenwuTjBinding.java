/*
 * Binds the fragment_renwu_tj layout: a LinearLayout root holding an EmptyView, a MyGridView, a
 * ScrollView, a SmartRefreshLayout and two TextViews. inflate produces the view tree and hands its
 * root to bind, and bind alone decides whether a binding is created. It finds all six children by
 * id beneath the root and throws instead of returning when any is absent, so every field of an
 * instance refers to a view of that tree.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.benteng.views.MyGridView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRenwuTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MyGridView gvCourseList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvUserTaskFinish;

  @NonNull
  public final TextView tvUserTaskUnfinished;

  private FragmentRenwuTjBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull MyGridView gvCourseList, @NonNull ScrollView scrollView,
      @NonNull SmartRefreshLayout smartFreshLayout, @NonNull TextView tvUserTaskFinish,
      @NonNull TextView tvUserTaskUnfinished) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gvCourseList = gvCourseList;
    this.scrollView = scrollView;
    this.smartFreshLayout = smartFreshLayout;
    this.tvUserTaskFinish = tvUserTaskFinish;
    this.tvUserTaskUnfinished = tvUserTaskUnfinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the root's own layout attributes are not resolved against a
   * container, and the caller must add getRoot() wherever it belongs.
   */
  @NonNull
  public static FragmentRenwuTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeping the inflater's attach flag false makes it return the layout root, which bind needs;
   * with attach true it would return parent instead. A true attachToParent therefore adds the root
   * afterwards, and parent must then be non-null.
   */
  @NonNull
  public static FragmentRenwuTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renwu_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, empty_view first and tv_user_task_unfinished last, and each one
   * records its id first. For example, when gv_course_list is absent, the break comes after one
   * successful lookup and the message names gv_course_list. The cast assumes rootView is a
   * LinearLayout and throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentRenwuTjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gv_course_list;
      MyGridView gvCourseList = rootView.findViewById(R.id.gv_course_list);
      if (gvCourseList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(R.id.smart_fresh_layout);
      if (smartFreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_task_finish;
      TextView tvUserTaskFinish = rootView.findViewById(R.id.tv_user_task_finish);
      if (tvUserTaskFinish == null) {
        break missingId;
      }

      id = R.id.tv_user_task_unfinished;
      TextView tvUserTaskUnfinished = rootView.findViewById(R.id.tv_user_task_unfinished);
      if (tvUserTaskUnfinished == null) {
        break missingId;
      }

      return new FragmentRenwuTjBinding((LinearLayout) rootView, emptyView, gvCourseList, scrollView,
          smartFreshLayout, tvUserTaskFinish, tvUserTaskUnfinished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
