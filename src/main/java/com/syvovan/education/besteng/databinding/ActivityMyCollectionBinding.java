/*
 * Binds the collection screen, a LinearLayout root holding a CommonTabLayout and a ViewPager. The
 * inflate overloads load activity_my_collection and delegate to bind. bind looks up both children
 * by ID, in a fixed order, before building the object. Callers pair the two fields, tabs above and
 * pager below, through the host screen.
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

import com.flyco.tablayout.CommonTabLayout;
import com.syvovan.education.besteng.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with attach set to false, so the new root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching anything. A true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // common_tab_layout is checked before view_pager. When both are absent, the message names only
    // common_tab_layout.
    missingId: {
      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, commonTabLayout, viewPager);
    }
    // Converts the failing id into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
