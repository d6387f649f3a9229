/*
 * Declares the view fields shared by every binding of the courseware display item layout, plus the
 * static ways to obtain one; the concrete subclass is chosen and built by the data-binding
 * library. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and every bind overload ends in ViewDataBinding.bind, passing either the caller's component or
 * DataBindingUtil's default one.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public abstract class AdapterCoursewareDisplayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageViewArrow;

  @NonNull
  public final TextView mTextViewTitle;

  @NonNull
  public final TextView mTextViewType;

  /**
   * Hands the root and the count of observed local fields to ViewDataBinding, then keeps the three
   * child views the subclass found.
   */
  protected AdapterCoursewareDisplayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mImageViewArrow, TextView mTextViewTitle,
      TextView mTextViewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewArrow = mImageViewArrow;
    this.mTextViewTitle = mTextViewTitle;
    this.mTextViewType = mTextViewType;
  }

  @NonNull
  public static AdapterCoursewareDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one, then takes the
    // deprecated four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCoursewareDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; the returned object is still the
    // binding for the item layout.
    return ViewDataBinding.<AdapterCoursewareDisplayItemBinding>inflateInternal(inflater, R.layout.adapter_courseware_display_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCoursewareDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parented form with no parent, so the item is neither given parent layout
    // parameters nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCoursewareDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCoursewareDisplayItemBinding>inflateInternal(inflater, R.layout.adapter_courseware_display_item, null, false, component);
  }

  public static AdapterCoursewareDisplayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCoursewareDisplayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class registered for this layout id and builds it on view;
    // the result is cast to this abstract type.
    return (AdapterCoursewareDisplayItemBinding)bind(component, view, R.layout.adapter_courseware_display_item);
  }
}
