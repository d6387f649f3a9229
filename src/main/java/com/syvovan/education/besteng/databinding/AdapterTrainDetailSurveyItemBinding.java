/*
 * Gives typed access to the four child views of the adapter_train_detail_survey_item layout
 * through the data binding library. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which inflates or binds. Because the class is abstract, the object returned is
 * always a subclass, which sets the final view fields once through the protected constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class AdapterTrainDetailSurveyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageViewArrow;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonState;

  @NonNull
  public final TextView mTextViewTime;

  @NonNull
  public final TextView mTextViewTitle;

  /**
   * Each argument is stored in the field of the same name. Since the time and title views are both
   * TextViews, swapping those two arguments still compiles but puts each view in the other's
   * field.
   */
  protected AdapterTrainDetailSurveyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mImageViewArrow, QMUIRoundButton mQMUIRoundButtonState,
      TextView mTextViewTime, TextView mTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewArrow = mImageViewArrow;
    this.mQMUIRoundButtonState = mQMUIRoundButtonState;
    this.mTextViewTime = mTextViewTime;
    this.mTextViewTitle = mTextViewTitle;
  }

  @NonNull
  public static AdapterTrainDetailSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as a plain Object.
   * {@link #inflate(LayoutInflater)} uses the default component.
   */
  @Deprecated
  @NonNull
  public static AdapterTrainDetailSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view comes back detached and
    // without layout params from a container.
    return ViewDataBinding.<AdapterTrainDetailSurveyItemBinding>inflateInternal(inflater, R.layout.adapter_train_detail_survey_item, null, false, component);
  }

  @NonNull
  public static AdapterTrainDetailSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as a plain Object.
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} uses the default component.
   */
  @Deprecated
  @NonNull
  public static AdapterTrainDetailSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout params for the inflated view, and attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<AdapterTrainDetailSurveyItemBinding>inflateInternal(inflater, R.layout.adapter_train_detail_survey_item, root, attachToRoot, component);
  }

  public static AdapterTrainDetailSurveyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as a plain Object.
   * {@link #bind(View)} uses the default component.
   */
  @Deprecated
  public static AdapterTrainDetailSurveyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library finds or creates for view. The view is expected to be the
    // root of adapter_train_detail_survey_item.
    return (AdapterTrainDetailSurveyItemBinding)bind(component, view, R.layout.adapter_train_detail_survey_item);
  }
}
