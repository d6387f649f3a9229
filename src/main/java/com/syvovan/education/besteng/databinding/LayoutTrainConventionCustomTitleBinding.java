/*
 * Declares the data-binding type for the custom-title layout, which exposes a single title
 * TextView. The class is abstract, so instances come only from the static factories. Each factory
 * passes the layout ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * data-binding library builds the concrete binding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component.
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

public abstract class LayoutTrainConventionCustomTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTextViewCustomTitle;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
   * passes 0.
   */
  protected LayoutTrainConventionCustomTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTextViewCustomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTextViewCustomTitle = mTextViewCustomTitle;
  }

  @NonNull
  public static LayoutTrainConventionCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrainConventionCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {

    // attachToParent goes straight to the library's inflation; the cast narrows the result to this
    // abstract type.
    return (LayoutTrainConventionCustomTitleBinding)ViewDataBinding.<LayoutTrainConventionCustomTitleBinding>inflateInternal(inflater, R.layout.layout_train_convention_custom_title, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTrainConventionCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component; the overload it calls inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrainConventionCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, without layout params from a container.
    return (LayoutTrainConventionCustomTitleBinding)ViewDataBinding.<LayoutTrainConventionCustomTitleBinding>inflateInternal(inflater, R.layout.layout_train_convention_custom_title, null, false, component);
  }

  public static LayoutTrainConventionCustomTitleBinding bind(@NonNull View view) {
    // Uses the default component; the view should be this layout's root, because matching is done
    // by layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrainConventionCustomTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects this layout's binding inside the library; the result is then cast.
    return (LayoutTrainConventionCustomTitleBinding)bind(component, view, R.layout.layout_train_convention_custom_title);
  }
}
