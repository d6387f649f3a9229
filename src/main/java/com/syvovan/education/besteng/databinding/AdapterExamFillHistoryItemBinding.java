/*
 * Exposes the four views of adapter_exam_fill_history_item as final fields and provides static
 * inflate and bind factories for that layout. The overloads without a component add
 * DataBindingUtil's default component and pass control to the deprecated overloads. Those give
 * R.layout.adapter_exam_fill_history_item to ViewDataBinding.
 * AdapterExamFillHistoryItemBindingImpl finds the views and hands them to the protected
 * constructor, which stores each one once.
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
 * Data binding for adapter_exam_fill_history_item.
 */
public abstract class AdapterExamFillHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageViewState;

  /**
   * An inner LinearLayout, at slot 1 in the subclass map, separate from the layout's root
   * LinearLayout, which has no field here.
   */
  @NonNull
  public final LinearLayout mLinearLayoutItem;

  @NonNull
  public final TextView mTextViewRightAnswer;

  @NonNull
  public final TextView mTextViewUserAnswer;

  /**
   * Views arrive in alphabetical order of field name, while the subclass supplies them by slot
   * position, so any change to this parameter order must be matched in the subclass's super call.
   */
  protected AdapterExamFillHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageViewState,
      LinearLayout mLinearLayoutItem,
      TextView mTextViewRightAnswer,
      TextView mTextViewUserAnswer) {
    // The superclass is built first; the subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewState = mImageViewState;
    this.mLinearLayoutItem = mLinearLayoutItem;
    this.mTextViewRightAnswer = mTextViewRightAnswer;
    this.mTextViewUserAnswer = mTextViewUserAnswer;
  }

  @NonNull
  public static AdapterExamFillHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then follows the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamFillHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root, if given,
    // only lends its layout parameters.
    return ViewDataBinding.<AdapterExamFillHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_exam_fill_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExamFillHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamFillHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<AdapterExamFillHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_exam_fill_history_item, null, false, component);
  }

  public static AdapterExamFillHistoryItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExamFillHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterExamFillHistoryItemBinding)bind(component, view, R.layout.adapter_exam_fill_history_item);
  }
}
