/*
 * Maps the activity_news_list layout onto typed references under a ConstraintLayout root: an
 * EmptyView, a plain View, a ListView, a SmartRefreshLayout and a nested
 * LayoutCommonHeadTxtBinding. inflate builds the tree and passes its root to bind. bind looks up
 * each id in order, wraps the head view in its own binding type, and throws a NullPointerException
 * naming the first view it cannot find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Exposed as a nested binding rather than a view, so callers reach the included header's
   * children through it.
   */
  @NonNull
  public final LayoutCommonHeadTxtBinding head;

  /**
   * Kept as a plain View, since the code needs nothing type-specific from it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ListView lvNewsList;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private ActivityNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LayoutCommonHeadTxtBinding head, @NonNull View line,
      @NonNull ListView lvNewsList, @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.head = head;
    this.line = line;
    this.lvNewsList = lvNewsList;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root that bind casts. addView
    // attaches afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head;
      // Found as a plain View so it can be handed to LayoutCommonHeadTxtBinding.bind, which
      // receives the included subtree as its root.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The head binding is created before the later lookups, so a failure inside it surfaces
      // before line, lv_news_list or smart_fresh_layout are checked.
      LayoutCommonHeadTxtBinding binding_head = LayoutCommonHeadTxtBinding.bind(head);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_news_list;
      ListView lvNewsList = rootView.findViewById(id);
      if (lvNewsList == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the layout's root and throws ClassCastException for
      // any other type.
      return new ActivityNewsListBinding((ConstraintLayout) rootView, emptyView, binding_head, line,
          lvNewsList, smartFreshLayout);
    }
    // id holds the lookup that broke out of the block. For example, if head exists but line does
    // not, the message names line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
