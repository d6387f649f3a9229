/*
 * Binds the activity_contacts layout to typed fields: a LinearLayout holding a back button, two
 * tab labels and a ViewPager. inflate builds the tree and delegates to bind. bind resolves the
 * four IDs in order and either constructs the binding or throws, naming the first missing ID.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvovan.education.besteng.R;

public final class ActivityContactsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so binding a tree with a different top-level type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivContactsBack;

  @NonNull
  public final TextView tvTabContacts;

  @NonNull
  public final TextView tvTabGroups;

  @NonNull
  public final ViewPager vpContainer;

  private ActivityContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivContactsBack, @NonNull TextView tvTabContacts,
      @NonNull TextView tvTabGroups, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ivContactsBack = ivContactsBack;
    this.tvTabContacts = tvTabContacts;
    this.tvTabGroups = tvTabGroups;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated unattached and then
   * added, so getRoot returns the layout itself, not parent.
   */
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves the failing ID in place for the
    // message.
    missingId: {
      id = R.id.iv_contacts_back;
      ImageButton ivContactsBack = rootView.findViewById(id);
      if (ivContactsBack == null) {
        break missingId;
      }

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

      return new ActivityContactsBinding((LinearLayout) rootView, ivContactsBack, tvTabContacts,
          tvTabGroups, vpContainer);
    }
    // Turns the ID into its resource name, such as one ending in id/vp_container, so the exception
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
