/*
 * Exposes the live item child layout's five views as public final fields and provides inflate and
 * bind factories for it. The layout declares no variables, so any text or click handling must be
 * set on these views directly by whoever holds the binding. The overloads without a component
 * forward DataBindingUtil's default component to the component-taking ones, which pass this
 * layout's resource id to the data binding library.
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
 * Data binding for adapter_train_detail_live_item_child.
 */
public abstract class AdapterTrainDetailLiveItemChildBinding extends ViewDataBinding {
  /**
   * Button view; this binding sets no click handler on it.
   */
  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonLive;

  @NonNull
  public final TextView mTextViewState;

  @NonNull
  public final TextView mTextViewTime;

  @NonNull
  public final TextView mTextViewTitle;

  @NonNull
  public final TextView mTextViewUsername;

  /**
   * The subclass passes the views in a fixed order. Swapping two TextView arguments would still
   * compile but would put each view in the wrong field.
   */
  protected AdapterTrainDetailLiveItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton mQMUIRoundButtonLive,
      TextView mTextViewState,
      TextView mTextViewTime,
      TextView mTextViewTitle,
      TextView mTextViewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mQMUIRoundButtonLive = mQMUIRoundButtonLive;
    this.mTextViewState = mTextViewState;
    this.mTextViewTime = mTextViewTime;
    this.mTextViewTitle = mTextViewTitle;
    this.mTextViewUsername = mTextViewUsername;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static AdapterTrainDetailLiveItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id, so the result always matches this class.
   */
  @NonNull
  @Deprecated
  public static AdapterTrainDetailLiveItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainDetailLiveItemChildBinding>inflateInternal(inflater, R.layout.adapter_train_detail_live_item_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view somewhere.
   */
  @NonNull
  public static AdapterTrainDetailLiveItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static AdapterTrainDetailLiveItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainDetailLiveItemChildBinding>inflateInternal(inflater, R.layout.adapter_train_detail_live_item_child, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static AdapterTrainDetailLiveItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTrainDetailLiveItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout id.
    return (AdapterTrainDetailLiveItemChildBinding)bind(component, view, R.layout.adapter_train_detail_live_item_child);
  }
}
