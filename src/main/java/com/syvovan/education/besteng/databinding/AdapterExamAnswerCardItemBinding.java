/*
 * Declares the binding type for the exam answer card item layout, exposing its single
 * AppCompatTextView and the static factories that obtain a binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id and every bind overload reaches
 * ViewDataBinding.bind, so the data-binding library picks and builds the concrete subclass
 * registered for the layout; overloads without a component argument pass DataBindingUtil's
 * default.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public abstract class AdapterExamAnswerCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mTextViewItem;

  /**
   * Passes the root and the observed-field count to ViewDataBinding and keeps the text view the
   * subclass found.
   */
  protected AdapterExamAnswerCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView mTextViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTextViewItem = mTextViewItem;
  }

  @NonNull
  public static AdapterExamAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the three-argument overload reaches this with DataBindingUtil's default
    // component, and attachToRoot true adds the item to root.
    return ViewDataBinding.<AdapterExamAnswerCardItemBinding>inflateInternal(inflater, R.layout.adapter_exam_answer_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExamAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the item root gets no layout parameters from a parent and is not attached.
    return ViewDataBinding.<AdapterExamAnswerCardItemBinding>inflateInternal(inflater, R.layout.adapter_exam_answer_card_item, null, false, component);
  }

  public static AdapterExamAnswerCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExamAnswerCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result, built for this layout id on view, to this abstract type.
    return (AdapterExamAnswerCardItemBinding)bind(component, view, R.layout.adapter_exam_answer_card_item);
  }
}
