/*
 * Exposes thirteen views of activity_train_position as public final fields and offers static
 * inflate and bind factories for that layout. The views are a ConstraintLayout container, a
 * ConstraintLayout Group, two ImageViews, a QMUIRoundButton, seven TextViews and a YDSTopBar.
 * Factories delegate to ViewDataBinding helpers keyed by R.layout.activity_train_position. The
 * concrete binding that the library builds fills every field once through the protected
 * constructor, and the fields keep those views from then on.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivenor.views.YDSTopBar;

public abstract class ActivityTrainPositionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mConstraintLayoutContainer;

  /**
   * ConstraintLayout applies this Group's visibility to every view the Group references, so
   * changing it shows or hides all of them together.
   */
  @NonNull
  public final Group mGroupTimeAndPlace;

  @NonNull
  public final ImageView mImageViewLocation;

  @NonNull
  public final ImageView mImageViewLocationSubmit;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonAnalysis;

  @NonNull
  public final TextView mTextViewLocationArea;

  @NonNull
  public final TextView mTextViewLocationCurrentTime;

  @NonNull
  public final TextView mTextViewLocationPlace;

  @NonNull
  public final TextView mTextViewLocationPlaceFlag;

  @NonNull
  public final TextView mTextViewLocationText;

  @NonNull
  public final TextView mTextViewLocationTime;

  @NonNull
  public final TextView mTextViewLocationTimeFlag;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * The thirteen views arrive in parameter order, which follows the field list and not their
   * position in the layout. Swapping two arguments of the same type, such as two TextViews, would
   * still compile but would assign the wrong views to those fields.
   */
  protected ActivityTrainPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mConstraintLayoutContainer, Group mGroupTimeAndPlace,
      ImageView mImageViewLocation, ImageView mImageViewLocationSubmit,
      QMUIRoundButton mQMUIRoundButtonAnalysis, TextView mTextViewLocationArea,
      TextView mTextViewLocationCurrentTime, TextView mTextViewLocationPlace,
      TextView mTextViewLocationPlaceFlag, TextView mTextViewLocationText,
      TextView mTextViewLocationTime, TextView mTextViewLocationTimeFlag, YDSTopBar mYDSTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstraintLayoutContainer = mConstraintLayoutContainer;
    this.mGroupTimeAndPlace = mGroupTimeAndPlace;
    this.mImageViewLocation = mImageViewLocation;
    this.mImageViewLocationSubmit = mImageViewLocationSubmit;
    this.mQMUIRoundButtonAnalysis = mQMUIRoundButtonAnalysis;
    this.mTextViewLocationArea = mTextViewLocationArea;
    this.mTextViewLocationCurrentTime = mTextViewLocationCurrentTime;
    this.mTextViewLocationPlace = mTextViewLocationPlace;
    this.mTextViewLocationPlaceFlag = mTextViewLocationPlaceFlag;
    this.mTextViewLocationText = mTextViewLocationText;
    this.mTextViewLocationTime = mTextViewLocationTime;
    this.mTextViewLocationTimeFlag = mTextViewLocationTimeFlag;
    this.mYDSTopBar = mYDSTopBar;
  }

  @NonNull
  public static ActivityTrainPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root may supply layout parameters, and attachToRoot
    // true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; all overloads end here or in the
    // two-argument variant below, both using the same layout id.
    return ViewDataBinding.<ActivityTrainPositionBinding>inflateInternal(inflater, R.layout.activity_train_position, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated root stays detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityTrainPositionBinding>inflateInternal(inflater, R.layout.activity_train_position, null, false, component);
  }

  public static ActivityTrainPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that must have been inflated from activity_train_position; nothing is
    // inflated here.
    return (ActivityTrainPositionBinding)bind(component, view, R.layout.activity_train_position);
  }
}
