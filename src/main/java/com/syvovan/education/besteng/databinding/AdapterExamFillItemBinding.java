/*
 * Exposes the single EditText of adapter_exam_fill_item as a final field and provides static
 * factories that inflate that layout or wrap a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default component and pass control to the
 * deprecated overloads. Those give R.layout.adapter_exam_fill_item to ViewDataBinding.
 * AdapterExamFillItemBindingImpl finds the EditText and passes it to the constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

/**
 * Data binding for adapter_exam_fill_item.
 */
public abstract class AdapterExamFillItemBinding extends ViewDataBinding {
  /**
   * A final, non-null reference set once; the subclass reads it from slot 1 of its bindings array.
   */
  @NonNull
  public final EditText mEditTextFill;

  /**
   * Takes the superclass arguments first, then the one view.
   */
  protected AdapterExamFillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEditTextFill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEditTextFill = mEditTextFill;
  }

  @NonNull
  public static AdapterExamFillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and follows the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamFillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<AdapterExamFillItemBinding>inflateInternal(inflater, R.layout.adapter_exam_fill_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExamFillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamFillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<AdapterExamFillItemBinding>inflateInternal(inflater, R.layout.adapter_exam_fill_item, null, false, component);
  }

  public static AdapterExamFillItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExamFillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterExamFillItemBinding)bind(component, view, R.layout.adapter_exam_fill_item);
  }
}
