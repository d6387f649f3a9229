/*
 * Base type for the multiple-choice exam binding: it holds the layout's RecyclerView and offers
 * static factories. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_exam_multiple_choice, passing DataBindingUtil's default component unless a
 * component is given. bind wraps a view that is already inflated. A concrete subclass supplies the
 * view through the protected constructor.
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

/**
 * Data binding for fragment_exam_multiple_choice.
 */
public abstract class FragmentExamMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  protected FragmentExamMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentExamMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamMultipleChoiceBinding>inflateInternal(inflater, R.layout.fragment_exam_multiple_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout params and stays detached.
    return ViewDataBinding.<FragmentExamMultipleChoiceBinding>inflateInternal(inflater, R.layout.fragment_exam_multiple_choice, null, false, component);
  }

  public static FragmentExamMultipleChoiceBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamMultipleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (FragmentExamMultipleChoiceBinding)bind(component, view, R.layout.fragment_exam_multiple_choice);
  }
}
