/*
 * Holds the six views of the activity_train_homework layout in public final fields, each typed by
 * its widget class, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in ViewDataBinding.bind, both given R.layout.activity_train_homework, so the
 * library builds the concrete binding and calls the protected constructor with the views it found.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivenor.views.YDSTopBar;

public abstract class ActivityTrainHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinearLayoutQuestionContainer;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonSave;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonSubmit;

  @NonNull
  public final TextView mTextViewHomework;

  @NonNull
  public final TextView mTextViewHomeworkTime;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * Receives views that the caller has already resolved and assigns each to its field once;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityTrainHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearLayoutQuestionContainer, QMUIRoundButton mQMUIRoundButtonSave,
      QMUIRoundButton mQMUIRoundButtonSubmit, TextView mTextViewHomework,
      TextView mTextViewHomeworkTime, YDSTopBar mYDSTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayoutQuestionContainer = mLinearLayoutQuestionContainer;
    this.mQMUIRoundButtonSave = mQMUIRoundButtonSave;
    this.mQMUIRoundButtonSubmit = mQMUIRoundButtonSubmit;
    this.mTextViewHomework = mTextViewHomework;
    this.mTextViewHomeworkTime = mTextViewHomeworkTime;
    this.mYDSTopBar = mYDSTopBar;
  }

  @NonNull
  public static ActivityTrainHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, a non-null root
    // still supplies the layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainHomeworkBinding>inflateInternal(inflater, R.layout.activity_train_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result stays detached and its root layout parameters are
    // not generated for any parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTrainHomeworkBinding>inflateInternal(inflater, R.layout.activity_train_homework, null, false, component);
  }

  public static ActivityTrainHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Inflates nothing: it builds a binding over an existing view that must hold this layout, and
    // the cast relies on the library returning a binding for that layout id.
    return (ActivityTrainHomeworkBinding)bind(component, view, R.layout.activity_train_homework);
  }
}
