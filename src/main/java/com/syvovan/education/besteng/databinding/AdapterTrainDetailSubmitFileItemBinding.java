/*
 * Exposes the five views of the adapter_train_detail_submit_file_item layout as public final
 * fields and offers inflate and bind factories for it. The layout has no variables, so showing the
 * title, time and submit state is left to the caller, working through these fields. Every overload
 * reaches the library through the component-taking variant, with DataBindingUtil's default
 * component filled in when none is given.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.syvovan.education.besteng.R;

/**
 * Data binding for adapter_train_detail_submit_file_item.
 */
public abstract class AdapterTrainDetailSubmitFileItemBinding extends ViewDataBinding {
  /**
   * Button view; this binding attaches no click handler to it.
   */
  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonNoSubmit;

  /**
   * Despite its name, this field is a QMUIRoundButton, matching the cast the subclass applies to
   * slot 3.
   */
  @NonNull
  public final QMUIRoundButton mTextViewAlreadySubmit;

  /**
   * Text view placed in slot 4 by the subclass.
   */
  @NonNull
  public final TextView mTextViewSubmitPc;

  @NonNull
  public final TextView mTextViewTime;

  @NonNull
  public final TextView mTextViewTitle;

  /**
   * The two buttons come first, then the three text views. The subclass must keep this order,
   * because a swapped pair of same-typed arguments would still compile.
   */
  protected AdapterTrainDetailSubmitFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton mQMUIRoundButtonNoSubmit,
      QMUIRoundButton mTextViewAlreadySubmit,
      TextView mTextViewSubmitPc,
      TextView mTextViewTime,
      TextView mTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mQMUIRoundButtonNoSubmit = mQMUIRoundButtonNoSubmit;
    this.mTextViewAlreadySubmit = mTextViewAlreadySubmit;
    this.mTextViewSubmitPc = mTextViewSubmitPc;
    this.mTextViewTime = mTextViewTime;
    this.mTextViewTitle = mTextViewTitle;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static AdapterTrainDetailSubmitFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id, so the result always matches this class.
   */
  @NonNull
  @Deprecated
  public static AdapterTrainDetailSubmitFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainDetailSubmitFileItemBinding>inflateInternal(inflater, R.layout.adapter_train_detail_submit_file_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view.
   */
  @NonNull
  public static AdapterTrainDetailSubmitFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static AdapterTrainDetailSubmitFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainDetailSubmitFileItemBinding>inflateInternal(inflater, R.layout.adapter_train_detail_submit_file_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static AdapterTrainDetailSubmitFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTrainDetailSubmitFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterTrainDetailSubmitFileItemBinding)bind(component, view, R.layout.adapter_train_detail_submit_file_item);
  }
}
