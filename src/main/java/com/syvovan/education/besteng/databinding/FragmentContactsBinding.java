/*
 * Binds the fragment_contacts layout, a LinearLayout root, to seven typed children: an EditText,
 * an ImageView, a LinearLayout, a ListView, a SideBar, a SmartRefreshLayout and a TextView. Both
 * inflate overloads build the tree and delegate to bind. bind resolves the IDs in a fixed order
 * and constructs the instance only once all seven are found. The first absent ID stops the lookups
 * and is reported in a NullPointerException.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.SideBar;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchDel;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ListView lvContacts;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvSearchCancle;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private FragmentContactsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchDel, @NonNull LinearLayout layoutSearch,
      @NonNull ListView lvContacts, @NonNull SideBar sidrbar,
      @NonNull SmartRefreshLayout smartFreshLayout, @NonNull TextView tvSearchCancle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchDel = ivSearchDel;
    this.layoutSearch = layoutSearch;
    this.lvContacts = lvContacts;
    this.sidrbar = sidrbar;
    this.smartFreshLayout = smartFreshLayout;
    this.tvSearchCancle = tvSearchCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // Each step writes the ID before searching. If sidrbar cannot be found, et_search through
    // lv_contacts have already passed, id holds R.id.sidrbar, and control jumps past the return to
    // the throw.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_del;
      ImageView ivSearchDel = rootView.findViewById(id);
      if (ivSearchDel == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.lv_contacts;
      ListView lvContacts = rootView.findViewById(id);
      if (lvContacts == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.smart_fresh_layout;
      SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_cancle;
      TextView tvSearchCancle = rootView.findViewById(id);
      if (tvSearchCancle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast needs a LinearLayout
      // root.
      return new FragmentContactsBinding((LinearLayout) rootView, etSearch, ivSearchDel,
          layoutSearch, lvContacts, sidrbar, smartFreshLayout, tvSearchCancle);
    }
    // Converts the integer ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
