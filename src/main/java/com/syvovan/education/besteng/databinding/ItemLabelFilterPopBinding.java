/*
 * Wraps the item_label_filter_pop layout, a FrameLayout that holds a label TextView and a title
 * TextView, so callers get typed references instead of repeated lookups. A caller gets an instance
 * either through inflate, which builds the view tree and then delegates to bind, or by calling
 * bind directly on a tree that already exists. bind resolves both children once, and the final
 * fields keep them for the binding's lifetime.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemLabelFilterPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabelFilterItemLabel;

  @NonNull
  public final TextView tvLabelFilterItemTitle;

  private ItemLabelFilterPopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLabelFilterItemLabel, @NonNull TextView tvLabelFilterItemTitle) {
    this.rootView = rootView;
    this.tvLabelFilterItemLabel = tvLabelFilterItemLabel;
    this.tvLabelFilterItemTitle = tvLabelFilterItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false lets parent supply layout params without
    // adding the view, and the addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_label_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelFilterPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_labelFilterItem_label;
      TextView tvLabelFilterItemLabel = rootView.findViewById(id);
      if (tvLabelFilterItemLabel == null) {
        break missingId;
      }

      id = R.id.tv_labelFilterItem_title;
      TextView tvLabelFilterItemTitle = rootView.findViewById(id);
      if (tvLabelFilterItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new ItemLabelFilterPopBinding((FrameLayout) rootView, tvLabelFilterItemLabel,
          tvLabelFilterItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
