/*
 * Declares the typed handle for the fragment_train_detail_home layout: 25 public final view fields
 * plus static factories that either inflate the layout or wrap a root view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_train_detail_home. The subclass FragmentTrainDetailHomeBindingImpl fills every
 * field through the protected constructor. The class is abstract, so callers reach an instance
 * only through these factories. The overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class FragmentTrainDetailHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button mButtonCertDownload;

  @NonNull
  public final Button mButtonReportStatus;

  @NonNull
  public final ImageView mImageViewCert;

  @NonNull
  public final LinearLayoutCompat mLinearLayoutPlace;

  @NonNull
  public final LinearLayoutCompat mLinearLayoutTrainPlace;

  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutCertContainer;

  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutCustom;

  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutReport;

  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutTrain;

  @NonNull
  public final TextView mTextViewPerson;

  @NonNull
  public final TextView mTextViewPersonFlag;

  @NonNull
  public final TextView mTextViewPhone;

  @NonNull
  public final TextView mTextViewPhoneFlag;

  @NonNull
  public final TextView mTextViewPlace;

  @NonNull
  public final TextView mTextViewPlaceFlag;

  @NonNull
  public final TextView mTextViewTime;

  @NonNull
  public final TextView mTextViewTimeFlag;

  @NonNull
  public final TextView mTextViewTitle;

  @NonNull
  public final TextView mTextViewTrainPlace;

  @NonNull
  public final TextView mTextViewTrainPlaceFlag;

  @NonNull
  public final TextView mTextViewTrainTime;

  @NonNull
  public final TextView mTextViewTrainTimeFlag;

  @NonNull
  public final TextView mTextViewTrainTitle;

  /**
   * Typed as a plain View, so callers get only base View methods unless they cast.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final View mView2;

  /**
   * Takes every view already resolved by the subclass, in the same order as the field
   * declarations, and only stores it. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected FragmentTrainDetailHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mButtonCertDownload, Button mButtonReportStatus, ImageView mImageViewCert,
      LinearLayoutCompat mLinearLayoutPlace, LinearLayoutCompat mLinearLayoutTrainPlace,
      QMUILinearLayout mQMUILinearLayoutCertContainer, QMUILinearLayout mQMUILinearLayoutCustom,
      QMUILinearLayout mQMUILinearLayoutReport, QMUILinearLayout mQMUILinearLayoutTrain,
      TextView mTextViewPerson, TextView mTextViewPersonFlag, TextView mTextViewPhone,
      TextView mTextViewPhoneFlag, TextView mTextViewPlace, TextView mTextViewPlaceFlag,
      TextView mTextViewTime, TextView mTextViewTimeFlag, TextView mTextViewTitle,
      TextView mTextViewTrainPlace, TextView mTextViewTrainPlaceFlag, TextView mTextViewTrainTime,
      TextView mTextViewTrainTimeFlag, TextView mTextViewTrainTitle, View mView, View mView2) {
    // The base class must be initialized first because Java requires it. It keeps the binding
    // component and the root view, and the assignments below only add the typed view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.mButtonCertDownload = mButtonCertDownload;
    this.mButtonReportStatus = mButtonReportStatus;
    this.mImageViewCert = mImageViewCert;
    this.mLinearLayoutPlace = mLinearLayoutPlace;
    this.mLinearLayoutTrainPlace = mLinearLayoutTrainPlace;
    this.mQMUILinearLayoutCertContainer = mQMUILinearLayoutCertContainer;
    this.mQMUILinearLayoutCustom = mQMUILinearLayoutCustom;
    this.mQMUILinearLayoutReport = mQMUILinearLayoutReport;
    this.mQMUILinearLayoutTrain = mQMUILinearLayoutTrain;
    this.mTextViewPerson = mTextViewPerson;
    this.mTextViewPersonFlag = mTextViewPersonFlag;
    this.mTextViewPhone = mTextViewPhone;
    this.mTextViewPhoneFlag = mTextViewPhoneFlag;
    this.mTextViewPlace = mTextViewPlace;
    this.mTextViewPlaceFlag = mTextViewPlaceFlag;
    this.mTextViewTime = mTextViewTime;
    this.mTextViewTimeFlag = mTextViewTimeFlag;
    this.mTextViewTitle = mTextViewTitle;
    this.mTextViewTrainPlace = mTextViewTrainPlace;
    this.mTextViewTrainPlaceFlag = mTextViewTrainPlaceFlag;
    this.mTextViewTrainTime = mTextViewTrainTime;
    this.mTextViewTrainTimeFlag = mTextViewTrainTimeFlag;
    this.mTextViewTrainTitle = mTextViewTrainTitle;
    this.mView = mView;
    this.mView2 = mView2;
  }

  @NonNull
  public static FragmentTrainDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component-taking overload with DataBindingUtil.getDefaultComponent(), which
    // is null unless the app has installed a default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its new root. The root is
    // added to parent only when attachToParent is true. With a non-null parent and attachToParent
    // false, the parent still supplies layout params for the root, but the caller must add the
    // root view itself.
    return ViewDataBinding.<FragmentTrainDetailHomeBinding>inflateInternal(inflater, R.layout.fragment_train_detail_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTrainDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params have nothing to resolve against and the
    // returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with parent fixed to null and attachToParent fixed to
    // false.
    return ViewDataBinding.<FragmentTrainDetailHomeBinding>inflateInternal(inflater, R.layout.fragment_train_detail_home, null, false, component);
  }

  public static FragmentTrainDetailHomeBinding bind(@NonNull View view) {
    // For a root view inflated from this layout by other means, wrapped with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainDetailHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the cast narrows
    // it to this type. The view is expected to be the root of fragment_train_detail_home.
    return (FragmentTrainDetailHomeBinding)bind(component, view, R.layout.fragment_train_detail_home);
  }
}
