/*
 * Binds the DOS folder layout, which has a ConstraintLayout root, to a LinearLayout, a refresh
 * container, an empty-content view and a top bar. Both inflate overloads end in bind. bind finds
 * the four views by id and either builds the binding or throws NullPointerException naming the
 * first absent id. The fields are final and set only through the private constructor, so a binding
 * never holds a null view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivenor.views.YDSEmptyContentLayout;
import com.brivenor.views.YDSTopBar;

public final class ActivityDosFolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLinearLayoutDosFolder;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  @NonNull
  public final YDSTopBar mYDSTopBar;

  private ActivityDosFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mLinearLayoutDosFolder,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull YDSEmptyContentLayout mYDSEmptyContentLayout, @NonNull YDSTopBar mYDSTopBar) {
    this.rootView = rootView;
    this.mLinearLayoutDosFolder = mLinearLayoutDosFolder;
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
  public static ActivityDosFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDosFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the return value the inflated root.
    // A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_dos_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDosFolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first: if mLinearLayoutDosFolder and mYDSTopBar are both absent, the exception
      // names mLinearLayoutDosFolder.
      id = R.id.mLinearLayoutDosFolder;
      LinearLayout mLinearLayoutDosFolder = rootView.findViewById(id);
      if (mLinearLayoutDosFolder == null) {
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

      // Reached only when all four lookups succeeded; a root of any other type fails the
      // ConstraintLayout cast.
      return new ActivityDosFolderBinding((ConstraintLayout) rootView, mLinearLayoutDosFolder,
          mSmartRefreshLayout, mYDSEmptyContentLayout, mYDSTopBar);
    }
    // Runs only after a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
