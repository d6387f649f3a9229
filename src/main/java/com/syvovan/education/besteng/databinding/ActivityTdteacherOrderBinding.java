/*
 * Declares the data binding type for the activity_tdteacher_order layout and exposes four views: a
 * top bar, a SmartRefreshLayout, an empty-content layout and a RecyclerView. Each inflate and bind
 * overload ends in a ViewDataBinding helper called with this layout's id. The overloads without a
 * component pass DataBindingUtil's default component. The class is abstract;
 * ActivityTdteacherOrderBindingImpl finds the four views and passes them to the constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivenor.views.YDSEmptyContentLayout;
import com.brivenor.views.YDSTopBar;

public abstract class ActivityTdteacherOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * Subclasses pass the views in this parameter order, which need not match their slot order in
   * the layout; _localFieldCount is how many observed fields the base class tracks.
   */
  protected ActivityTdteacherOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      YDSEmptyContentLayout mYDSEmptyContentLayout, YDSTopBar mYDSTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
    this.mYDSTopBar = mYDSTopBar;
  }

  @NonNull
  public static ActivityTdteacherOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTdteacherOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach choice and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityTdteacherOrderBinding>inflateInternal(inflater, R.layout.activity_tdteacher_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTdteacherOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTdteacherOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityTdteacherOrderBinding>inflateInternal(inflater, R.layout.activity_tdteacher_order, null, false, component);
  }

  public static ActivityTdteacherOrderBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTdteacherOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns the ViewDataBinding type, so the result is cast to this class.
    return (ActivityTdteacherOrderBinding)bind(component, view, R.layout.activity_tdteacher_order);
  }
}
