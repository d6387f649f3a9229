/*
 * Typed handle for the fragment_train_detail_position layout, exposing three views as final
 * fields: a RecyclerView, a SmartRefreshLayout and a YDSEmptyContentLayout. Callers get an
 * instance only through the static inflate and bind factories, which pass
 * R.layout.fragment_train_detail_position to ViewDataBinding. A concrete subclass fills the fields
 * through the protected constructor.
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

public abstract class FragmentTrainDetailPositionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  /**
   * Only stores the views the subclass resolved. _localFieldCount is forwarded so the base class
   * knows how many observable fields to track.
   */
  protected FragmentTrainDetailPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      YDSEmptyContentLayout mYDSEmptyContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
  }

  @NonNull
  public static FragmentTrainDetailPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns the binding for its new root. The root joins parent only
    // when attachToParent is true. Otherwise parent supplies layout params, and the caller must
    // add the root view.
    return ViewDataBinding.<FragmentTrainDetailPositionBinding>inflateInternal(inflater, R.layout.fragment_train_detail_position, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTrainDetailPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's XML layout params against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-taking overload with parent null and attachToParent false.
    return ViewDataBinding.<FragmentTrainDetailPositionBinding>inflateInternal(inflater, R.layout.fragment_train_detail_position, null, false, component);
  }

  public static FragmentTrainDetailPositionBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainDetailPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (FragmentTrainDetailPositionBinding)bind(component, view, R.layout.fragment_train_detail_position);
  }
}
