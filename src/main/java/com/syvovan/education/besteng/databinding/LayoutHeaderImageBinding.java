/*
 * Binds the layout_header_image layout: two image views, a title text and a split view under a
 * ConstraintLayout root. The inflate methods route into bind, which checks four ids in order,
 * builds the object when all are found, and otherwise throws naming the first missing one.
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

public final class LayoutHeaderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderLeft;

  @NonNull
  public final ImageView ivHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View vHeaderSplit;

  private LayoutHeaderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderLeft, @NonNull ImageView ivHeaderRight,
      @NonNull TextView tvHeaderTitle, @NonNull View vHeaderSplit) {
    this.rootView = rootView;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderRight = ivHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vHeaderSplit = vHeaderSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes the layout parameters. The addView below attaches,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivHeaderLeft;
      // Searches the root and its subtree; a view with this id that is not an ImageView throws
      // ClassCastException on assignment.
      ImageView ivHeaderLeft = rootView.findViewById(id);
      if (ivHeaderLeft == null) {
        break missingId;
      }

      id = R.id.ivHeaderRight;
      ImageView ivHeaderRight = rootView.findViewById(id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vHeaderSplit;
      // No cast narrows this lookup, so only an absent id can fail it.
      View vHeaderSplit = rootView.findViewById(id);
      if (vHeaderSplit == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class passes all four lookups and then
      // throws ClassCastException.
      return new LayoutHeaderImageBinding((ConstraintLayout) rootView, ivHeaderLeft, ivHeaderRight,
          tvHeaderTitle, vHeaderSplit);
    }
    // Names the first missing view by its full resource name, for instance
    // package:id/tvHeaderTitle when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
