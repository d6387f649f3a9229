/*
 * Abstract data-binding class for list_item_image, exposing a delete ImageView, a
 * QMUIRadiusImageView and the layout's root ConstraintLayout. It declares no bindable variables.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * their component-taking forms, which hand this layout's resource id to ViewDataBinding.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ListItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  /**
   * Holds the layout's root view, which the Impl takes from slot 0 of its mapped bindings.
   */
  @NonNull
  public final ConstraintLayout mLinearLayoutContainer;

  protected ListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, QMUIRadiusImageView ivImg, ConstraintLayout mLinearLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.mLinearLayoutContainer = mLinearLayoutContainer;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, R.layout.list_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, R.layout.list_item_image, null, false, component);
  }

  public static ListItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of list_item_image, since that layout id picks the
    // binding class.
    return (ListItemImageBinding)bind(component, view, R.layout.list_item_image);
  }
}
