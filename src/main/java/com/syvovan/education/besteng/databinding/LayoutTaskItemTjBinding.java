/*
 * Gives typed access to the layout_task_item_tj layout: a LinearLayout root with an ImageView,
 * five TextViews and a ProgressBar. The inflate overloads inflate unattached, add the root to a
 * parent on request, and pass it to bind. bind resolves the seven children in declaration order
 * and builds the holder only if every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutTaskItemTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourse;

  /**
   * ivFinish is typed as a TextView, so the view behind iv_finish must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView ivFinish;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  private LayoutTaskItemTjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourse,
      @NonNull TextView ivFinish, @NonNull TextView tvComment, @NonNull TextView tvIntroduce,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.ivFinish = ivFinish;
    this.tvComment = tvComment;
    this.tvIntroduce = tvIntroduce;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskItemTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskItemTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the item root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_task_item_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskItemTjBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource id.
    int id;
    // Seven lookups run in the order shown, and id always holds the current one. For example, if
    // tv_progress and view_progress are both missing, the exception names only tv_progress, and
    // the ProgressBar lookup never runs.
    missingId: {
      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      // The generic findViewById infers TextView from the assignment, so a view of another type at
      // iv_finish throws ClassCastException here instead of reaching the null check.
      TextView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // This is the last lookup. A view at view_progress that is not a ProgressBar fails with
      // ClassCastException.
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Every child was found, so all seven @NonNull fields receive real views. The cast requires
      // the root to be a LinearLayout.
      return new LayoutTaskItemTjBinding((LinearLayout) rootView, ivCourse, ivFinish, tvComment,
          tvIntroduce, tvProgress, tvTitle, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
