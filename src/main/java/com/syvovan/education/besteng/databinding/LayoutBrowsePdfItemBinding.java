/*
 * Gives typed access to the one ImageView of the layout_browse_pdf_item layout, which has a
 * LinearLayout root. inflate creates the tree and delegates to bind, which resolves ivPdf by id
 * and fails at once with the resource name when it is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutBrowsePdfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPdf;

  /**
   * Private, so instances come only from bind, which has already checked that both references are
   * non-null.
   */
  private LayoutBrowsePdfItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPdf) {
    this.rootView = rootView;
    this.ivPdf = ivPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowsePdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowsePdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_browse_pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowsePdfItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pdf;
      ImageView ivPdf = rootView.findViewById(id);
      if (ivPdf == null) {
        break missingId;
      }

      return new LayoutBrowsePdfItemBinding((LinearLayout) rootView, ivPdf);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view. This line is reached only through the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
