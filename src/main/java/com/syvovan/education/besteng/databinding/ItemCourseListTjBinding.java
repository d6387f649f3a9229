/*
 * Binds the views of the item_course_list_tj layout so callers can reach them through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which finds eleven child views by id and stores them, with the LinearLayout root, in final
 * fields. A caller either inflates a new tree or binds one it already has, then reads the public
 * fields to fill in text, images, the progress bar and the round button. Binding is all or
 * nothing: the first view not found stops it with a NullPointerException naming that id, so a
 * returned object never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemCourseListTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivCourseCredit;

  @NonNull
  public final TextView ivFinish;

  @NonNull
  public final ConstraintLayout layoutCredit;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonCourseState;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemCourseListTjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourse,
      @NonNull ImageView ivCourseCredit, @NonNull TextView ivFinish,
      @NonNull ConstraintLayout layoutCredit, @NonNull QMUIRoundButton mQMUIRoundButtonCourseState,
      @NonNull TextView tvComment, @NonNull TextView tvCredit, @NonNull TextView tvIntroduce,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.ivCourseCredit = ivCourseCredit;
    this.ivFinish = ivFinish;
    this.layoutCredit = layoutCredit;
    this.mQMUIRoundButtonCourseState = mQMUIRoundButtonCourseState;
    this.tvComment = tvComment;
    this.tvCredit = tvCredit;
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
  public static ItemCourseListTjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument form when the row goes into a list or
    // other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned view is the layout root itself, which is what bind needs; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.item_course_list_tj, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListTjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // For example, if iv_course and iv_course_credit are found but iv_finish is not, the third
    // check breaks and the exception names iv_finish, even if later views are absent too.
    missingId: {
      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_course_credit;
      ImageView ivCourseCredit = rootView.findViewById(id);
      if (ivCourseCredit == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      TextView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.layout_credit;
      ConstraintLayout layoutCredit = rootView.findViewById(id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonCourseState;
      QMUIRoundButton mQMUIRoundButtonCourseState = rootView.findViewById(id);
      if (mQMUIRoundButtonCourseState == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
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
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new ItemCourseListTjBinding((LinearLayout) rootView, ivCourse, ivCourseCredit,
          ivFinish, layoutCredit, mQMUIRoundButtonCourseState, tvComment, tvCredit, tvIntroduce,
          tvProgress, tvTitle, viewProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
