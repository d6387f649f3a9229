/*
 * Binds the activity_trial_videos layout through the data binding library. It exposes a top bar, a
 * refresh layout, an empty-content layout and a RecyclerView as final fields, each set once in the
 * constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and each bind overload ends in the base bind call. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityTrialVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * Subclasses pass in views they have already found in the layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityTrialVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      YDSEmptyContentLayout mYDSEmptyContentLayout, YDSTopBar mYDSTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
    this.mYDSTopBar = mYDSTopBar;
  }

  @NonNull
  public static ActivityTrialVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrialVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, as with
    // LayoutInflater.inflate, and the binding comes back typed through the generic argument.
    return ViewDataBinding.<ActivityTrialVideosBinding>inflateInternal(inflater, R.layout.activity_trial_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrialVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrialVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout parameters from a
    // container and stays detached until the caller adds it.
    return ViewDataBinding.<ActivityTrialVideosBinding>inflateInternal(inflater, R.layout.activity_trial_videos, null, false, component);
  }

  public static ActivityTrialVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrialVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up a binding for this layout id, and the cast assumes the view was
    // inflated from activity_trial_videos.
    return (ActivityTrialVideosBinding)bind(component, view, R.layout.activity_trial_videos);
  }
}
