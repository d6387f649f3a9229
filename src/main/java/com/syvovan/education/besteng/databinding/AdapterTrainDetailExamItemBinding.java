/*
 * Declares the view holder for the exam day group: a container layout, the day label and the bound
 * day record. Static factories inflate the layout or reattach to a view built from it, and the
 * subclass implements setData and the rebinding.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.benteng.https.entity.TDExamListBean;
import com.syvovan.education.besteng.R;

/**
 * Data binding for adapter_train_detail_exam_item with one variable, data, shown in its tagged text views.
 */
public abstract class AdapterTrainDetailExamItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and never null afterwards.
   */
  @NonNull
  public final LinearLayout mLinearLayoutContainer;

  @NonNull
  public final TextView mTextViewDay;

  /**
   * Last value given to setData, null until the first call; getData returns it unchanged.
   */
  @Bindable
  protected TDExamListBean.DataBean mData;

  /**
   * The subclass passes the mapped container and day label in this order, after the observable
   * field count.
   */
  protected AdapterTrainDetailExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearLayoutContainer,
      TextView mTextViewDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayoutContainer = mLinearLayoutContainer;
    this.mTextViewDay = mTextViewDay;
  }

  public abstract void setData(@Nullable TDExamListBean.DataBean data);

  @Nullable
  public TDExamListBean.DataBean getData() {
    return mData;
  }

  @NonNull
  public static AdapterTrainDetailExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainDetailExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and the returned binding belongs to
    // the inflated layout.
    return ViewDataBinding.<AdapterTrainDetailExamItemBinding>inflateInternal(inflater, R.layout.adapter_train_detail_exam_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTrainDetailExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainDetailExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainDetailExamItemBinding>inflateInternal(inflater, R.layout.adapter_train_detail_exam_item, null, false, component);
  }

  public static AdapterTrainDetailExamItemBinding bind(@NonNull View view) {
    // Finds or builds the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTrainDetailExamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterTrainDetailExamItemBinding)bind(component, view, R.layout.adapter_train_detail_exam_item);
  }
}
