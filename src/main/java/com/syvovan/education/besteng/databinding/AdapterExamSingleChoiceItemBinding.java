/*
 * Declares the typed view holder for the single-choice exam item layout. It has four public view
 * references that are fixed at construction, plus static factories that either inflate that layout
 * or bind a view that is already inflated. Every factory ends in ViewDataBinding's inflateInternal
 * or bind, keyed by R.layout.adapter_exam_single_choice_item. The overloads that take no component
 * pass DataBindingUtil's default component.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public abstract class AdapterExamSingleChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mImageViewA;

  @NonNull
  public final LinearLayoutCompat mLinearLayoutItem;

  @NonNull
  public final TextView mTextViewA;

  @NonNull
  public final TextView mTextViewItem;

  /**
   * Only subclasses construct it. The view references are stored as given and never reassigned, so
   * callers must pass views already resolved from the inflated tree.
   */
  protected AdapterExamSingleChoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView mImageViewA, LinearLayoutCompat mLinearLayoutItem,
      TextView mTextViewA, TextView mTextViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewA = mImageViewA;
    this.mLinearLayoutItem = mLinearLayoutItem;
    this.mTextViewA = mTextViewA;
    this.mTextViewItem = mTextViewItem;
  }

  @NonNull
  public static AdapterExamSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point. It defers to the component overload with the default
    // component, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root with attachToRoot lets inflateInternal apply the parent's layout params and
    // optionally attach. The layout id selects which binding is created.
    return ViewDataBinding.<AdapterExamSingleChoiceItemBinding>inflateInternal(inflater, R.layout.adapter_exam_single_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExamSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but with no parent to attach to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root's XML layout params are not applied, and
    // the caller must add the root to a container itself.
    return ViewDataBinding.<AdapterExamSingleChoiceItemBinding>inflateInternal(inflater, R.layout.adapter_exam_single_choice_item, null, false, component);
  }

  public static AdapterExamSingleChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExamSingleChoiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast narrows its general
    // ViewDataBinding result to this type.
    return (AdapterExamSingleChoiceItemBinding)bind(component, view, R.layout.adapter_exam_single_choice_item);
  }
}
