/*
 * Declares the data-binding type for the custom-image layout, which exposes an image container and
 * an image title TextView. The class is abstract, so callers get instances only through the static
 * factories. Each factory passes the layout ID to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the data-binding library builds the concrete binding for that layout.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public abstract class LayoutTrainConventionCustomImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mLinearLayoutCompatImage;

  @NonNull
  public final TextView mTextViewImageTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * concrete subclass passes 0.
   */
  protected LayoutTrainConventionCustomImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat mLinearLayoutCompatImage,
      TextView mTextViewImageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayoutCompatImage = mLinearLayoutCompatImage;
    this.mTextViewImageTitle = mTextViewImageTitle;
  }

  @NonNull
  public static LayoutTrainConventionCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrainConventionCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {

    // Unlike the plain view-binding classes, this overload forwards attachToParent to the
    // library's inflation instead of adding the view itself. The cast is needed because
    // inflateInternal is typed on the abstract binding.
    return (LayoutTrainConventionCustomImageBinding)ViewDataBinding.<LayoutTrainConventionCustomImageBinding>inflateInternal(inflater, R.layout.layout_train_convention_custom_image, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTrainConventionCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the overload it calls inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrainConventionCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and the root's layout_ attributes
    // are not resolved.
    return (LayoutTrainConventionCustomImageBinding)ViewDataBinding.<LayoutTrainConventionCustomImageBinding>inflateInternal(inflater, R.layout.layout_train_convention_custom_image, null, false, component);
  }

  public static LayoutTrainConventionCustomImageBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in should be the root of this layout, because
    // the library matches it by the layout ID below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrainConventionCustomImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library pick the binding class for this layout; the result is then
    // cast to the abstract type.
    return (LayoutTrainConventionCustomImageBinding)bind(component, view, R.layout.layout_train_convention_custom_image);
  }
}
