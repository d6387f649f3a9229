/*
 * Declares the view holder for the clock-in child row: four public view references, the bound list
 * item, and static factories that inflate the row or attach to a view already inflated from it.
 * Every factory ends in inflateInternal or bind with the same layout id. The concrete subclass
 * supplies setList and the rebinding that pushes the item's text into the row.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.syvovan.benteng.https.entity.TDClockInBean;
import com.syvovan.education.besteng.R;

/**
 * Data binding for adapter_train_detail_clockin_item_child with one variable, list, shown in its tagged text views.
 */
public abstract class AdapterTrainDetailClockinItemChildBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views, so callers reach the row's views through
   * these fields without findViewById.
   */
  @NonNull
  public final TextView TextViewStatusGo;

  @NonNull
  public final TextView TextViewStatusN;

  @NonNull
  public final TextView TextViewStatusTime;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonClockInY;

  /**
   * Holds the last value passed to setList and is null until then; the annotation lets the field
   * serve as a property id for change notifications.
   */
  @Bindable
  protected TDClockInBean.DataBean.ListBean mList;

  /**
   * The subclass maps the views and passes them here in this parameter order; _localFieldCount is
   * how many observable fields it watches.
   */
  protected AdapterTrainDetailClockinItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TextViewStatusGo,
      TextView TextViewStatusN,
      TextView TextViewStatusTime,
      QMUIRoundButton mQMUIRoundButtonClockInY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextViewStatusGo = TextViewStatusGo;
    this.TextViewStatusN = TextViewStatusN;
    this.TextViewStatusTime = TextViewStatusTime;
    this.mQMUIRoundButtonClockInY = mQMUIRoundButtonClockInY;
  }

  public abstract void setList(@Nullable TDClockInBean.DataBean.ListBean list);

  @Nullable
  public TDClockInBean.DataBean.ListBean getList() {
    // Returns the stored item, or null before setList runs or after null was set.
    return mList;
  }

  @NonNull
  public static AdapterTrainDetailClockinItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainDetailClockinItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainDetailClockinItemChildBinding>inflateInternal(inflater, R.layout.adapter_train_detail_clockin_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTrainDetailClockinItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainDetailClockinItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<AdapterTrainDetailClockinItemChildBinding>inflateInternal(inflater, R.layout.adapter_train_detail_clockin_item_child, null, false, component);
  }

  public static AdapterTrainDetailClockinItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTrainDetailClockinItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterTrainDetailClockinItemChildBinding)bind(component, view, R.layout.adapter_train_detail_clockin_item_child);
  }
}
