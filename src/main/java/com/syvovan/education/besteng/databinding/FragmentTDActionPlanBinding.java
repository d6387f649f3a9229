/*
 * Declares the data-binding class for the fragment_t_d_action_plan layout, holding that layout's
 * views as public fields: a Group, a QMUILinearLayout, a RecyclerView, many TextViews, two
 * QMUIRoundButtons and a YDSEmptyContentLayout. The class is abstract and creates no instance
 * itself: each inflate overload delegates to ViewDataBinding.inflateInternal and each bind to
 * ViewDataBinding.bind, both with this layout's id, and the result is typed or cast as this class.
 * Overloads without a component argument fill it from DataBindingUtil.getDefaultComponent(), while
 * the deprecated ones take the component explicitly.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivenor.views.YDSEmptyContentLayout;

public abstract class FragmentTDActionPlanBinding extends ViewDataBinding {
  @NonNull
  public final Group mGroupAction;

  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTextViewExecutePlanNum;

  @NonNull
  public final TextView mTextViewPlanArea;

  @NonNull
  public final TextView mTextViewPlanAreaFlag;

  @NonNull
  public final TextView mTextViewPlanDate;

  @NonNull
  public final TextView mTextViewPlanDateFlag;

  @NonNull
  public final TextView mTextViewPlanDealer;

  @NonNull
  public final TextView mTextViewPlanDealerFlag;

  @NonNull
  public final TextView mTextViewPlanOwner;

  @NonNull
  public final TextView mTextViewPlanOwnerFlag;

  @NonNull
  public final TextView mTextViewPlanTutor;

  @NonNull
  public final TextView mTextViewPlanTutorFlag;

  @NonNull
  public final TextView mTextViewTabExecute;

  @NonNull
  public final TextView mTextViewTabManage;

  @NonNull
  public final QMUIRoundButton mViewTabExecute;

  @NonNull
  public final QMUIRoundButton mViewTabManage;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  /**
   * Protected, so only a subclass builds it. _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding, and the view arguments are stored as given.
   */
  protected FragmentTDActionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group mGroupAction, QMUILinearLayout mQMUILinearLayoutTop, RecyclerView mRecyclerView,
      TextView mTextViewExecutePlanNum, TextView mTextViewPlanArea, TextView mTextViewPlanAreaFlag,
      TextView mTextViewPlanDate, TextView mTextViewPlanDateFlag, TextView mTextViewPlanDealer,
      TextView mTextViewPlanDealerFlag, TextView mTextViewPlanOwner, TextView mTextViewPlanOwnerFlag,
      TextView mTextViewPlanTutor, TextView mTextViewPlanTutorFlag, TextView mTextViewTabExecute,
      TextView mTextViewTabManage, QMUIRoundButton mViewTabExecute, QMUIRoundButton mViewTabManage,
      YDSEmptyContentLayout mYDSEmptyContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGroupAction = mGroupAction;
    this.mQMUILinearLayoutTop = mQMUILinearLayoutTop;
    this.mRecyclerView = mRecyclerView;
    this.mTextViewExecutePlanNum = mTextViewExecutePlanNum;
    this.mTextViewPlanArea = mTextViewPlanArea;
    this.mTextViewPlanAreaFlag = mTextViewPlanAreaFlag;
    this.mTextViewPlanDate = mTextViewPlanDate;
    this.mTextViewPlanDateFlag = mTextViewPlanDateFlag;
    this.mTextViewPlanDealer = mTextViewPlanDealer;
    this.mTextViewPlanDealerFlag = mTextViewPlanDealerFlag;
    this.mTextViewPlanOwner = mTextViewPlanOwner;
    this.mTextViewPlanOwnerFlag = mTextViewPlanOwnerFlag;
    this.mTextViewPlanTutor = mTextViewPlanTutor;
    this.mTextViewPlanTutorFlag = mTextViewPlanTutorFlag;
    this.mTextViewTabExecute = mTextViewTabExecute;
    this.mTextViewTabManage = mTextViewTabManage;
    this.mViewTabExecute = mViewTabExecute;
    this.mViewTabManage = mViewTabManage;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
  }

  /**
   * Uses the default binding component. root and attachToRoot are handed on to inflateInternal, so
   * any attaching happens during inflation rather than by a separate addView here.
   */
  @NonNull
  public static FragmentTDActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTDActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTDActionPlanBinding>inflateInternal(inflater, R.layout.fragment_t_d_action_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, going through the component overload below with the
   * default component.
   */
  @NonNull
  public static FragmentTDActionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTDActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTDActionPlanBinding>inflateInternal(inflater, R.layout.fragment_t_d_action_plan, null, false, component);
  }

  public static FragmentTDActionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTDActionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a general ViewDataBinding for the given layout
    // id, and the cast narrows it to this class.
    return (FragmentTDActionPlanBinding)bind(component, view, R.layout.fragment_t_d_action_plan);
  }
}
