/*
 * Holds the two views of one person entry inside an action-plan item, a name TextView and a
 * separator, and offers the static ways to get the binding. Inflating
 * layout_td_action_plan_item_person_item creates a new tree, while bind wraps one that already
 * exists. Overloads without a component use DataBindingUtil's default component and forward to
 * deprecated twins, which call inflateInternal or the base bind with this layout id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

/**
 * Data binding for layout_td_action_plan_item_person_item.
 */
public abstract class LayoutTdActionPlanItemPersonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTextViewName;

  /**
   * Typed as a plain View, so any widget with this id fits and callers can change only generic
   * properties such as visibility.
   */
  @NonNull
  public final View mViewSplit;

  /**
   * The subclass passes 0 for _localFieldCount because there are no observed fields.
   */
  protected LayoutTdActionPlanItemPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTextViewName,
      View mViewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTextViewName = mTextViewName;
    this.mViewSplit = mViewSplit;
  }

  @NonNull
  public static LayoutTdActionPlanItemPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the entry is added to root at once; when false, root only shapes
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTdActionPlanItemPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTdActionPlanItemPersonItemBinding>inflateInternal(inflater, R.layout.layout_td_action_plan_item_person_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTdActionPlanItemPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTdActionPlanItemPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the tree is returned detached.
    return ViewDataBinding.<LayoutTdActionPlanItemPersonItemBinding>inflateInternal(inflater, R.layout.layout_td_action_plan_item_person_item, null, false, component);
  }

  public static LayoutTdActionPlanItemPersonItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_td_action_plan_item_person_item tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTdActionPlanItemPersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (LayoutTdActionPlanItemPersonItemBinding)bind(component, view, R.layout.layout_td_action_plan_item_person_item);
  }
}
