/*
 * Binds the DOS file layout, whose root must be a ConstraintLayout, to four typed view fields.
 * inflate builds the view tree and passes it to bind, which looks each view up by id in a fixed
 * order. bind either returns a complete binding or throws, so every field of an instance refers to
 * a view that was found.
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
import com.brivenor.views.YDSTopBar;

public final class ActivityDosFileBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the four view fields were found beneath it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityDosFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull YDSEmptyContentLayout mYDSEmptyContentLayout, @NonNull YDSTopBar mYDSTopBar) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
    this.mYDSTopBar = mYDSTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDosFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout parameters are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDosFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root rather
    // than the parent; the root is then added by hand. If attachToParent is true, parent must not
    // be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_dos_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDosFileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, if mRecyclerView and mYDSTopBar are both absent, the message names
      // mRecyclerView.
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

      id = R.id.mYDSTopBar;
      YDSTopBar mYDSTopBar = rootView.findViewById(id);
      if (mYDSTopBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityDosFileBinding((ConstraintLayout) rootView, mRecyclerView,
          mSmartRefreshLayout, mYDSEmptyContentLayout, mYDSTopBar);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
