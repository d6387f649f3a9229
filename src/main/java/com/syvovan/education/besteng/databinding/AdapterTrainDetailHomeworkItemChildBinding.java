/*
 * Holds typed references to the five views of the adapter_train_detail_homework_item_child layout
 * and creates them either by inflating that layout or by wrapping a view already inflated from it.
 * Every inflate and bind overload ends in a variant that takes a component, and the shorter
 * overloads pass DataBindingUtil's default component. The view fields are assigned once in the
 * constructor and stay fixed afterwards. The concrete subclass supplies them after mapping the
 * inflated tree.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.syvovan.education.besteng.R;

/**
 * Data binding for adapter_train_detail_homework_item_child.
 */
public abstract class AdapterTrainDetailHomeworkItemChildBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass passes the view found in binding slot 0 here.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayoutHomeworkContainer;

  /**
   * Button view; this binding attaches no click handler, so any handler must be set on it
   * directly.
   */
  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonSubmit;

  @NonNull
  public final TextView mTextViewPeriod;

  @NonNull
  public final TextView mTextViewTime;

  @NonNull
  public final TextView mTextViewTitle;

  /**
   * Only subclasses call this. The local field count goes to the base class for tracking observed
   * fields, and the subclass passes zero because nothing is observed.
   */
  protected AdapterTrainDetailHomeworkItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mConstraintLayoutHomeworkContainer,
      QMUIRoundButton mQMUIRoundButtonSubmit,
      TextView mTextViewPeriod,
      TextView mTextViewTime,
      TextView mTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstraintLayoutHomeworkContainer = mConstraintLayoutHomeworkContainer;
    this.mQMUIRoundButtonSubmit = mQMUIRoundButtonSubmit;
    this.mTextViewPeriod = mTextViewPeriod;
    this.mTextViewTime = mTextViewTime;
    this.mTextViewTitle = mTextViewTitle;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true. When it is false, root may
   * still be given so the new view gets layout parameters from it.
   */
  @NonNull
  public static AdapterTrainDetailHomeworkItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id, so the returned binding always matches this class.
   */
  @NonNull
  @Deprecated
  public static AdapterTrainDetailHomeworkItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainDetailHomeworkItemChildBinding>inflateInternal(inflater, R.layout.adapter_train_detail_homework_item_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static AdapterTrainDetailHomeworkItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static AdapterTrainDetailHomeworkItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainDetailHomeworkItemChildBinding>inflateInternal(inflater, R.layout.adapter_train_detail_homework_item_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and inflates nothing new.
   */
  public static AdapterTrainDetailHomeworkItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTrainDetailHomeworkItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterTrainDetailHomeworkItemChildBinding)bind(component, view, R.layout.adapter_train_detail_homework_item_child);
  }
}
