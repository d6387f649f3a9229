/*
 * Gives typed access to the cover ImageView and the title TextView of the
 * R.layout.layout_find_office_right_item layout, whose root is a LinearLayout. Both inflate
 * overloads end in bind, which resolves the two children once, so later code reads fields instead
 * of searching the tree.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutFindOfficeRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFindOfficeRightCover;

  @NonNull
  public final TextView tvFindOfficeRightTitle;

  private LayoutFindOfficeRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFindOfficeRightCover, @NonNull TextView tvFindOfficeRightTitle) {
    this.rootView = rootView;
    this.ivFindOfficeRightCover = ivFindOfficeRightCover;
    this.tvFindOfficeRightTitle = tvFindOfficeRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached root with no layout params taken from a parent.
   */
  @NonNull
  public static LayoutFindOfficeRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindOfficeRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent;
    // addView then attaches it only when asked, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_find_office_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindOfficeRightItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The cover is checked before the title, so if both ids are absent the error names
    // iv_find_office_right_cover.
    missingId: {
      id = R.id.iv_find_office_right_cover;
      ImageView ivFindOfficeRightCover = rootView.findViewById(id);
      if (ivFindOfficeRightCover == null) {
        break missingId;
      }

      id = R.id.tv_find_office_right_title;
      TextView tvFindOfficeRightTitle = rootView.findViewById(id);
      if (tvFindOfficeRightTitle == null) {
        break missingId;
      }

      return new LayoutFindOfficeRightItemBinding((LinearLayout) rootView, ivFindOfficeRightCover,
          tvFindOfficeRightTitle);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
