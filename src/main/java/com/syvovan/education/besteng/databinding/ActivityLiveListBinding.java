/*
 * Binds the activity_live_list layout, a LinearLayout root that holds a RecyclerView and a
 * SmartRefreshLayout, both looked up by id. inflate creates the tree and can attach it; bind then
 * finds both views in order and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Both public fields are final and non-null once built, because the only constructor is private
 * and is reached only after both lookups succeed.
 */
public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewLiveList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private ActivityLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewLiveList, @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.recyclerviewLiveList = recyclerviewLiveList;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the tree is inflated against parent
   * without attaching, so bind always gets the layout root.
   */
  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; findViewById searches its whole subtree, so either view may
   * be nested anywhere below it.
   */
  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview_live_list;
      RecyclerView recyclerviewLiveList = rootView.findViewById(id);
      if (recyclerviewLiveList == null) {
        break missingId;
      }

      // A SmartRefreshLayout found under this id satisfies the lookup even if
      // recyclerview_live_list is not inside it; bind checks only that each id exists and has a
      // compatible type.
      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      return new ActivityLiveListBinding((LinearLayout) rootView, recyclerviewLiveList,
          smartrefresh);
    }
    // id still holds the id whose lookup failed; for example, if only smartrefresh is absent, the
    // message names smartrefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
