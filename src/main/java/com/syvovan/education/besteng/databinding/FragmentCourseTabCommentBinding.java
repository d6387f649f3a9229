/*
 * Binds the fragment_course_tab_comment layout, a ConstraintLayout root, to a RecyclerView, a
 * SmartRefreshLayout and a YDSEmptyContentLayout. The inflate overloads create the tree and pass
 * it to bind. bind resolves mRecyclerView, mSmartRefreshLayout and mYDSEmptyContentLayout in that
 * order and throws NullPointerException naming the first one missing.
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
import com.brivenor.views.YDSEmptyContentLayout;

public final class FragmentCourseTabCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  private FragmentCourseTabCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull YDSEmptyContentLayout mYDSEmptyContentLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false, so the root is returned
   * unattached and without layout parameters from a parent.
   */
  @NonNull
  public static FragmentCourseTabCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTabCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so the inflater returns the inflated root rather than parent. A true
    // attachToParent then attaches through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_course_tab_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTabCommentBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // If mSmartRefreshLayout is missing, mRecyclerView passes, id is R.id.mSmartRefreshLayout at
    // the break, and the exception carries that ID's resource name.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mYDSEmptyContentLayout;
      YDSEmptyContentLayout mYDSEmptyContentLayout = rootView.findViewById(id);
      if (mYDSEmptyContentLayout == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the root is another
      // type.
      return new FragmentCourseTabCommentBinding((ConstraintLayout) rootView, mRecyclerView,
          mSmartRefreshLayout, mYDSEmptyContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
