/*
 * Holds the four views of one action-plan item, including the QMUILinearLayout for persons, and
 * offers the static ways to get the binding. Inflating layout_td_action_plan_item creates a new
 * tree, and bind wraps a tree that already exists. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated twins. Those twins pass this
 * layout id to inflateInternal or the base bind, and the subclass then maps the views into the
 * protected constructor.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syvovan.education.besteng.R;

/**
 * Data binding for layout_td_action_plan_item.
 */
public abstract class LayoutTdActionPlanItemBinding extends ViewDataBinding {
  /**
   * The fields are final and set once, so callers fill or add children to these views directly.
   */
  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutPerson;

  @NonNull
  public final TextView mTextviewJob;

  @NonNull
  public final TextView mTextviewNum;

  @NonNull
  public final TextView mTextviewPost;

  /**
   * The subclass passes 0 for _localFieldCount; the view arguments are stored in the fields of the
   * same name.
   */
  protected LayoutTdActionPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout mQMUILinearLayoutPerson,
      TextView mTextviewJob,
      TextView mTextviewNum,
      TextView mTextviewPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mQMUILinearLayoutPerson = mQMUILinearLayoutPerson;
    this.mTextviewJob = mTextviewJob;
    this.mTextviewNum = mTextviewNum;
    this.mTextviewPost = mTextviewPost;
  }

  @NonNull
  public static LayoutTdActionPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout params, but the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTdActionPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTdActionPlanItemBinding>inflateInternal(inflater, R.layout.layout_td_action_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTdActionPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTdActionPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the tree is returned detached.
    return ViewDataBinding.<LayoutTdActionPlanItemBinding>inflateInternal(inflater, R.layout.layout_td_action_plan_item, null, false, component);
  }

  public static LayoutTdActionPlanItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_td_action_plan_item tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTdActionPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (LayoutTdActionPlanItemBinding)bind(component, view, R.layout.layout_td_action_plan_item);
  }
}
