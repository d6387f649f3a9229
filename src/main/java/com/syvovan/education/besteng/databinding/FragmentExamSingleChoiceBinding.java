/*
 * Exposes the single-choice exam layout and its RecyclerView through AndroidX data binding. Each
 * inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.fragment_exam_single_choice. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). This abstract class only holds the view field and the
 * constructor a concrete subclass calls; the data binding runtime decides which subclass instance
 * is returned.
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

public abstract class FragmentExamSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  protected FragmentExamSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // FragmentExamSingleChoiceBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentExamSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamSingleChoiceBinding>inflateInternal(inflater, R.layout.fragment_exam_single_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no layout params from a parent until
    // it is added somewhere.
    return ViewDataBinding.<FragmentExamSingleChoiceBinding>inflateInternal(inflater, R.layout.fragment_exam_single_choice, null, false, component);
  }

  public static FragmentExamSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamSingleChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (FragmentExamSingleChoiceBinding)bind(component, view, R.layout.fragment_exam_single_choice);
  }
}
