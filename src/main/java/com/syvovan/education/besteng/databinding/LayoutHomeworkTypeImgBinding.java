/*
 * Gives typed access to the text view and the AutoLineFeedLinearLayout of
 * layout_homework_type_img. It also supplies inflate and bind factories that all go through
 * ViewDataBinding with R.layout.layout_homework_type_img. The concrete subclass passes the located
 * views to the protected constructor, and the fields never change after that.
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

import com.syvovan.benteng.views.AutoLineFeedLinearLayout;
import com.syvovan.education.besteng.R;

public abstract class LayoutHomeworkTypeImgBinding extends ViewDataBinding {
  @NonNull
  public final AutoLineFeedLinearLayout mLinearLayoutQuestionImage;

  @NonNull
  public final TextView mTextViewQuestionImage;

  /**
   * Both views are stored once. _localFieldCount is passed on so the base class can size its
   * observable-field tracking.
   */
  protected LayoutHomeworkTypeImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLineFeedLinearLayout mLinearLayoutQuestionImage, TextView mTextViewQuestionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayoutQuestionImage = mLinearLayoutQuestionImage;
    this.mTextViewQuestionImage = mTextViewQuestionImage;
  }

  @NonNull
  public static LayoutHomeworkTypeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the registered default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeworkTypeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the returned root is not added to root, but it takes its layout
    // parameters from it.
    return ViewDataBinding.<LayoutHomeworkTypeImgBinding>inflateInternal(inflater, R.layout.layout_homework_type_img, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeworkTypeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeworkTypeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutHomeworkTypeImgBinding>inflateInternal(inflater, R.layout.layout_homework_type_img, null, false, component);
  }

  public static LayoutHomeworkTypeImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeworkTypeImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_homework_type_img. For any other layout,
    // the base class cannot produce this binding type.
    return (LayoutHomeworkTypeImgBinding)bind(component, view, R.layout.layout_homework_type_img);
  }
}
