/*
 * Wraps the R.layout.layout_find_office_left_item layout, a LinearLayout root holding one
 * TextView, and exposes that TextView as a field. inflate creates the view tree and hands it to
 * bind, which finds the TextView by id or throws, naming the missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutFindOfficeLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFindOfficeLeft;

  private LayoutFindOfficeLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFindOfficeLeft) {
    this.rootView = rootView;
    this.tvFindOfficeLeft = tvFindOfficeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindOfficeLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindOfficeLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_find_office_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException after the
   * TextView has been found.
   */
  @NonNull
  public static LayoutFindOfficeLeftItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_find_office_left;
      TextView tvFindOfficeLeft = rootView.findViewById(id);
      if (tvFindOfficeLeft == null) {
        break missingId;
      }

      return new LayoutFindOfficeLeftItemBinding((LinearLayout) rootView, tvFindOfficeLeft);
    }
    // id still holds tv_find_office_left here, the only id tried, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
