/*
 * Binds the activity_tdhistory_exam_list layout under a LinearLayout root: an EmptyView, an
 * included header with its own binding, a ListView and a SmartRefreshLayout. inflate builds the
 * tree and calls bind. bind looks up each id in turn and throws on the first one it cannot find;
 * otherwise it returns a binding with all fields set.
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

public final class ActivityTdhistoryExamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Binding for the included header layout; its own fields reach the header's children.
   */
  @NonNull
  public final LayoutCommonHeadImgBinding layoutHead;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private ActivityTdhistoryExamListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LayoutCommonHeadImgBinding layoutHead,
      @NonNull ListView listView, @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutHead = layoutHead;
    this.listView = listView;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdhistoryExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdhistoryExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added to it in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tdhistory_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTdhistoryExamListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A failed lookup jumps to the throw with id naming the missing view; the return is reached
    // only when all four views are found.
    missingId: {
      // These ids use underscore names, unlike the fields. The order empty_view, layout_head,
      // list_view, smart_fresh_layout decides which missing id is reported first.
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }
      // The header binding does its own lookups, so a child missing inside the header makes this
      // call throw before list_view is looked up.
      LayoutCommonHeadImgBinding binding_layoutHead = LayoutCommonHeadImgBinding.bind(layoutHead);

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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTdhistoryExamListBinding((LinearLayout) rootView, emptyView,
          binding_layoutHead, listView, smartFreshLayout);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
