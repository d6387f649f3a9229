/*
 * Typed handle for the fragment_train_detail_homework layout, exposing three views: a
 * RecyclerView, a SmartRefreshLayout and a YDSEmptyContentLayout. Callers get an instance only
 * through the static inflate and bind factories. These pass
 * R.layout.fragment_train_detail_homework to ViewDataBinding, and the subclass
 * FragmentTrainDetailHomeworkBindingImpl fills the fields through the protected constructor.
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

public abstract class FragmentTrainDetailHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  /**
   * Only stores the views the subclass already resolved. _localFieldCount is forwarded so the base
   * class knows how many observable fields to watch.
   */
  protected FragmentTrainDetailHomeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      YDSEmptyContentLayout mYDSEmptyContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
  }

  @NonNull
  public static FragmentTrainDetailHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns its binding. The root joins parent only when attachToParent
    // is true. Otherwise parent only supplies layout params, and the caller must add the root
    // view.
    return ViewDataBinding.<FragmentTrainDetailHomeworkBinding>inflateInternal(inflater, R.layout.fragment_train_detail_homework, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTrainDetailHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params are not resolved against
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and attachToParent false.
    return ViewDataBinding.<FragmentTrainDetailHomeworkBinding>inflateInternal(inflater, R.layout.fragment_train_detail_homework, null, false, component);
  }

  public static FragmentTrainDetailHomeworkBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainDetailHomeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (FragmentTrainDetailHomeworkBinding)bind(component, view, R.layout.fragment_train_detail_homework);
  }
}
