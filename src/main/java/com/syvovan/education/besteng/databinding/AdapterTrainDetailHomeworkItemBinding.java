/*
 * Declares the view holder for the homework day group: a container, a day label and the bound
 * homework day record. Static factories inflate the layout or reattach to a view built from it,
 * and the concrete subclass implements setData and the rebind.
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

import com.syvovan.benteng.https.entity.TDHomeworkBean;
import com.syvovan.education.besteng.R;

/**
 * Data binding for adapter_train_detail_homework_item with one variable, data, shown in its tagged text views.
 */
public abstract class AdapterTrainDetailHomeworkItemBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once from the mapped views and stay non-null.
   */
  @NonNull
  public final LinearLayout mLinearLayoutContainer;

  @NonNull
  public final TextView mTextViewDay;

  /**
   * Stores the last value given to setData and is null before the first call.
   */
  @Bindable
  protected TDHomeworkBean.DataBean mData;

  /**
   * The subclass supplies the container and day label in this order, after the number of observed
   * fields.
   */
  protected AdapterTrainDetailHomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearLayoutContainer,
      TextView mTextViewDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayoutContainer = mLinearLayoutContainer;
    this.mTextViewDay = mTextViewDay;
  }

  public abstract void setData(@Nullable TDHomeworkBean.DataBean data);

  @Nullable
  public TDHomeworkBean.DataBean getData() {
    // Returns the stored record as is; null here means setData was not called or was given null.
    return mData;
  }

  @NonNull
  public static AdapterTrainDetailHomeworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainDetailHomeworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainDetailHomeworkItemBinding>inflateInternal(inflater, R.layout.adapter_train_detail_homework_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTrainDetailHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainDetailHomeworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the root's layout_ attributes take effect only once a
    // container adds the view.
    return ViewDataBinding.<AdapterTrainDetailHomeworkItemBinding>inflateInternal(inflater, R.layout.adapter_train_detail_homework_item, null, false, component);
  }

  public static AdapterTrainDetailHomeworkItemBinding bind(@NonNull View view) {
    // Finds the existing binding for the view or builds one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTrainDetailHomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterTrainDetailHomeworkItemBinding)bind(component, view, R.layout.adapter_train_detail_homework_item);
  }
}
