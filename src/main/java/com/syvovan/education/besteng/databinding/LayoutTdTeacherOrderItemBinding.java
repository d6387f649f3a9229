/*
 * Holds typed references to the six views of the layout_td_teacher_order_item layout and provides
 * the static ways to create them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and bind() does the same for a view that is already
 * inflated. The concrete subclass fills the final fields through the protected constructor, so
 * callers reach the views without findViewById.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.syvovan.education.besteng.R;

/**
 * Data binding for layout_td_teacher_order_item.
 */
public abstract class LayoutTdTeacherOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final Button mButtonOrder;

  @NonNull
  public final ImageView mImageViewCover;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonFile;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonVideo;

  @NonNull
  public final TextView mTextViewIntroduce;

  @NonNull
  public final TextView mTextViewName;

  /**
   * Called by the subclass after it has found the views. _localFieldCount goes to ViewDataBinding
   * unchanged, and each view argument is stored as given in its final field.
   */
  protected LayoutTdTeacherOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mButtonOrder,
      ImageView mImageViewCover,
      QMUIRoundButton mQMUIRoundButtonFile,
      QMUIRoundButton mQMUIRoundButtonVideo,
      TextView mTextViewIntroduce,
      TextView mTextViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButtonOrder = mButtonOrder;
    this.mImageViewCover = mImageViewCover;
    this.mQMUIRoundButtonFile = mQMUIRoundButtonFile;
    this.mQMUIRoundButtonVideo = mQMUIRoundButtonVideo;
    this.mTextViewIntroduce = mTextViewIntroduce;
    this.mTextViewName = mTextViewName;
  }

  @NonNull
  public static LayoutTdTeacherOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTdTeacherOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTdTeacherOrderItemBinding>inflateInternal(inflater, R.layout.layout_td_teacher_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTdTeacherOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTdTeacherOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent, which the caller must add
    // itself.
    return ViewDataBinding.<LayoutTdTeacherOrderItemBinding>inflateInternal(inflater, R.layout.layout_td_teacher_order_item, null, false, component);
  }

  public static LayoutTdTeacherOrderItemBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as a list row's itemView, this binds it with the default
    // component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTdTeacherOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (LayoutTdTeacherOrderItemBinding)bind(component, view, R.layout.layout_td_teacher_order_item);
  }
}
