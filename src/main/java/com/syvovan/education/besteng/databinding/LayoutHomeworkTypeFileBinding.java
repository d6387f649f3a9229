/*
 * Gives typed access to the four views of layout_homework_type_file (one round button and three
 * text views) and offers static ways to create or attach them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind. Both paths return the concrete subclass, which fills the view fields once
 * through the protected constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class LayoutHomeworkTypeFileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonPlanDownload;

  @NonNull
  public final TextView mTextViewQuestionFileSelf;

  @NonNull
  public final TextView mTextViewQuestionPlan;

  @NonNull
  public final TextView mTextViewQuestionPlanDiscribe;

  /**
   * The view fields are final and set only here. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected LayoutHomeworkTypeFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton mQMUIRoundButtonPlanDownload, TextView mTextViewQuestionFileSelf,
      TextView mTextViewQuestionPlan, TextView mTextViewQuestionPlanDiscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mQMUIRoundButtonPlanDownload = mQMUIRoundButtonPlanDownload;
    this.mTextViewQuestionFileSelf = mTextViewQuestionFileSelf;
    this.mTextViewQuestionPlan = mTextViewQuestionPlan;
    this.mTextViewQuestionPlanDiscribe = mTextViewQuestionPlanDiscribe;
  }

  @NonNull
  public static LayoutHomeworkTypeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil, which is null when no default was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeworkTypeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is
    // returned without being added to it.
    return ViewDataBinding.<LayoutHomeworkTypeFileBinding>inflateInternal(inflater, R.layout.layout_homework_type_file, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeworkTypeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeworkTypeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutHomeworkTypeFileBinding>inflateInternal(inflater, R.layout.layout_homework_type_file, null, false, component);
  }

  public static LayoutHomeworkTypeFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeworkTypeFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from layout_homework_type_file. The layout id lets the base class
    // build the matching binding, or return one already stored on the view.
    return (LayoutHomeworkTypeFileBinding)bind(component, view, R.layout.layout_homework_type_file);
  }
}
