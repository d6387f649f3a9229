/*
 * Holds the eight views of one action-plan execute item as public final fields, with the static
 * entry points that produce the binding. A binding comes either from inflating
 * layout_td_action_plan_execute_item or from wrapping a view tree that is already inflated.
 * Overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call inflateInternal or the base bind with this layout's
 * id. The subclass does the actual view lookup and calls the protected constructor.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.syvovan.education.besteng.R;

/**
 * Data binding for layout_td_action_plan_execute_item.
 */
public abstract class LayoutTdActionPlanExecuteItemBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor. The layout binds no data, so callers write text and
   * click handlers to these views directly.
   */
  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonDetail;

  @NonNull
  public final TextView mTextviewApprove;

  @NonNull
  public final TextView mTextviewJob;

  @NonNull
  public final TextView mTextviewNum;

  @NonNull
  public final TextView mTextviewPost;

  @NonNull
  public final TextView mTextviewScore;

  @NonNull
  public final TextView mTextviewTime;

  @NonNull
  public final TextView mTextviewTimeState;

  /**
   * Views arrive in field order, not layout order. The subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected LayoutTdActionPlanExecuteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton mQMUIRoundButtonDetail,
      TextView mTextviewApprove,
      TextView mTextviewJob,
      TextView mTextviewNum,
      TextView mTextviewPost,
      TextView mTextviewScore,
      TextView mTextviewTime,
      TextView mTextviewTimeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mQMUIRoundButtonDetail = mQMUIRoundButtonDetail;
    this.mTextviewApprove = mTextviewApprove;
    this.mTextviewJob = mTextviewJob;
    this.mTextviewNum = mTextviewNum;
    this.mTextviewPost = mTextviewPost;
    this.mTextviewScore = mTextviewScore;
    this.mTextviewTime = mTextviewTime;
    this.mTextviewTimeState = mTextviewTimeState;
  }

  @NonNull
  public static LayoutTdActionPlanExecuteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root at once; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTdActionPlanExecuteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTdActionPlanExecuteItemBinding>inflateInternal(inflater, R.layout.layout_td_action_plan_execute_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTdActionPlanExecuteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params written on the item's root element are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTdActionPlanExecuteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the tree comes back detached.
    return ViewDataBinding.<LayoutTdActionPlanExecuteItemBinding>inflateInternal(inflater, R.layout.layout_td_action_plan_execute_item, null, false, component);
  }

  public static LayoutTdActionPlanExecuteItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_td_action_plan_execute_item tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTdActionPlanExecuteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (LayoutTdActionPlanExecuteItemBinding)bind(component, view, R.layout.layout_td_action_plan_execute_item);
  }
}
