/*
 * Binds the activity_study_record layout: a header that is itself an included layout with its own
 * binding, a RecyclerView and a SmartRefreshLayout, all under a ConstraintLayout root. The inflate
 * methods build the tree and hand it to bind. bind finds each child by id and fails on the first
 * one missing; otherwise it returns a binding whose fields are all non-null.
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

public final class ActivityStudyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header rather than a plain view; its own fields give access
   * to the header's children.
   */
  @NonNull
  public final LayoutHeaderImageBinding header;

  @NonNull
  public final RecyclerView recyclerviewRecordList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityStudyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderImageBinding header,
      @NonNull RecyclerView recyclerviewRecordList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerviewRecordList = recyclerviewRecordList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching turned off lets the inflater fit the root's layout params
    // to that parent. The view is added only if attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Any failed lookup leaves id set to the missing view's id and jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Binding the header runs the header binding's own checks, so a child missing inside the
      // header makes this call throw before the remaining ids here are looked up.
      LayoutHeaderImageBinding binding_header = LayoutHeaderImageBinding.bind(header);

      id = R.id.recyclerviewRecordList;
      RecyclerView recyclerviewRecordList = rootView.findViewById(id);
      if (recyclerviewRecordList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityStudyRecordBinding((ConstraintLayout) rootView, binding_header,
          recyclerviewRecordList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
