/*
 * Binds the fragment_org_contacts layout, whose LinearLayout root holds search input views, two
 * RecyclerViews (recyclerviewContacts and recyclerviewContactsSearch), a SideBar and a
 * SmartRefreshLayout. The static inflate overloads create the view tree and pass its root to bind,
 * and bind may also be called on a root inflated elsewhere. bind searches the root's subtree for
 * all eight children and constructs the binding only when every one is present, so the final
 * public fields are non-null for the life of an instance.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.SideBar;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrgContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchDel;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerviewContacts;

  @NonNull
  public final RecyclerView recyclerviewContactsSearch;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvSearchCancle;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentOrgContactsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchDel, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView recyclerviewContacts,
      @NonNull RecyclerView recyclerviewContactsSearch, @NonNull SideBar sidrbar,
      @NonNull SmartRefreshLayout smartFreshLayout, @NonNull TextView tvSearchCancle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchDel = ivSearchDel;
    this.layoutSearch = layoutSearch;
    this.recyclerviewContacts = recyclerviewContacts;
    this.recyclerviewContactsSearch = recyclerviewContactsSearch;
    this.sidrbar = sidrbar;
    this.smartFreshLayout = smartFreshLayout;
    this.tvSearchCancle = tvSearchCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOrgContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false as the inflater's attach flag keeps the returned view the layout root, which
   * bind requires; the parent only provides layout params. With attachToParent true the root is
   * added by hand, and that step needs a non-null parent.
   */
  @NonNull
  public static FragmentOrgContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_org_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in field order and id is updated before each one, so breaking out of
   * missingId reports the first absent id. For example, if only sidrbar is missing, the five views
   * before it are found, the search stops there and the message names sidrbar. Passing a view that
   * is not a LinearLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentOrgContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_del;
      ImageView ivSearchDel = rootView.findViewById(R.id.iv_search_del);
      if (ivSearchDel == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(R.id.layout_search);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview_contacts;
      RecyclerView recyclerviewContacts = rootView.findViewById(R.id.recyclerview_contacts);
      if (recyclerviewContacts == null) {
        break missingId;
      }

      id = R.id.recyclerview_contacts_search;
      RecyclerView recyclerviewContactsSearch = rootView.findViewById(R.id.recyclerview_contacts_search);
      if (recyclerviewContactsSearch == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(R.id.sidrbar);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(R.id.smart_fresh_layout);
      if (smartFreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_cancle;
      TextView tvSearchCancle = rootView.findViewById(R.id.tv_search_cancle);
      if (tvSearchCancle == null) {
        break missingId;
      }

      return new FragmentOrgContactsBinding((LinearLayout) rootView, etSearch, ivSearchDel,
          layoutSearch, recyclerviewContacts, recyclerviewContactsSearch, sidrbar, smartFreshLayout,
          tvSearchCancle);
    }
    // getResourceName gives the package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
