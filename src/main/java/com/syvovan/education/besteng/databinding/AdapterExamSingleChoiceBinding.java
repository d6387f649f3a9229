/*
 * Exposes the six views of adapter_exam_single_choice as final fields and offers static factories
 * that inflate that layout or wrap a view already inflated from it. The overloads without a
 * component supply DataBindingUtil's default component and pass control to the deprecated
 * overloads. Those hand R.layout.adapter_exam_single_choice to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The protected constructor takes every view from a subclass and stores each
 * one once.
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

/**
 * Data binding for adapter_exam_single_choice.
 */
public abstract class AdapterExamSingleChoiceBinding extends ViewDataBinding {
  /**
   * Two LinearLayout fields, mLinearLayoutAnswer and mLinearLayoutItems, share one type, as do the
   * four TextViews, so a subclass must pass them in exactly this field order.
   */
  @NonNull
  public final LinearLayout mLinearLayoutAnswer;

  @NonNull
  public final LinearLayout mLinearLayoutItems;

  @NonNull
  public final TextView mTextViewQuestion;

  @NonNull
  public final TextView mTextViewRight;

  @NonNull
  public final TextView mTextViewType;

  @NonNull
  public final TextView mTextViewUser;

  /**
   * Views are passed in alphabetical order of field name; a subclass supplies them by position, so
   * swapping two same-typed parameters would compile and bind the wrong view.
   */
  protected AdapterExamSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearLayoutAnswer,
      LinearLayout mLinearLayoutItems,
      TextView mTextViewQuestion,
      TextView mTextViewRight,
      TextView mTextViewType,
      TextView mTextViewUser) {
    // The superclass is built before any field is assigned; _localFieldCount is the number of
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayoutAnswer = mLinearLayoutAnswer;
    this.mLinearLayoutItems = mLinearLayoutItems;
    this.mTextViewQuestion = mTextViewQuestion;
    this.mTextViewRight = mTextViewRight;
    this.mTextViewType = mTextViewType;
    this.mTextViewUser = mTextViewUser;
  }

  @NonNull
  public static AdapterExamSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and follows the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<AdapterExamSingleChoiceBinding>inflateInternal(inflater, R.layout.adapter_exam_single_choice, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExamSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<AdapterExamSingleChoiceBinding>inflateInternal(inflater, R.layout.adapter_exam_single_choice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AdapterExamSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExamSingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterExamSingleChoiceBinding)bind(component, view, R.layout.adapter_exam_single_choice);
  }
}
