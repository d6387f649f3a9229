/*
 * Gives typed access to the views of the activity_information_list layout, whose root is a
 * ConstraintLayout: an empty-state view, a nested header binding, a line view, a ListView and a
 * SmartRefreshLayout. Callers inflate through either overload, or pass an existing root to bind.
 * bind resolves the five ids in a fixed order and throws NullPointerException naming the first one
 * it cannot find.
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

public final class ActivityInformationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * This holds the HeadBinding built from the view found under R.id.head, not that view itself.
   */
  @NonNull
  public final HeadBinding head;

  @NonNull
  public final View line;

  @NonNull
  public final ListView lvInformationList;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private ActivityInformationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull HeadBinding head, @NonNull View line,
      @NonNull ListView lvInformationList, @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.head = head;
    this.line = line;
    this.lvInformationList = lvInformationList;
    this.smartFreshLayout = smartFreshLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root that bind expects. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = (EmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head;
      // The header is wrapped by HeadBinding.bind before line, lv_information_list and
      // smart_fresh_layout are checked, so this call runs even if a later lookup fails.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadBinding binding_head = HeadBinding.bind(head);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_information_list;
      ListView lvInformationList = (ListView) rootView.findViewById(id);
      if (lvInformationList == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      return new ActivityInformationListBinding((ConstraintLayout) rootView, emptyView, binding_head,
          line, lvInformationList, smartFreshLayout);
    }
    // For example, a layout without smart_fresh_layout reaches this point with id equal to
    // R.id.smart_fresh_layout, and the message ends in id/smart_fresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
