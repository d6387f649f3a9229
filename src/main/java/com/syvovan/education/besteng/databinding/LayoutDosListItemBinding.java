/*
 * Holds typed references to the views of the R.layout.layout_dos_list_item layout, whose root is a
 * ConstraintLayout. Either inflate overload ends in bind, which looks up the nine child views by
 * id once, so callers read the public fields instead of repeating findViewById. The fields are
 * final and set only through the private constructor, so a binding never holds a null view; a
 * missing id makes bind throw instead.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutDosListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as ViewBinding requires; it is the inflated or
   * bound view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCourse;

  @NonNull
  public final ImageView ivCourseCredit;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonCourseState;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutDosListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivCourse, @NonNull ImageView ivCourseCredit,
      @NonNull QMUIRoundButton mQMUIRoundButtonCourseState, @NonNull TextView tvComment,
      @NonNull TextView tvCredit, @NonNull TextView tvLike, @NonNull TextView tvRead,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.ivCourseCredit = ivCourseCredit;
    this.mQMUIRoundButtonCourseState = mQMUIRoundButtonCourseState;
    this.tvComment = tvComment;
    this.tvCredit = tvCredit;
    this.tvLike = tvLike;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must add it to a container.
   */
  @NonNull
  public static LayoutDosListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it
    // attaching, so attaching is decided only by attachToParent below.
    View root = inflater.inflate(R.layout.layout_dos_list_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order; the cast on return needs rootView to be a
   * ConstraintLayout, otherwise a ClassCastException is thrown after every lookup has succeeded.
   */
  @NonNull
  public static LayoutDosListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found;
    // for example, a layout lacking tv_like breaks after tv_comment and tv_credit are found, and
    // the message names tv_like.
    missingId: {
      id = R.id.iv_course;
      QMUIRadiusImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_course_credit;
      ImageView ivCourseCredit = rootView.findViewById(id);
      if (ivCourseCredit == null) {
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

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDosListItemBinding((ConstraintLayout) rootView, ivCourse, ivCourseCredit,
          mQMUIRoundButtonCourseState, tvComment, tvCredit, tvLike, tvRead, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
