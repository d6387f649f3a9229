/*
 * Typed handle for the fragment_train_detail_live layout, exposing its RecyclerView,
 * SmartRefreshLayout and YDSEmptyContentLayout as final fields. The static inflate and bind
 * factories pass R.layout.fragment_train_detail_live to ViewDataBinding. The subclass
 * FragmentTrainDetailLiveBindingImpl then fills the fields through the protected constructor, so
 * callers never construct this abstract class directly.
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

public abstract class FragmentTrainDetailLiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  /**
   * Stores the views the subclass already resolved. _localFieldCount goes to the base class as the
   * number of observable fields to track.
   */
  protected FragmentTrainDetailLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      YDSEmptyContentLayout mYDSEmptyContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
  }

  @NonNull
  public static FragmentTrainDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless the app installs a
    // default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns its binding. The root is attached to parent only when
    // attachToParent is true. Otherwise parent still provides layout params, and the caller must
    // add the root view.
    return ViewDataBinding.<FragmentTrainDetailLiveBinding>inflateInternal(inflater, R.layout.fragment_train_detail_live, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTrainDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and its XML layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-taking overload with parent null and attachToParent false.
    return ViewDataBinding.<FragmentTrainDetailLiveBinding>inflateInternal(inflater, R.layout.fragment_train_detail_live, null, false, component);
  }

  public static FragmentTrainDetailLiveBinding bind(@NonNull View view) {
    // Wraps a root view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainDetailLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding that the base bind returns for this layout id to this
    // type.
    return (FragmentTrainDetailLiveBinding)bind(component, view, R.layout.fragment_train_detail_live);
  }
}
