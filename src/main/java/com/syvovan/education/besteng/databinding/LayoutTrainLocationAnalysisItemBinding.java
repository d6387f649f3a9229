/*
 * Abstract data-binding class for layout_train_location_analysis_item, holding a container
 * LinearLayout, a day TextView and a bindable TDClockInBean.DataBean. Subclasses implement
 * setData. getData returns whatever setData last stored and is null until then. The inflate and
 * bind overloads without a component use DataBindingUtil's default and call the component-taking
 * forms, which go through ViewDataBinding with this layout's resource id.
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

import com.syvovan.benteng.https.entity.TDClockInBean;
import com.syvovan.education.besteng.R;

public abstract class LayoutTrainLocationAnalysisItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinearLayoutContainer;

  @NonNull
  public final TextView mTextViewDay;

  /**
   * Written only by a subclass's setData. The Impl's setVariable maps variable id 1 to this
   * property.
   */
  @Bindable
  protected TDClockInBean.DataBean mData;

  protected LayoutTrainLocationAnalysisItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLinearLayoutContainer, TextView mTextViewDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayoutContainer = mLinearLayoutContainer;
    this.mTextViewDay = mTextViewDay;
  }

  /**
   * The Impl stores the bean, marks flag 0x1 dirty, notifies property 1 and requests a rebind. A
   * null bean makes the day text null.
   */
  public abstract void setData(@Nullable TDClockInBean.DataBean data);

  @Nullable
  public TDClockInBean.DataBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutTrainLocationAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrainLocationAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutTrainLocationAnalysisItemBinding>inflateInternal(inflater, R.layout.layout_train_location_analysis_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrainLocationAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrainLocationAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view stays detached.
    return ViewDataBinding.<LayoutTrainLocationAnalysisItemBinding>inflateInternal(inflater, R.layout.layout_train_location_analysis_item, null, false, component);
  }

  public static LayoutTrainLocationAnalysisItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrainLocationAnalysisItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of layout_train_location_analysis_item, since that id
    // picks the binding class.
    return (LayoutTrainLocationAnalysisItemBinding)bind(component, view, R.layout.layout_train_location_analysis_item);
  }
}
