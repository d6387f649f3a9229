/*
 * Declares the typed view references for the activity_help layout on top of the data-binding base
 * class, and leaves the binding logic to a concrete subclass. Every static inflate and bind helper
 * routes into ViewDataBinding with this layout's id. The overloads without a component argument
 * use DataBindingUtil's default component, and bind casts the base-class result to this type.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;
import com.brivenor.views.YDSTopBar;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinearLayoutPhone;

  @NonNull
  public final LinearLayout mLinearLayoutService;

  @NonNull
  public final TextView mTextViewPhone;

  @NonNull
  public final TextView mTextViewService;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * Protected, so only subclasses call it; the component, root and local field count go unchanged
   * to ViewDataBinding, and the five views are stored as given.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearLayoutPhone, LinearLayout mLinearLayoutService, TextView mTextViewPhone,
      TextView mTextViewService, YDSTopBar mYDSTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayoutPhone = mLinearLayoutPhone;
    this.mLinearLayoutService = mLinearLayoutService;
    this.mTextViewPhone = mTextViewPhone;
    this.mTextViewService = mTextViewService;
    this.mYDSTopBar = mYDSTopBar;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_help under root, honoring attachToRoot, and
    // returns the binding for it.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view; the cast assumes the
    // result is of this type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
