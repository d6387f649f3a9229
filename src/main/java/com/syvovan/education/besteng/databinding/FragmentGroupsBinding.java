/*
 * Wraps the groups layout, a LinearLayout holding a ListView and a SmartRefreshLayout, through
 * AndroidX view binding. Both inflate overloads inflate fragment_groups and hand the root to bind.
 * bind looks up lv_groups and then smart_fresh_layout and throws a NullPointerException naming the
 * first one missing. As a result, callers either get both fields set or an exception. getRoot
 * returns the LinearLayout passed to bind.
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

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvGroups;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private FragmentGroupsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGroups,
      @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.lvGroups = lvGroups;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, so if both views are missing only lv_groups is reported.
    missingId: {
      id = R.id.lv_groups;
      // findViewById searches the whole subtree under rootView. Its generic result is cast to
      // ListView at this assignment, so a view with this id but another type throws
      // ClassCastException before the null check.
      ListView lvGroups = rootView.findViewById(id);
      if (lvGroups == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so fragment_groups must have a LinearLayout at its top.
      return new FragmentGroupsBinding((LinearLayout) rootView, lvGroups, smartFreshLayout);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
