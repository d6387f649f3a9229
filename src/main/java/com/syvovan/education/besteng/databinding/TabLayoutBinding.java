/*
 * Binds the tab_layout layout, a RelativeLayout root that contains a CommonTabLayout and an
 * ImageView. Both inflate overloads funnel into bind, which resolves the two children by id in a
 * fixed order. bind throws before construction if either child is absent, so the public fields are
 * never null on a returned instance.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.syvovan.education.besteng.R;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout commonTablayout;

  @NonNull
  public final ImageView ivStartDownload;

  private TabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout commonTablayout, @NonNull ImageView ivStartDownload) {
    this.rootView = rootView;
    this.commonTablayout = commonTablayout;
    this.ivStartDownload = ivStartDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root view layout params from that
    // parent. The one-argument inflate passes a null parent, so in that case the root gets no such
    // params.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_tablayout;
      CommonTabLayout commonTablayout = rootView.findViewById(id);
      if (commonTablayout == null) {
        break missingId;
      }

      id = R.id.iv_start_download;
      ImageView ivStartDownload = rootView.findViewById(id);
      if (ivStartDownload == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Binding any other view type throws
      // ClassCastException here, after both lookups have succeeded.
      return new TabLayoutBinding((RelativeLayout) rootView, commonTablayout, ivStartDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
