/*
 * Binds the layout_online_task_filter_item layout, whose ConstraintLayout root is exposed both as
 * the private root and as clTaskFilterItem, plus two ImageViews and a TextView. inflate creates
 * the tree and passes its root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws naming the first missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutOnlineTaskFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root by cast rather than
   * by lookup.
   */
  @NonNull
  public final ConstraintLayout clTaskFilterItem;

  @NonNull
  public final ImageView ivTaskFilterFlag;

  @NonNull
  public final ImageView ivTaskFilterSplit;

  @NonNull
  public final TextView tvTaskFilterTitle;

  private LayoutOnlineTaskFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskFilterItem, @NonNull ImageView ivTaskFilterFlag,
      @NonNull ImageView ivTaskFilterSplit, @NonNull TextView tvTaskFilterTitle) {
    this.rootView = rootView;
    this.clTaskFilterItem = clTaskFilterItem;
    this.ivTaskFilterFlag = ivTaskFilterFlag;
    this.ivTaskFilterSplit = ivTaskFilterSplit;
    this.tvTaskFilterTitle = tvTaskFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineTaskFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineTaskFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive the root's layout params, and attaching, when asked for,
    // happens next.
    View root = inflater.inflate(R.layout.layout_online_task_filter_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineTaskFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the clTaskFilterItem view, so no findViewById is needed. A root of
      // another type throws ClassCastException here, before any lookup.
      ConstraintLayout clTaskFilterItem = (ConstraintLayout) rootView;

      // Each lookup first stores its id in id. If ivTaskFilterFlag is found but ivTaskFilterSplit
      // is not, the break leaves id at the split id and the message names it.
      id = R.id.ivTaskFilterFlag;
      ImageView ivTaskFilterFlag = rootView.findViewById(id);
      if (ivTaskFilterFlag == null) {
        break missingId;
      }

      id = R.id.ivTaskFilterSplit;
      ImageView ivTaskFilterSplit = rootView.findViewById(id);
      if (ivTaskFilterSplit == null) {
        break missingId;
      }

      id = R.id.tvTaskFilterTitle;
      TextView tvTaskFilterTitle = rootView.findViewById(id);
      if (tvTaskFilterTitle == null) {
        break missingId;
      }

      return new LayoutOnlineTaskFilterItemBinding((ConstraintLayout) rootView, clTaskFilterItem,
          ivTaskFilterFlag, ivTaskFilterSplit, tvTaskFilterTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing title produces a
    // message ending in id/tvTaskFilterTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
