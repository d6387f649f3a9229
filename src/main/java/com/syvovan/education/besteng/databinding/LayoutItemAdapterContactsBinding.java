/*
 * Binds the layout_item_adapter_contacts layout to an immutable object holding its root
 * LinearLayout and six child views: an arrow image, two linear layouts, an InnerListView and two
 * text views. inflate always inflates without attaching, adds the root to the parent when asked,
 * and then calls bind. bind resolves the six children by id in a fixed order and stops at the
 * first one that is missing. If all are found, it builds the object. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.InnerListView;
import com.syvovan.education.besteng.R;

public final class LayoutItemAdapterContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactsArrow;

  @NonNull
  public final LinearLayout llContactsPerson;

  @NonNull
  public final LinearLayout llOrgContacts;

  @NonNull
  public final InnerListView lvContactsPerson;

  @NonNull
  public final TextView tvContactsCity;

  @NonNull
  public final TextView tvContactsLetter;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private LayoutItemAdapterContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactsArrow, @NonNull LinearLayout llContactsPerson,
      @NonNull LinearLayout llOrgContacts, @NonNull InnerListView lvContactsPerson,
      @NonNull TextView tvContactsCity, @NonNull TextView tvContactsLetter) {
    this.rootView = rootView;
    this.ivContactsArrow = ivContactsArrow;
    this.llContactsPerson = llContactsPerson;
    this.llOrgContacts = llOrgContacts;
    this.lvContactsPerson = lvContactsPerson;
    this.tvContactsCity = tvContactsCity;
    this.tvContactsLetter = tvContactsLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so that the returned view is the layout root. Attaching, if
    // requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.layout_item_adapter_contacts, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterContactsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break out of the labelled block leaves it pointing
    // at the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, only the first one checked is
      // reported.
      id = R.id.iv_contacts_arrow;
      ImageView ivContactsArrow = rootView.findViewById(id);
      if (ivContactsArrow == null) {
        break missingId;
      }

      id = R.id.ll_contacts_person;
      LinearLayout llContactsPerson = rootView.findViewById(id);
      if (llContactsPerson == null) {
        break missingId;
      }

      id = R.id.ll_org_contacts;
      LinearLayout llOrgContacts = rootView.findViewById(id);
      if (llOrgContacts == null) {
        break missingId;
      }

      id = R.id.lv_contacts_person;
      // The lookup returns the InnerListView type directly, so no cast appears here.
      InnerListView lvContactsPerson = rootView.findViewById(id);
      if (lvContactsPerson == null) {
        break missingId;
      }

      id = R.id.tv_contacts_city;
      TextView tvContactsCity = rootView.findViewById(id);
      if (tvContactsCity == null) {
        break missingId;
      }

      id = R.id.tv_contacts_letter;
      TextView tvContactsLetter = rootView.findViewById(id);
      if (tvContactsLetter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException rather
      // than the missing-view error.
      return new LayoutItemAdapterContactsBinding((LinearLayout) rootView, ivContactsArrow,
          llContactsPerson, llOrgContacts, lvContactsPerson, tvContactsCity, tvContactsLetter);
    }
    // Reached only after a break. The id is turned into its resource name, such as
    // package:id/tv_contacts_city, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
