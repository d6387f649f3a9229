/*
 * Holds typed references to the exam answer card layout's views for the data binding library: a
 * scroll container, two round buttons, four lists and five text views. Static inflate and bind
 * overloads reach the library either with an explicit binding component or with the process
 * default. The library creates a concrete subclass, finds the views and passes them into the
 * protected constructor. The constructor stores them in final fields that stay fixed for the
 * binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract, so instances come only from the library's concrete subclass, obtained through the
 * static factories below.
 */
public abstract class ActivityExamAnswerCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView mNestedScrollView;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonContinue;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonSubmit;

  @NonNull
  public final RecyclerView mRecyclerViewFill;

  @NonNull
  public final RecyclerView mRecyclerViewJudge;

  @NonNull
  public final RecyclerView mRecyclerViewMultipleChoice;

  @NonNull
  public final RecyclerView mRecyclerViewSingleChoice;

  @NonNull
  public final TextView mTextViewFill;

  @NonNull
  public final TextView mTextViewJudge;

  @NonNull
  public final TextView mTextViewMultiple;

  @NonNull
  public final TextView mTextViewSingle;

  @NonNull
  public final TextView mTextViewTitle;

  /**
   * The argument order follows the field order. The concrete subclass must pass each view in its
   * matching position, because four parameters are RecyclerView and five are TextView, so a swap
   * would still compile.
   */
  protected ActivityExamAnswerCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.core.widget.NestedScrollView mNestedScrollView,
      QMUIRoundButton mQMUIRoundButtonContinue, QMUIRoundButton mQMUIRoundButtonSubmit,
      RecyclerView mRecyclerViewFill, RecyclerView mRecyclerViewJudge,
      RecyclerView mRecyclerViewMultipleChoice, RecyclerView mRecyclerViewSingleChoice,
      TextView mTextViewFill, TextView mTextViewJudge, TextView mTextViewMultiple,
      TextView mTextViewSingle, TextView mTextViewTitle) {
    // Passes the component, the root and the observable field count to the base class before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mNestedScrollView = mNestedScrollView;
    this.mQMUIRoundButtonContinue = mQMUIRoundButtonContinue;
    this.mQMUIRoundButtonSubmit = mQMUIRoundButtonSubmit;
    this.mRecyclerViewFill = mRecyclerViewFill;
    this.mRecyclerViewJudge = mRecyclerViewJudge;
    this.mRecyclerViewMultipleChoice = mRecyclerViewMultipleChoice;
    this.mRecyclerViewSingleChoice = mRecyclerViewSingleChoice;
    this.mTextViewFill = mTextViewFill;
    this.mTextViewJudge = mTextViewJudge;
    this.mTextViewMultiple = mTextViewMultiple;
    this.mTextViewSingle = mTextViewSingle;
    this.mTextViewTitle = mTextViewTitle;
  }

  @NonNull
  public static ActivityExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_exam_answer_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the answer card layout with root as the prospective parent, and adds the result to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityExamAnswerCardBinding>inflateInternal(inflater, R.layout.activity_exam_answer_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_exam_answer_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachment off, the returned binding's root stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityExamAnswerCardBinding>inflateInternal(inflater, R.layout.activity_exam_answer_card, null, false, component);
  }

  @NonNull
  public static ActivityExamAnswerCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the answer card layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExamAnswerCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the answer card layout id and casts it to this type.
    return (ActivityExamAnswerCardBinding)bind(component, view, R.layout.activity_exam_answer_card);
  }
}
