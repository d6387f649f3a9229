/*
 * Declares the data-binding type for the custom-text layout, which exposes a key TextView and a
 * value TextView. Because the class is abstract, instances come only from the static factories.
 * Each factory passes the layout ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind so
 * the data-binding library builds the concrete binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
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

public abstract class LayoutTrainConventionCustomTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTextViewCustomKey;

  @NonNull
  public final TextView mTextViewCustomValue;

  /**
   * _localFieldCount is the number of observable fields tracked by ViewDataBinding; the concrete
   * subclass passes 0.
   */
  protected LayoutTrainConventionCustomTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTextViewCustomKey, TextView mTextViewCustomValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTextViewCustomKey = mTextViewCustomKey;
    this.mTextViewCustomValue = mTextViewCustomValue;
  }

  @NonNull
  public static LayoutTrainConventionCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrainConventionCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {

    // attachToParent is forwarded to the library's inflation rather than handled here. The cast
    // narrows the library result to this abstract type.
    return (LayoutTrainConventionCustomTextBinding)ViewDataBinding.<LayoutTrainConventionCustomTextBinding>inflateInternal(inflater, R.layout.layout_train_convention_custom_text, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTrainConventionCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overload it calls inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrainConventionCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout_ attributes are not resolved against a
    // container.
    return (LayoutTrainConventionCustomTextBinding)ViewDataBinding.<LayoutTrainConventionCustomTextBinding>inflateInternal(inflater, R.layout.layout_train_convention_custom_text, null, false, component);
  }

  public static LayoutTrainConventionCustomTextBinding bind(@NonNull View view) {
    // Supplies the default component. The view should be the root of this layout, because binding
    // is keyed by the layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrainConventionCustomTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout ID so the library chooses this layout's binding, then casts the result.
    return (LayoutTrainConventionCustomTextBinding)bind(component, view, R.layout.layout_train_convention_custom_text);
  }
}
