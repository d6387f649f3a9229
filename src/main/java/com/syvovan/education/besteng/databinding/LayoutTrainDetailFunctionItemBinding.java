/*
 * Gives typed access to four views of the layout_train_detail_function_item layout and creates
 * instances either by inflating that layout or by binding a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component on to their
 * component-taking forms. Those forms hand this layout's resource id to ViewDataBinding, which
 * builds the concrete binding. The four view fields are set once in the constructor and are final
 * afterwards.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class LayoutTrainDetailFunctionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageViewFunction;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonRedPoint;

  @NonNull
  public final RelativeLayout mRelativeLayoutFunction;

  @NonNull
  public final TextView mTextViewFunction;

  /**
   * Subclasses pass in views already found in the inflated tree, and _localFieldCount goes
   * straight to ViewDataBinding. The Impl passes 0 because it observes no fields.
   */
  protected LayoutTrainDetailFunctionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mImageViewFunction, QMUIRoundButton mQMUIRoundButtonRedPoint,
      RelativeLayout mRelativeLayoutFunction, TextView mTextViewFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewFunction = mImageViewFunction;
    this.mQMUIRoundButtonRedPoint = mQMUIRoundButtonRedPoint;
    this.mRelativeLayoutFunction = mRelativeLayoutFunction;
    this.mTextViewFunction = mTextViewFunction;
  }

  @NonNull
  public static LayoutTrainDetailFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrainDetailFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<LayoutTrainDetailFunctionItemBinding>inflateInternal(inflater, R.layout.layout_train_detail_function_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrainDetailFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrainDetailFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's params are not resolved against any parent and the
    // view is left detached.
    return ViewDataBinding.<LayoutTrainDetailFunctionItemBinding>inflateInternal(inflater, R.layout.layout_train_detail_function_item, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static LayoutTrainDetailFunctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrainDetailFunctionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of layout_train_detail_function_item, because the
    // binding class is chosen by that layout id.
    return (LayoutTrainDetailFunctionItemBinding)bind(component, view, R.layout.layout_train_detail_function_item);
  }
}
