/*
 * Maps the activity_offline_train_list layout onto a ConstraintLayout root with a nested
 * LayoutHeaderTextBinding, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and
 * calls bind. bind finds the header view, wraps it in its own binding, then resolves the list and
 * refresh views, throwing a NullPointerException with the name of the first id it cannot find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOfflineTrainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the header's binding rather than its view, so callers reach the header's children
   * through it.
   */
  @NonNull
  public final LayoutHeaderTextBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityOfflineTrainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderTextBinding header, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent. addView
    // attaches it afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline_train_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineTrainListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.header;
      // Found as a plain View because it only serves as the root passed to
      // LayoutHeaderTextBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderTextBinding binding_header = LayoutHeaderTextBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException if the layout's top
      // element is another type.
      return new ActivityOfflineTrainListBinding((ConstraintLayout) rootView, binding_header,
          recyclerView, smartRefreshLayout);
    }
    // id still holds the lookup that failed, so the message names that view; the header is
    // reported before the others because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
