/*
 * Base type for the download-list binding, exposing the RecyclerView, SmartRefreshLayout and
 * YDSEmptyContentLayout from fragment_train_detail_download. Every inflate overload ends in
 * inflateInternal with that layout id and substitutes DataBindingUtil's default component when
 * none is given. bind adopts a view that is already inflated. The protected constructor receives
 * the three views from the subclass and stores them in final fields.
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

import com.brivenor.views.YDSEmptyContentLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.education.besteng.R;

/**
 * Data binding for fragment_train_detail_download.
 */
public abstract class FragmentTrainDetailDownloadBinding extends ViewDataBinding {
  /**
   * Final and set once, so each field names the same view for the whole binding.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  protected FragmentTrainDetailDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout,
      YDSEmptyContentLayout mYDSEmptyContentLayout) {
    // The component, root and observed-field count go to ViewDataBinding first, as Java requires
    // before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
  }

  @NonNull
  public static FragmentTrainDetailDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainDetailDownloadBinding>inflateInternal(inflater, R.layout.fragment_train_detail_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout params.
    return ViewDataBinding.<FragmentTrainDetailDownloadBinding>inflateInternal(inflater, R.layout.fragment_train_detail_download, null, false, component);
  }

  public static FragmentTrainDetailDownloadBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainDetailDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (FragmentTrainDetailDownloadBinding)bind(component, view, R.layout.fragment_train_detail_download);
  }
}
