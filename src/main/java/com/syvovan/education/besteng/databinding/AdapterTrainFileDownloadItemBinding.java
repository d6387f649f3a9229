/*
 * Gives typed access to the eight child views of adapter_train_file_download_item through the data
 * binding library: two ImageViews, a LinearLayout and five TextViews. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those pass the layout id to ViewDataBinding, which returns a subclass instance built through the
 * protected constructor. The view fields are final and set once, so they cannot be pointed at
 * other views after construction.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public abstract class AdapterTrainFileDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageViewDownload;

  @NonNull
  public final ImageView mImageViewIcon;

  @NonNull
  public final LinearLayout mLinearLayoutDownload;

  @NonNull
  public final TextView mTextViewDownload;

  @NonNull
  public final TextView mTextViewTime;

  @NonNull
  public final TextView mTextViewTitle;

  @NonNull
  public final TextView mTextViewType;

  @NonNull
  public final TextView mTextViewUsername;

  /**
   * Assigns each argument to the field of the same name. With five TextView parameters in a row,
   * only the argument order ties a view to its field, and a wrong order still compiles.
   */
  protected AdapterTrainFileDownloadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mImageViewDownload, ImageView mImageViewIcon,
      LinearLayout mLinearLayoutDownload, TextView mTextViewDownload, TextView mTextViewTime,
      TextView mTextViewTitle, TextView mTextViewType, TextView mTextViewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewDownload = mImageViewDownload;
    this.mImageViewIcon = mImageViewIcon;
    this.mLinearLayoutDownload = mLinearLayoutDownload;
    this.mTextViewDownload = mTextViewDownload;
    this.mTextViewTime = mTextViewTime;
    this.mTextViewTitle = mTextViewTitle;
    this.mTextViewType = mTextViewType;
    this.mTextViewUsername = mTextViewUsername;
  }

  @NonNull
  public static AdapterTrainFileDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as a plain Object.
   * {@link #inflate(LayoutInflater)} uses the default component.
   */
  @Deprecated
  @NonNull
  public static AdapterTrainFileDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<AdapterTrainFileDownloadItemBinding>inflateInternal(inflater, R.layout.adapter_train_file_download_item, null, false, component);
  }

  @NonNull
  public static AdapterTrainFileDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as a plain Object.
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} uses the default component.
   */
  @Deprecated
  @NonNull
  public static AdapterTrainFileDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout params for the inflated view, and attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<AdapterTrainFileDownloadItemBinding>inflateInternal(inflater, R.layout.adapter_train_file_download_item, root, attachToRoot, component);
  }

  public static AdapterTrainFileDownloadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component as a plain Object.
   * {@link #bind(View)} uses the default component.
   */
  @Deprecated
  public static AdapterTrainFileDownloadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library finds or creates for view. The view should be the root of
    // adapter_train_file_download_item.
    return (AdapterTrainFileDownloadItemBinding)bind(component, view, R.layout.adapter_train_file_download_item);
  }
}
