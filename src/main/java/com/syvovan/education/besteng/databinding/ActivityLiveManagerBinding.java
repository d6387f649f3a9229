/*
 * Binds the activity_live_manager layout: a LinearLayout root with a TabLayout and a ViewPager
 * found by id. inflate creates the tree and optionally attaches it, then defers to bind, which
 * looks up the tab layout and then the pager. It returns a binding only when both are present and
 * otherwise throws a NullPointerException naming the first id that is missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvovan.education.besteng.R;

public final class ActivityLiveManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and id spell the name as tablayoutLiveNamager and tablayout_live_namager; any code
   * that refers to it must use this exact spelling.
   */
  @NonNull
  public final TabLayout tablayoutLiveNamager;

  @NonNull
  public final ViewPager vpLiveManager;

  private ActivityLiveManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutLiveNamager, @NonNull ViewPager vpLiveManager) {
    this.rootView = rootView;
    this.tablayoutLiveNamager = tablayoutLiveNamager;
    this.vpLiveManager = vpLiveManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView keeps root as the layout root,
   * which bind casts to LinearLayout; a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityLiveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call creates a new binding; the views are checked in a fixed order, tab layout first and
   * pager second.
   */
  @NonNull
  public static ActivityLiveManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tablayout_live_namager;
      TabLayout tablayoutLiveNamager = rootView.findViewById(id);
      if (tablayoutLiveNamager == null) {
        break missingId;
      }

      id = R.id.vp_live_manager;
      ViewPager vpLiveManager = rootView.findViewById(id);
      if (vpLiveManager == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException even
      // after both lookups pass.
      return new ActivityLiveManagerBinding((LinearLayout) rootView, tablayoutLiveNamager,
          vpLiveManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
