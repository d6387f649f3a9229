/*
 * Holds typed references to the four views of the courseware display layout and offers static
 * factories that create or attach them through the data binding library. Each inflate overload
 * either inflates that layout itself or hands the work to an overload that adds the default
 * binding component. Each bind overload wraps a view that already has that layout. The library
 * builds a concrete subclass and passes the looked-up views into the protected constructor, so the
 * fields are set once and never change afterwards.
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

/**
 * Abstract, so instances come only from the library's concrete subclass; callers work through this
 * type.
 */
public abstract class ActivityCoursewareDisplayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * Called by the concrete subclass after it has found the views; _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected ActivityCoursewareDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      YDSEmptyContentLayout mYDSEmptyContentLayout, YDSTopBar mYDSTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
    this.mYDSTopBar = mYDSTopBar;
  }

  /**
   * Uses the component registered as the process default, then delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityCoursewareDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_courseware_display, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoursewareDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the courseware display layout with root as the prospective parent, and adds the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCoursewareDisplayBinding>inflateInternal(inflater, R.layout.activity_courseware_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursewareDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_courseware_display, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoursewareDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursewareDisplayBinding>inflateInternal(inflater, R.layout.activity_courseware_display, null, false, component);
  }

  @NonNull
  public static ActivityCoursewareDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoursewareDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the courseware display layout id and casts the result to this type.
    return (ActivityCoursewareDisplayBinding)bind(component, view, R.layout.activity_courseware_display);
  }
}
