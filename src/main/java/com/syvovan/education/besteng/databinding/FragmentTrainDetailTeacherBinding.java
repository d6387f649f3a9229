/*
 * Holds the twelve views of the teacher detail layout as public final fields and provides the ways
 * to obtain such a binding. A binding can come from inflating the layout fresh, with or without a
 * parent, or from wrapping a view tree that is already inflated. The concrete subclass finds the
 * views and hands them to the protected constructor. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to its deprecated twin. That twin
 * calls inflateInternal or the base bind with R.layout.fragment_train_detail_teacher, which ties
 * every returned object to that layout.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.syvovan.education.besteng.R;

/**
 * Data binding for fragment_train_detail_teacher.
 */
public abstract class FragmentTrainDetailTeacherBinding extends ViewDataBinding {
  /**
   * Each field is final and set only once by the constructor, so callers read the views directly
   * with no lookup by id.
   */
  @NonNull
  public final Group mGroupTeacherDetail;

  @NonNull
  public final ImageView mImageViewCover;

  @NonNull
  public final ImageView mImageViewEdit;

  @NonNull
  public final QMUILinearLayout mQMUILinearLayoutTutor;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonEditTime;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonEndTime;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonFile;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonVideo;

  @NonNull
  public final TextView mTextViewIntroduce;

  @NonNull
  public final TextView mTextViewName;

  @NonNull
  public final TextView mTextViewTrainIntroduce;

  @NonNull
  public final TextView mTextViewTrainTime;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0. Each view argument is stored in the field of the same name.
   */
  protected FragmentTrainDetailTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group mGroupTeacherDetail,
      ImageView mImageViewCover,
      ImageView mImageViewEdit,
      QMUILinearLayout mQMUILinearLayoutTutor,
      QMUIRoundButton mQMUIRoundButtonEditTime,
      QMUIRoundButton mQMUIRoundButtonEndTime,
      QMUIRoundButton mQMUIRoundButtonFile,
      QMUIRoundButton mQMUIRoundButtonVideo,
      TextView mTextViewIntroduce,
      TextView mTextViewName,
      TextView mTextViewTrainIntroduce,
      TextView mTextViewTrainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGroupTeacherDetail = mGroupTeacherDetail;
    this.mImageViewCover = mImageViewCover;
    this.mImageViewEdit = mImageViewEdit;
    this.mQMUILinearLayoutTutor = mQMUILinearLayoutTutor;
    this.mQMUIRoundButtonEditTime = mQMUIRoundButtonEditTime;
    this.mQMUIRoundButtonEndTime = mQMUIRoundButtonEndTime;
    this.mQMUIRoundButtonFile = mQMUIRoundButtonFile;
    this.mQMUIRoundButtonVideo = mQMUIRoundButtonVideo;
    this.mTextViewIntroduce = mTextViewIntroduce;
    this.mTextViewName = mTextViewName;
    this.mTextViewTrainIntroduce = mTextViewTrainIntroduce;
    this.mTextViewTrainTime = mTextViewTrainTime;
  }

  @NonNull
  public static FragmentTrainDetailTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library pick the concrete subclass that matches the inflated
    // view tree.
    return ViewDataBinding.<FragmentTrainDetailTeacherBinding>inflateInternal(inflater, R.layout.fragment_train_detail_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the view tree comes back detached.
    return ViewDataBinding.<FragmentTrainDetailTeacherBinding>inflateInternal(inflater, R.layout.fragment_train_detail_teacher, null, false, component);
  }

  public static FragmentTrainDetailTeacherBinding bind(@NonNull View view) {
    // view must be the root of an already inflated teacher detail tree, for example one obtained
    // from a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainDetailTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (FragmentTrainDetailTeacherBinding)bind(component, view, R.layout.fragment_train_detail_teacher);
  }
}
