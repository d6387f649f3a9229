/*
 * Exposes the views of the activity_action_plan_detail layout as typed final fields, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and pass control to
 * the deprecated overloads. Those hand R.layout.activity_action_plan_detail to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityActionPlanDetailBindingImpl
 * finds each view in the inflated tree and passes it to the protected constructor, which stores
 * every view once.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivenor.views.YDSTopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.syvovan.education.besteng.R;

/**
 * Data binding for activity_action_plan_detail.
 */
public abstract class ActivityActionPlanDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and only the constructor assigns it; the subclass fills
   * every one of them from a fixed slot of its bindings array.
   */
  @NonNull
  public final LinearLayout layoutPlanDetailLoginPC;

  @NonNull
  public final QMUIRoundButton mButtonAppraise;

  @NonNull
  public final LinearLayout mLinearLayoutDiyContainer;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonRefuse;

  @NonNull
  public final RelativeLayout mRelativeLayoutUserFile;

  @NonNull
  public final TextView mTextViewAppraiseContent;

  @NonNull
  public final TextView mTextViewAreaAppraise;

  @NonNull
  public final TextView mTextViewContent;

  @NonNull
  public final TextView mTextViewEgTime;

  @NonNull
  public final TextView mTextViewModel;

  /**
   * This field is typed QMUIRoundButton even though its name follows the TextView fields. It is
   * one of three round buttons, beside mButtonAppraise and mQMUIRoundButtonRefuse, and callers
   * must treat it as that button type.
   */
  @NonNull
  public final QMUIRoundButton mTextViewPass;

  @NonNull
  public final TextView mTextViewProject;

  @NonNull
  public final TextView mTextViewResponse;

  @NonNull
  public final TextView mTextViewStatus;

  @NonNull
  public final TextView mTextViewStep;

  @NonNull
  public final TextView mTextViewSupervise;

  @NonNull
  public final TextView mTextViewTarget;

  @NonNull
  public final TextView mTextViewTeacherAppraise;

  @NonNull
  public final TextView mTextViewTeacherScore;

  /**
   * Typed as a plain View, so only generic View calls, such as changing visibility, work on it
   * without a cast.
   */
  @NonNull
  public final View mViewFile;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  @NonNull
  public final TextView tvPlanDetailCopyPCUrl;

  @NonNull
  public final TextView tvPlanDetailCustomerInfo;

  @NonNull
  public final TextView tvPlanDetailCustomerTime;

  @NonNull
  public final TextView tvPlanDetailDelInfo;

  @NonNull
  public final TextView tvPlanDetailExampleFile;

  @NonNull
  public final TextView tvPlanDetailTarget;

  /**
   * Parameters come in alphabetical order of field name, not in the order views appear in the
   * layout. The subclass passes its bindings slots by position, so reordering two parameters of
   * the same type would still compile and silently swap the views.
   */
  protected ActivityActionPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPlanDetailLoginPC,
      QMUIRoundButton mButtonAppraise,
      LinearLayout mLinearLayoutDiyContainer,
      QMUIRoundButton mQMUIRoundButtonRefuse,
      RelativeLayout mRelativeLayoutUserFile,
      TextView mTextViewAppraiseContent,
      TextView mTextViewAreaAppraise,
      TextView mTextViewContent,
      TextView mTextViewEgTime,
      TextView mTextViewModel,
      QMUIRoundButton mTextViewPass,
      TextView mTextViewProject,
      TextView mTextViewResponse,
      TextView mTextViewStatus,
      TextView mTextViewStep,
      TextView mTextViewSupervise,
      TextView mTextViewTarget,
      TextView mTextViewTeacherAppraise,
      TextView mTextViewTeacherScore,
      View mViewFile,
      YDSTopBar mYDSTopBar,
      TextView tvPlanDetailCopyPCUrl,
      TextView tvPlanDetailCustomerInfo,
      TextView tvPlanDetailCustomerTime,
      TextView tvPlanDetailDelInfo,
      TextView tvPlanDetailExampleFile,
      TextView tvPlanDetailTarget) {
    // The superclass must be built before any field is assigned. _localFieldCount is the number of
    // observable fields it tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlanDetailLoginPC = layoutPlanDetailLoginPC;
    this.mButtonAppraise = mButtonAppraise;
    this.mLinearLayoutDiyContainer = mLinearLayoutDiyContainer;
    this.mQMUIRoundButtonRefuse = mQMUIRoundButtonRefuse;
    this.mRelativeLayoutUserFile = mRelativeLayoutUserFile;
    this.mTextViewAppraiseContent = mTextViewAppraiseContent;
    this.mTextViewAreaAppraise = mTextViewAreaAppraise;
    this.mTextViewContent = mTextViewContent;
    this.mTextViewEgTime = mTextViewEgTime;
    this.mTextViewModel = mTextViewModel;
    this.mTextViewPass = mTextViewPass;
    this.mTextViewProject = mTextViewProject;
    this.mTextViewResponse = mTextViewResponse;
    this.mTextViewStatus = mTextViewStatus;
    this.mTextViewStep = mTextViewStep;
    this.mTextViewSupervise = mTextViewSupervise;
    this.mTextViewTarget = mTextViewTarget;
    this.mTextViewTeacherAppraise = mTextViewTeacherAppraise;
    this.mTextViewTeacherScore = mTextViewTeacherScore;
    this.mViewFile = mViewFile;
    this.mYDSTopBar = mYDSTopBar;
    this.tvPlanDetailCopyPCUrl = tvPlanDetailCopyPCUrl;
    this.tvPlanDetailCustomerInfo = tvPlanDetailCustomerInfo;
    this.tvPlanDetailCustomerTime = tvPlanDetailCustomerTime;
    this.tvPlanDetailDelInfo = tvPlanDetailDelInfo;
    this.tvPlanDetailExampleFile = tvPlanDetailExampleFile;
    this.tvPlanDetailTarget = tvPlanDetailTarget;
  }

  /**
   * Inflates the layout under root, adding it to root only when attachToRoot is true, with the
   * default binding component.
   */
  @NonNull
  public static ActivityActionPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it. When
    // root is given, it still supplies layout parameters even if attachToRoot is false.
    return ViewDataBinding.<ActivityActionPlanDetailBinding>inflateInternal(inflater, R.layout.activity_action_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload so that both no-parent paths end in the same
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root element's layout parameters are not resolved
    // against any container, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityActionPlanDetailBinding>inflateInternal(inflater, R.layout.activity_action_plan_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityActionPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (ActivityActionPlanDetailBinding)bind(component, view, R.layout.activity_action_plan_detail);
  }
}
