/*
 * Holds typed references to the views of the layout activity_teacher_train_detail, for an activity
 * screen that works through the data-binding library. The class is abstract: a concrete subclass
 * looks the views up and hands them to the protected constructor, which stores each one in a
 * public final field. The static inflate and bind overloads pick that subclass indirectly. inflate
 * goes through ViewDataBinding.inflateInternal with this layout's id, and bind goes through
 * ViewDataBinding.bind. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and then delegates to the overload that takes one, so
 * every path ends in one of those two calls.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivenor.views.YDSTopBar;

/**
 * Callers get an instance only from the static factories, because the constructor is protected.
 * Every view field is final and is set once, during construction.
 */
public abstract class ActivityTeacherTrainDetailBinding extends ViewDataBinding {
  @NonNull
  public final Group mGroupTeacherDetail;

  @NonNull
  public final ImageView mImageViewBg;

  @NonNull
  public final ImageView mImageViewCover;

  @NonNull
  public final ImageView mImageViewEdit;

  @NonNull
  public final ImageView mImageViewEmpty;

  @NonNull
  public final LinearLayout mLinearLayoutCoachContainer;

  /**
   * The declared type of this field is RelativeLayout, and callers must treat it as one, whatever
   * the field's name suggests.
   */
  @NonNull
  public final RelativeLayout mLinearLayoutTab;

  @NonNull
  public final LinearLayout mLinearLayoutTabContainer;

  @NonNull
  public final NestedScrollView mNestedScrollViewContainer;

  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutDate;

  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutTeacher;

  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutTutor;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonEditTime;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonEndTime;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonFile;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonLevel;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonOrderCancel;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonOrderGo;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonOrderResetCancel;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonOrderResetGo;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonVideo;

  @NonNull
  public final TextView mTextViewEdit;

  @NonNull
  public final TextView mTextViewEmpty;

  @NonNull
  public final TextView mTextViewIntroduce;

  @NonNull
  public final TextView mTextViewName;

  @NonNull
  public final TextView mTextViewTeacher;

  @NonNull
  public final TextView mTextViewTrainDetailTitle;

  @NonNull
  public final TextView mTextViewTrainIntroduce;

  @NonNull
  public final TextView mTextViewTrainTime;

  /**
   * This field and v1 are typed as plain View, so callers can use only base View methods on them
   * unless they cast.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final ViewPager mViewPagerDetail;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * The subclass fills this field from the view with id v_1, its highest binding slot.
   */
  @NonNull
  public final View v1;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The concrete subclass
   * passes 0, so no field-change listeners are registered. Every view argument must already be
   * cast to its field type, because the fields are assigned here with no checks.
   */
  protected ActivityTeacherTrainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group mGroupTeacherDetail, ImageView mImageViewBg,
      ImageView mImageViewCover, ImageView mImageViewEdit, ImageView mImageViewEmpty,
      LinearLayout mLinearLayoutCoachContainer, RelativeLayout mLinearLayoutTab,
      LinearLayout mLinearLayoutTabContainer, NestedScrollView mNestedScrollViewContainer,
      QMUILinearLayout mQMUILinearLayoutDate, QMUILinearLayout mQMUILinearLayoutTeacher,
      QMUILinearLayout mQMUILinearLayoutTutor, QMUIRoundButton mQMUIRoundButtonEditTime,
      QMUIRoundButton mQMUIRoundButtonEndTime, QMUIRoundButton mQMUIRoundButtonFile,
      QMUIRoundButton mQMUIRoundButtonLevel, QMUIRoundButton mQMUIRoundButtonOrderCancel,
      QMUIRoundButton mQMUIRoundButtonOrderGo, QMUIRoundButton mQMUIRoundButtonOrderResetCancel,
      QMUIRoundButton mQMUIRoundButtonOrderResetGo, QMUIRoundButton mQMUIRoundButtonVideo,
      TextView mTextViewEdit, TextView mTextViewEmpty, TextView mTextViewIntroduce,
      TextView mTextViewName, TextView mTextViewTeacher, TextView mTextViewTrainDetailTitle,
      TextView mTextViewTrainIntroduce, TextView mTextViewTrainTime, View mView,
      ViewPager mViewPagerDetail, YDSTopBar mYDSTopBar, View v1) {
    // The super call must come first, so the root and component are recorded before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mGroupTeacherDetail = mGroupTeacherDetail;
    this.mImageViewBg = mImageViewBg;
    this.mImageViewCover = mImageViewCover;
    this.mImageViewEdit = mImageViewEdit;
    this.mImageViewEmpty = mImageViewEmpty;
    this.mLinearLayoutCoachContainer = mLinearLayoutCoachContainer;
    this.mLinearLayoutTab = mLinearLayoutTab;
    this.mLinearLayoutTabContainer = mLinearLayoutTabContainer;
    this.mNestedScrollViewContainer = mNestedScrollViewContainer;
    this.mQMUILinearLayoutDate = mQMUILinearLayoutDate;
    this.mQMUILinearLayoutTeacher = mQMUILinearLayoutTeacher;
    this.mQMUILinearLayoutTutor = mQMUILinearLayoutTutor;
    this.mQMUIRoundButtonEditTime = mQMUIRoundButtonEditTime;
    this.mQMUIRoundButtonEndTime = mQMUIRoundButtonEndTime;
    this.mQMUIRoundButtonFile = mQMUIRoundButtonFile;
    this.mQMUIRoundButtonLevel = mQMUIRoundButtonLevel;
    this.mQMUIRoundButtonOrderCancel = mQMUIRoundButtonOrderCancel;
    this.mQMUIRoundButtonOrderGo = mQMUIRoundButtonOrderGo;
    this.mQMUIRoundButtonOrderResetCancel = mQMUIRoundButtonOrderResetCancel;
    this.mQMUIRoundButtonOrderResetGo = mQMUIRoundButtonOrderResetGo;
    this.mQMUIRoundButtonVideo = mQMUIRoundButtonVideo;
    this.mTextViewEdit = mTextViewEdit;
    this.mTextViewEmpty = mTextViewEmpty;
    this.mTextViewIntroduce = mTextViewIntroduce;
    this.mTextViewName = mTextViewName;
    this.mTextViewTeacher = mTextViewTeacher;
    this.mTextViewTrainDetailTitle = mTextViewTrainDetailTitle;
    this.mTextViewTrainIntroduce = mTextViewTrainIntroduce;
    this.mTextViewTrainTime = mTextViewTrainTime;
    this.mView = mView;
    this.mViewPagerDetail = mViewPagerDetail;
    this.mYDSTopBar = mYDSTopBar;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityTeacherTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, a caller that never registered a custom DataBindingComponent
    // gets the same result as passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeacherTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the layout inflater, so attachToRoot=true with a null
    // root cannot attach anything. The cast to this type depends on the layout id mapping to a
    // binding of this class.
    return ViewDataBinding.<ActivityTeacherTrainDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_train_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the resulting root view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTeacherTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the inflater has no parent to resolve layout_* attributes against, so
    // the root view's layout params from XML are not applied until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTeacherTrainDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_train_detail, null, false, component);
  }

  @NonNull
  public static ActivityTeacherTrainDetailBinding bind(@NonNull View view) {
    // Used when the view already exists, for example after setContentView, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTeacherTrainDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class from the layout id. If the view
    // already carries a binding, that binding is returned rather than a new one being built.
    return (ActivityTeacherTrainDetailBinding)bind(component, view, R.layout.activity_teacher_train_detail);
  }
}
