/*
 * Holds typed references to the item_scroll layout: its LinearLayout root and the ImageView with
 * ID iv_ico. Both inflate overloads end in bind. bind finds the child once and returns an
 * immutable binding, or throws and names the absent ID.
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

public final class ItemScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIco;

  private ItemScrollBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIco) {
    this.rootView = rootView;
    this.ivIco = ivIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. Passing true with
    // a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      ImageView ivIco = rootView.findViewById(R.id.iv_ico);
      if (ivIco == null) {
        id = R.id.iv_ico;
        break missingId;
      }
      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemScrollBinding((LinearLayout) rootView, ivIco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
