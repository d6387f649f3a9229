/*
 * Wraps the views of the fragment_my_collection_coruse layout: a LinearLayout root holding an
 * EmptyView, search input views, a ListView and a SmartRefreshLayout. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up every child by id and builds a binding only when all seven are
 * found, so each public field refers to a view of that tree once an instance exists.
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

import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCollectionCoruseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchDel;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final TextView tvSearchCancle;

  private FragmentMyCollectionCoruseBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EditText etSearch, @NonNull ImageView ivSearchDel,
      @NonNull LinearLayout layoutSearch, @NonNull ListView listView,
      @NonNull SmartRefreshLayout smartFreshLayout, @NonNull TextView tvSearchCancle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivSearchDel = ivSearchDel;
    this.layoutSearch = layoutSearch;
    this.listView = listView;
    this.smartFreshLayout = smartFreshLayout;
    this.tvSearchCancle = tvSearchCancle;
  }

  /**
   * Returns the LinearLayout root; the return type is narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout attributes are not
   * resolved against a container and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentMyCollectionCoruseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root can get layout params, and attach is always
   * false there, because inflating with attach true would return the parent instead of the layout
   * root that bind needs. With attachToParent true the root is added afterwards by addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentMyCollectionCoruseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_collection_coruse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so a break out of missingId leaves the id of the first
   * view not found. The checks run in field order: with empty_view present but et_search absent,
   * the message names et_search and the later views are never searched. The cast assumes the view
   * passed in is a LinearLayout, and any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentMyCollectionCoruseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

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

      id = R.id.list_view;
      ListView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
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

      return new FragmentMyCollectionCoruseBinding((LinearLayout) rootView, emptyView, etSearch,
          ivSearchDel, layoutSearch, listView, smartFreshLayout, tvSearchCancle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
