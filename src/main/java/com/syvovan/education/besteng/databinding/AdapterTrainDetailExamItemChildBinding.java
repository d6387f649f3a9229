/*
 * Declares the view holder for one exam entry row: the root container, two round buttons, and time
 * and title labels, all taken from the layout by id. No variable is bound, so callers fill these
 * views themselves. The static factories inflate the layout or attach to a view built from it, all
 * with the same layout id.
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
 * Data binding for adapter_train_detail_exam_item_child.
 */
public abstract class AdapterTrainDetailExamItemChildBinding extends ViewDataBinding {
  /**
   * The container is the layout's root view, so it is also what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayoutContainer;

  /**
   * QMUI round buttons; with no bound variable, their contents come only from code that uses these
   * fields.
   */
  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonScore;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonState;

  @NonNull
  public final TextView mTextViewTime;

  @NonNull
  public final TextView mTextViewTitle;

  /**
   * The subclass passes the mapped views in this order; the field count is 0 since nothing is
   * observed.
   */
  protected AdapterTrainDetailExamItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mConstraintLayoutContainer,
      QMUIRoundButton mQMUIRoundButtonScore,
      QMUIRoundButton mQMUIRoundButtonState,
      TextView mTextViewTime,
      TextView mTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstraintLayoutContainer = mConstraintLayoutContainer;
    this.mQMUIRoundButtonScore = mQMUIRoundButtonScore;
    this.mQMUIRoundButtonState = mQMUIRoundButtonState;
    this.mTextViewTime = mTextViewTime;
    this.mTextViewTitle = mTextViewTitle;
  }

  @NonNull
  public static AdapterTrainDetailExamItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainDetailExamItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; with false, root only supplies layout parameters.
    return ViewDataBinding.<AdapterTrainDetailExamItemChildBinding>inflateInternal(inflater, R.layout.adapter_train_detail_exam_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTrainDetailExamItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainDetailExamItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes wait until a container adds the row.
    return ViewDataBinding.<AdapterTrainDetailExamItemChildBinding>inflateInternal(inflater, R.layout.adapter_train_detail_exam_item_child, null, false, component);
  }

  public static AdapterTrainDetailExamItemChildBinding bind(@NonNull View view) {
    // Reuses or creates the binding for an already inflated view, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTrainDetailExamItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterTrainDetailExamItemChildBinding)bind(component, view, R.layout.adapter_train_detail_exam_item_child);
  }
}
