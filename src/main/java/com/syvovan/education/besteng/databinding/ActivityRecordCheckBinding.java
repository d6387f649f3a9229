/*
 * Binds the record-check layout: a RecyclerView inside a SmartRefreshLayout, plus a header that is
 * itself an included layout with its own binding. inflate builds R.layout.activity_record_check
 * and calls bind. bind finds the header view, wraps it with LayoutHeaderImageBinding.bind, then
 * finds the other two views. If any ID is absent, it throws naming it.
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

public final class ActivityRecordCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header layout. Its root is the view with R.id.header found
   * under this layout's root.
   */
  @NonNull
  public final LayoutHeaderImageBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind after every required view was found.
   */
  private ActivityRecordCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderImageBinding header, @NonNull RecyclerView recyclerView,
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
  public static ActivityRecordCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below attaches when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_record_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Taken as a plain View because only its presence is checked here. Typed access to its
      // children goes through the nested binding.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the recyclerView and smartRefreshLayout lookups, so the header is wrapped even
      // when one of those later turns out to be missing.
      LayoutHeaderImageBinding binding_header = LayoutHeaderImageBinding.bind(header);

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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityRecordCheckBinding((ConstraintLayout) rootView, binding_header,
          recyclerView, smartRefreshLayout);
    }
    // Names the first missing ID in the order header, recyclerView, smartRefreshLayout, as a full
    // "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
