/*
 * Gives typed access to the arrow ImageView and the time and title TextViews of
 * adapter_trial_video_item through the data binding library. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That
 * overload passes the layout id to ViewDataBinding for inflating or binding. A subclass instance
 * fills the three final fields through the protected constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public abstract class AdapterTrialVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageViewArrow;

  @NonNull
  public final TextView mTextViewTime;

  @NonNull
  public final TextView mTextViewTitle;

  /**
   * mTextViewTime and mTextViewTitle are both TextViews, so swapping their arguments compiles but
   * puts each view in the other's field.
   */
  protected AdapterTrialVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mImageViewArrow, TextView mTextViewTime,
      TextView mTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewArrow = mImageViewArrow;
    this.mTextViewTime = mTextViewTime;
    this.mTextViewTitle = mTextViewTitle;
  }

  @NonNull
  public static AdapterTrialVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest path: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as a plain Object.
   * {@link #inflate(LayoutInflater)} uses the default component.
   */
  @Deprecated
  @NonNull
  public static AdapterTrialVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left detached.
    return ViewDataBinding.<AdapterTrialVideoItemBinding>inflateInternal(inflater, R.layout.adapter_trial_video_item, null, false, component);
  }

  @NonNull
  public static AdapterTrialVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as a plain Object.
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} uses the default component.
   */
  @Deprecated
  @NonNull
  public static AdapterTrialVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other overloads; only root, attachToRoot and the component
    // vary.
    return ViewDataBinding.<AdapterTrialVideoItemBinding>inflateInternal(inflater, R.layout.adapter_trial_video_item, root, attachToRoot, component);
  }

  public static AdapterTrialVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as a plain Object.
   * {@link #bind(View)} uses the default component.
   */
  @Deprecated
  public static AdapterTrialVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of adapter_trial_video_item.
    return (AdapterTrialVideoItemBinding)bind(component, view, R.layout.adapter_trial_video_item);
  }
}
