/*
 * Binds the activity_aulm layout, whose root is a LinearLayout, to typed fields for an EmptyView,
 * a GridView and a SmartRefreshLayout. inflate builds the tree and hands it to bind. bind checks
 * the three IDs in order and throws an exception naming the first one not found; otherwise it
 * wraps the views in a new instance through the private constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAulmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final GridView gvImageList;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private ActivityAulmBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull GridView gvImageList, @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gvImageList = gvImageList;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAulmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAulmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The false argument keeps the returned view as the layout
    // root, and attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aulm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAulmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Checks run empty_view, then gv_image_list, then smart_fresh_layout. If the first two are
    // both missing, the message names empty_view.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gv_image_list;
      GridView gvImageList = rootView.findViewById(id);
      if (gvImageList == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityAulmBinding((LinearLayout) rootView, emptyView, gvImageList,
          smartFreshLayout);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
