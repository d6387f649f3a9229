/*
 * Wraps the views of the layout_adapter_mine_post_item layout so callers reach its one TextView
 * through a typed field instead of repeated lookups. Both inflate overloads build the view tree
 * and hand it to bind, which checks that the required child exists and returns a holder with final
 * fields. bind can also be called directly on a root that was inflated elsewhere.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutAdapterMinePostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMinePostItemName;

  private LayoutAdapterMinePostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMinePostItemName) {
    this.rootView = rootView;
    this.tvMinePostItemName = tvMinePostItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMinePostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMinePostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters from it, while attachment
    // is left to the explicit addView below. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_adapter_mine_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMinePostItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvMinePostItemName;
      TextView tvMinePostItemName = rootView.findViewById(id);
      if (tvMinePostItemName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new LayoutAdapterMinePostItemBinding((ConstraintLayout) rootView, tvMinePostItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
