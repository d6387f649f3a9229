/*
 * Wraps the fragment_address_list layout, a LinearLayout root holding two TextViews and a
 * ViewPager, in a binding with one final field per child. Callers inflate through either overload,
 * which hands the new tree to bind. bind resolves tv_tab_contacts, tv_tab_groups and vp_container
 * in that order and throws NullPointerException for the first one that is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvovan.education.besteng.R;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabContacts;

  @NonNull
  public final TextView tvTabGroups;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTabContacts, @NonNull TextView tvTabGroups,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.tvTabContacts = tvTabContacts;
    this.tvTabGroups = tvTabGroups;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root is returned
   * detached.
   */
  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here. parent, when given, only shapes layout parameters, and addView below
    // attaches the root only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_tab_contacts;
      TextView tvTabContacts = rootView.findViewById(id);
      if (tvTabContacts == null) {
        break missingId;
      }

      id = R.id.tv_tab_groups;
      TextView tvTabGroups = rootView.findViewById(id);
      if (tvTabGroups == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type and fails with ClassCastException
      // if the inflated root is another type.
      return new FragmentAddressListBinding((LinearLayout) rootView, tvTabContacts, tvTabGroups,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
