/*
 * Declares the data binding type for the activity_tdaction_plan_detail layout and exposes its top
 * bar as a field. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * this layout's id. The overloads without a component argument pass DataBindingUtil's default
 * component. The class is abstract; ActivityTdactionPlanDetailBindingImpl supplies the binding
 * logic and finds the top bar.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;
import com.brivenor.views.YDSTopBar;

public abstract class ActivityTdactionPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * Called by subclasses, which pass in the top bar they have already found; _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  protected ActivityTdactionPlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YDSTopBar mYDSTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mYDSTopBar = mYDSTopBar;
  }

  @NonNull
  public static ActivityTdactionPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTdactionPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice and returns its
    // binding typed as this class.
    return ViewDataBinding.<ActivityTdactionPlanDetailBinding>inflateInternal(inflater, R.layout.activity_tdaction_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTdactionPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTdactionPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and is never attached.
    return ViewDataBinding.<ActivityTdactionPlanDetailBinding>inflateInternal(inflater, R.layout.activity_tdaction_plan_detail, null, false, component);
  }

  /**
   * Binds a tree that already exists, using the default component.
   */
  public static ActivityTdactionPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTdactionPlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is called with this layout's id and returns the base type, so the
    // result is cast to this class.
    return (ActivityTdactionPlanDetailBinding)bind(component, view, R.layout.activity_tdaction_plan_detail);
  }
}
