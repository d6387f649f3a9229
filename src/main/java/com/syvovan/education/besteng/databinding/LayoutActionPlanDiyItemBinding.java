/*
 * Declares the data-binding type for the layout_action_plan_diy_item layout and exposes its two
 * TextViews; instances are subclasses such as LayoutActionPlanDiyItemBindingImpl. Each inflate and
 * bind overload without a component delegates to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts call ViewDataBinding.inflateInternal
 * or the inherited bind with this layout's resource id. The result is typed as this abstract
 * class, so callers do not depend on the concrete subclass.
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

public abstract class LayoutActionPlanDiyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTextViewDiyKey;

  @NonNull
  public final TextView mTextViewDiyValue;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; LayoutActionPlanDiyItemBindingImpl
   * passes 0 here.
   */
  protected LayoutActionPlanDiyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTextViewDiyKey, TextView mTextViewDiyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTextViewDiyKey = mTextViewDiyKey;
    this.mTextViewDiyValue = mTextViewDiyValue;
  }

  @NonNull
  public static LayoutActionPlanDiyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params for the new view from it; attachToRoot
    // decides whether the view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionPlanDiyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionPlanDiyItemBinding>inflateInternal(inflater, R.layout.layout_action_plan_diy_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionPlanDiyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionPlanDiyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated standalone and receives no
    // layout params from a parent.
    return ViewDataBinding.<LayoutActionPlanDiyItemBinding>inflateInternal(inflater, R.layout.layout_action_plan_diy_item, null, false, component);
  }

  public static LayoutActionPlanDiyItemBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) gives the same result as bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionPlanDiyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (LayoutActionPlanDiyItemBinding)bind(component, view, R.layout.layout_action_plan_diy_item);
  }
}
