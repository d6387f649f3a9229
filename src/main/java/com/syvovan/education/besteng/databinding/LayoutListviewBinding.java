/*
 * Binds layout_listview, a LinearLayout root holding an EmptyView, a GridView and a
 * SmartRefreshLayout, and gives callers direct references to all three. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the three ids in order and builds the
 * instance only when all are found. A missing view stops binding with a NullPointerException that
 * names its id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final GridView gvLearnHistory;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  /**
   * The constructor is private and called only from bind, so each field holds a view that was
   * found under the root.
   */
  private LayoutListviewBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull GridView gvLearnHistory, @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gvLearnHistory = gvLearnHistory;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, and attaching happens below. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The order matters for the message. For example, if empty_view is found but gv_learn_history
    // is not, id is R.id.gv_learn_history when the block breaks, smart_fresh_layout is never
    // looked up, and the exception names gv_learn_history.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gv_learn_history;
      GridView gvLearnHistory = rootView.findViewById(id);
      if (gvLearnHistory == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      // The generic findViewById result is cast to SmartRefreshLayout when it is assigned, so a
      // view with this id but of another type throws ClassCastException instead of reaching the
      // null check.
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      return new LayoutListviewBinding((LinearLayout) rootView, emptyView, gvLearnHistory,
          smartFreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
