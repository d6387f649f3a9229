/*
 * Binds the download screen, whose root is a LinearLayout. Its children are an EmptyView, a
 * RecyclerView, a SmartRefreshLayout and a CommonTabLayout, each exposed as a final field. Both
 * inflate overloads load activity_my_download and defer to bind. bind resolves the four IDs one by
 * one and refuses to build a binding if any is missing. Callers typically install getRoot and then
 * drive the tabs, list, refresh container and empty state through these fields.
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

import com.flyco.tablayout.CommonTabLayout;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyViewMyDownload;

  @NonNull
  public final RecyclerView listMyDownload;

  @NonNull
  public final SmartRefreshLayout refreshMyDownload;

  @NonNull
  public final CommonTabLayout tablayoutMyDownload;

  /**
   * Called only by bind, once all four views have been found.
   */
  private ActivityMyDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyViewMyDownload, @NonNull RecyclerView listMyDownload,
      @NonNull SmartRefreshLayout refreshMyDownload,
      @NonNull CommonTabLayout tablayoutMyDownload) {
    this.rootView = rootView;
    this.emptyViewMyDownload = emptyViewMyDownload;
    this.listMyDownload = listMyDownload;
    this.refreshMyDownload = refreshMyDownload;
    this.tablayoutMyDownload = tablayoutMyDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and attachment happens below with addView, which throws
    // if parent is null while the flag is true.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order emptyView_myDownload, list_myDownload, refresh_myDownload,
    // tablayout_my_download. The first failure breaks out, so later IDs go unchecked.
    missingId: {
      id = R.id.emptyView_myDownload;
      EmptyView emptyViewMyDownload = rootView.findViewById(id);
      if (emptyViewMyDownload == null) {
        break missingId;
      }

      id = R.id.list_myDownload;
      // The generic findViewById result is cast on assignment. A view with this ID but another
      // class throws ClassCastException.
      RecyclerView listMyDownload = rootView.findViewById(id);
      if (listMyDownload == null) {
        break missingId;
      }

      id = R.id.refresh_myDownload;
      SmartRefreshLayout refreshMyDownload = rootView.findViewById(id);
      if (refreshMyDownload == null) {
        break missingId;
      }

      id = R.id.tablayout_my_download;
      CommonTabLayout tablayoutMyDownload = rootView.findViewById(id);
      if (tablayoutMyDownload == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityMyDownloadBinding((LinearLayout) rootView, emptyViewMyDownload,
          listMyDownload, refreshMyDownload, tablayoutMyDownload);
    }
    // The numeric id is mapped to its resource name so the exception shows the ID as written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
