/*
 * Exposes four views of activity_train_location_analysis as public final fields: a RecyclerView, a
 * SmartRefreshLayout, a YDSEmptyContentLayout and a YDSTopBar. It also offers static inflate and
 * bind factories for that layout. Each factory passes R.layout.activity_train_location_analysis to
 * a ViewDataBinding helper, which builds the concrete binding for that layout and calls the
 * protected constructor with the views it located. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityTrainLocationAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * Stores the views exactly as given; the caller must pass them in parameter order, and nothing
   * beyond the static types is checked here.
   */
  protected ActivityTrainLocationAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      YDSEmptyContentLayout mYDSEmptyContentLayout, YDSTopBar mYDSTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
    this.mYDSTopBar = mYDSTopBar;
  }

  @NonNull
  public static ActivityTrainLocationAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainLocationAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller choose the binding component; root and attachToRoot
    // keep their LayoutInflater meaning, where root may supply layout parameters and true also
    // adds the view to it.
    return ViewDataBinding.<ActivityTrainLocationAnalysisBinding>inflateInternal(inflater, R.layout.activity_train_location_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainLocationAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainLocationAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached until the caller places it.
    return ViewDataBinding.<ActivityTrainLocationAnalysisBinding>inflateInternal(inflater, R.layout.activity_train_location_analysis, null, false, component);
  }

  public static ActivityTrainLocationAnalysisBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainLocationAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrainLocationAnalysisBinding)bind(component, view, R.layout.activity_train_location_analysis);
  }
}
