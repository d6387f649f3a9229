/*
 * Gives typed access to the views of the course search detail layout. inflate loads
 * layout_course_search_detail_common and passes its root to bind. bind looks up the tab row, seven
 * round buttons, the list, the refresh container, the empty-content view and two divider views by
 * ID. Lookups run in a fixed order and stop at the first one that returns null, and that ID's
 * resource name goes into the exception message. Only a complete set of lookups reaches the
 * private constructor, so an instance always has all thirteen public view fields non-null.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivenor.views.YDSEmptyContentLayout;

public final class LayoutCourseSearchDetailCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLinearLayoutTab;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonAll;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonFilter;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonGood;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonGroup;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonSingle;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonStudy;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonTime;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final YDSEmptyContentLayout mYDSEmptyContentLayout;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplitFilter;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked for null.
   */
  private LayoutCourseSearchDetailCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mLinearLayoutTab, @NonNull QMUIRoundButton mQMUIRoundButtonAll,
      @NonNull QMUIRoundButton mQMUIRoundButtonFilter, @NonNull QMUIRoundButton mQMUIRoundButtonGood,
      @NonNull QMUIRoundButton mQMUIRoundButtonGroup, @NonNull QMUIRoundButton mQMUIRoundButtonSingle,
      @NonNull QMUIRoundButton mQMUIRoundButtonStudy, @NonNull QMUIRoundButton mQMUIRoundButtonTime,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull YDSEmptyContentLayout mYDSEmptyContentLayout, @NonNull View vSplit,
      @NonNull View vSplitFilter) {
    this.rootView = rootView;
    this.mLinearLayoutTab = mLinearLayoutTab;
    this.mQMUIRoundButtonAll = mQMUIRoundButtonAll;
    this.mQMUIRoundButtonFilter = mQMUIRoundButtonFilter;
    this.mQMUIRoundButtonGood = mQMUIRoundButtonGood;
    this.mQMUIRoundButtonGroup = mQMUIRoundButtonGroup;
    this.mQMUIRoundButtonSingle = mQMUIRoundButtonSingle;
    this.mQMUIRoundButtonStudy = mQMUIRoundButtonStudy;
    this.mQMUIRoundButtonTime = mQMUIRoundButtonTime;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mYDSEmptyContentLayout = mYDSEmptyContentLayout;
    this.vSplit = vSplit;
    this.vSplitFilter = vSplitFilter;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout instead of the plain View
   * required by the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller has to add it to a hierarchy.
   */
  @NonNull
  public static LayoutCourseSearchDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseSearchDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false. The inflater can then build layout params
    // matching the parent's type, and it returns this layout's own root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_course_search_detail_common, parent, false);
    // Attaching after inflation keeps the params built above. parent has to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseSearchDetailCommonBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, so after a break id still holds the ID of the view
    // that was not found.
    int id;
    // Labeled block: a null lookup breaks straight to the exception below and skips the
    // constructor. Only the first missing view in this order is reported. For example, if both
    // vSplit and vSplitFilter are absent, the message names vSplit.
    missingId: {
      id = R.id.mLinearLayoutTab;
      LinearLayout mLinearLayoutTab = rootView.findViewById(id);
      if (mLinearLayoutTab == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonAll;
      QMUIRoundButton mQMUIRoundButtonAll = rootView.findViewById(id);
      if (mQMUIRoundButtonAll == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonFilter;
      QMUIRoundButton mQMUIRoundButtonFilter = rootView.findViewById(id);
      if (mQMUIRoundButtonFilter == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonGood;
      QMUIRoundButton mQMUIRoundButtonGood = rootView.findViewById(id);
      if (mQMUIRoundButtonGood == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonGroup;
      QMUIRoundButton mQMUIRoundButtonGroup = rootView.findViewById(id);
      if (mQMUIRoundButtonGroup == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonSingle;
      QMUIRoundButton mQMUIRoundButtonSingle = rootView.findViewById(id);
      if (mQMUIRoundButtonSingle == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonStudy;
      QMUIRoundButton mQMUIRoundButtonStudy = rootView.findViewById(id);
      if (mQMUIRoundButtonStudy == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonTime;
      QMUIRoundButton mQMUIRoundButtonTime = rootView.findViewById(id);
      if (mQMUIRoundButtonTime == null) {
        break missingId;
      }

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

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.vSplitFilter;
      View vSplitFilter = rootView.findViewById(id);
      if (vSplitFilter == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      return new LayoutCourseSearchDetailCommonBinding((ConstraintLayout) rootView,
          mLinearLayoutTab, mQMUIRoundButtonAll, mQMUIRoundButtonFilter, mQMUIRoundButtonGood,
          mQMUIRoundButtonGroup, mQMUIRoundButtonSingle, mQMUIRoundButtonStudy,
          mQMUIRoundButtonTime, mRecyclerView, mSmartRefreshLayout, mYDSEmptyContentLayout,
          vSplit, vSplitFilter);
    }
    // getResourceName returns the ID in package:type/entry form, so the message names the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
