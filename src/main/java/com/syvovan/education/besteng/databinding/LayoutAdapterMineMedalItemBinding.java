/*
 * Binds the layout_adapter_mine_medal_item layout, a ConstraintLayout root with a single ImageView
 * under the id ivMineMedalItem. inflate creates the view without attaching it, adds it to the
 * parent only when asked, and then calls bind. bind makes one lookup: when it fails, the labeled
 * block is left and the id's resource name goes into a NullPointerException; otherwise the root is
 * cast and wrapped.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutAdapterMineMedalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineMedalItem;

  private LayoutAdapterMineMedalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineMedalItem) {
    this.rootView = rootView;
    this.ivMineMedalItem = ivMineMedalItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMineMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMineMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_mine_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMineMedalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child, id is set once, so the failure path can only ever report
      // ivMineMedalItem.
      id = R.id.ivMineMedalItem;
      ImageView ivMineMedalItem = rootView.findViewById(id);
      if (ivMineMedalItem == null) {
        break missingId;
      }

      return new LayoutAdapterMineMedalItemBinding((ConstraintLayout) rootView, ivMineMedalItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
