/*
 * Binds the layout_header_text layout: a left image, right and title texts, and a split view under
 * a ConstraintLayout root. Both inflate methods end in bind, which resolves four ids in order and
 * either builds the object or throws naming the first id it could not find.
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

public final class LayoutHeaderTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderLeft;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vHeaderSplit;

  private LayoutHeaderTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderLeft, @NonNull TextView tvHeaderRight,
      @NonNull TextView tvHeaderTitle, @NonNull View vHeaderSplit) {
    this.rootView = rootView;
    this.ivHeaderLeft = ivHeaderLeft;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vHeaderSplit = vHeaderSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, giving a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout parameters. The addView below
    // attaches and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivHeaderLeft;
      ImageView ivHeaderLeft = rootView.findViewById(id);
      if (ivHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tvHeaderRight;
      // Found anywhere in the root's subtree; a view with this id that is not a TextView throws
      // ClassCastException rather than being reported missing.
      TextView tvHeaderRight = rootView.findViewById(id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vHeaderSplit;
      // No class constraint here, so this check fails only when the id is absent.
      View vHeaderSplit = rootView.findViewById(id);
      if (vHeaderSplit == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout passes every
      // lookup and then throws ClassCastException.
      return new LayoutHeaderTextBinding((ConstraintLayout) rootView, ivHeaderLeft, tvHeaderRight,
          tvHeaderTitle, vHeaderSplit);
    }
    // Reports the full resource name of the first view not found, e.g. package:id/tvHeaderRight
    // when the left image exists but that text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
