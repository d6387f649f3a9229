/*
 * Wraps the item_action_plan layout, whose root is a CardView and which exposes no child views.
 * Binding therefore only checks the root and casts it.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemActionPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemActionPlanBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_plan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionPlanBinding bind(@NonNull View rootView) {
    // No child IDs are looked up here. A null root is reported straight away, using the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView. getRoot returns this same object.
    return new ItemActionPlanBinding((CardView) rootView);
  }
}
