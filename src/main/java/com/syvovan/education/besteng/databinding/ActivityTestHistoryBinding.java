/*
 * Binds the views of the layout activity_test_history: a LinearLayout root holding an EmptyView, a
 * ListView and a SmartRefreshLayout. inflate creates the tree and calls bind, and bind looks up
 * the three views in order. It stops with a NullPointerException naming the first id it cannot
 * find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private ActivityTestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ListView listView,
      @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent=false and attached only afterwards, so the call
    // returns the new root. A null parent with attachToParent=true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestHistoryBinding bind(@NonNull View rootView) {
    // id records the last id tried, which the error message below relies on.
    int id;
    missingId: {
      // The resource ids use underscores, while the fields use camel case. For example, empty_view
      // is stored in emptyView and smart_fresh_layout in smartFreshLayout.
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityTestHistoryBinding((LinearLayout) rootView, emptyView, listView,
          smartFreshLayout);
    }
    // This is reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
