/*
 * Exposes the nine views of adapter_exam_judge_choice as final fields and offers static factories
 * that inflate that layout or wrap an already inflated view. The overloads without a component use
 * DataBindingUtil's default component and pass control to the deprecated overloads, which give
 * R.layout.adapter_exam_judge_choice to ViewDataBinding. AdapterExamJudgeChoiceBindingImpl maps
 * the views to slots and passes them to the protected constructor, which assigns each field once.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

/**
 * Data binding for adapter_exam_judge_choice.
 */
public abstract class AdapterExamJudgeChoiceBinding extends ViewDataBinding {
  /**
   * mImageViewRight and mImageViewWrong are read from slots 4 and 6 of the subclass array; their
   * rows, mLinearLayoutItemRight and mLinearLayoutItemWrong, are in slots 3 and 5.
   */
  @NonNull
  public final ImageView mImageViewRight;

  @NonNull
  public final ImageView mImageViewWrong;

  /**
   * A LinearLayout at slot 7, separate from the root LinearLayout, which has no field here.
   */
  @NonNull
  public final LinearLayout mLinearLayoutAnswer;

  @NonNull
  public final LinearLayout mLinearLayoutItemRight;

  @NonNull
  public final LinearLayout mLinearLayoutItemWrong;

  @NonNull
  public final TextView mTextViewQuestion;

  @NonNull
  public final TextView mTextViewRight;

  @NonNull
  public final TextView mTextViewType;

  @NonNull
  public final TextView mTextViewUser;

  /**
   * Parameters are alphabetical by field name, and the subclass feeds them by position from its
   * slots. Two ImageViews, three LinearLayouts and four TextViews share types, so a swap would
   * compile and bind the wrong view.
   */
  protected AdapterExamJudgeChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageViewRight,
      ImageView mImageViewWrong,
      LinearLayout mLinearLayoutAnswer,
      LinearLayout mLinearLayoutItemRight,
      LinearLayout mLinearLayoutItemWrong,
      TextView mTextViewQuestion,
      TextView mTextViewRight,
      TextView mTextViewType,
      TextView mTextViewUser) {
    // The superclass comes first; the subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewRight = mImageViewRight;
    this.mImageViewWrong = mImageViewWrong;
    this.mLinearLayoutAnswer = mLinearLayoutAnswer;
    this.mLinearLayoutItemRight = mLinearLayoutItemRight;
    this.mLinearLayoutItemWrong = mLinearLayoutItemWrong;
    this.mTextViewQuestion = mTextViewQuestion;
    this.mTextViewRight = mTextViewRight;
    this.mTextViewType = mTextViewType;
    this.mTextViewUser = mTextViewUser;
  }

  @NonNull
  public static AdapterExamJudgeChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and follows the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamJudgeChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterExamJudgeChoiceBinding>inflateInternal(inflater, R.layout.adapter_exam_judge_choice, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExamJudgeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamJudgeChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<AdapterExamJudgeChoiceBinding>inflateInternal(inflater, R.layout.adapter_exam_judge_choice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AdapterExamJudgeChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExamJudgeChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterExamJudgeChoiceBinding)bind(component, view, R.layout.adapter_exam_judge_choice);
  }
}
