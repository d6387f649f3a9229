/*
 * Declares the data-binding holder for the layout_submit_dialog_progress layout and exposes its
 * single ImageView, ivSubmitLoading. A subclass supplies the actual binding logic. Every inflate
 * and bind overload routes into the ViewDataBinding helpers, keyed by the layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the overloads that
 * take a component are marked deprecated.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public abstract class LayoutSubmitDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubmitLoading;

  /**
   * The component, root and local field count go straight to ViewDataBinding. Only ivSubmitLoading
   * is stored here.
   */
  protected LayoutSubmitDialogProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSubmitLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubmitLoading = ivSubmitLoading;
  }

  @NonNull
  public static LayoutSubmitDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubmitDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged to inflateInternal, unlike the view-binding classes,
    // which handle attaching with addView.
    return ViewDataBinding.<LayoutSubmitDialogProgressBinding>inflateInternal(inflater, R.layout.layout_submit_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubmitDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubmitDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This always inflates without a parent, so the root is not attached anywhere.
    return ViewDataBinding.<LayoutSubmitDialogProgressBinding>inflateInternal(inflater, R.layout.layout_submit_dialog_progress, null, false, component);
  }

  public static LayoutSubmitDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubmitDialogProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed with the view so the helper can return the binding for that layout.
    // The cast assumes that binding is of this type.
    return (LayoutSubmitDialogProgressBinding)bind(component, view, R.layout.layout_submit_dialog_progress);
  }
}
