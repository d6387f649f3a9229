/*
 * Inflates or binds the item_enroll_options layout and keeps typed references to its LinearLayout
 * root, the ImageView ivOptionItemSelect and the TextView tvOptionItemName. Both inflate overloads
 * end in bind, which looks up each child once, so callers read the public fields rather than
 * calling findViewById again.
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

public final class ItemEnrollOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOptionItemSelect;

  @NonNull
  public final TextView tvOptionItemName;

  private ItemEnrollOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOptionItemSelect, @NonNull TextView tvOptionItemName) {
    this.rootView = rootView;
    this.ivOptionItemSelect = ivOptionItemSelect;
    this.tvOptionItemName = tvOptionItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here. The parent only supplies layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_enroll_options, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, because the parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_optionItem_select;
      ImageView ivOptionItemSelect = rootView.findViewById(id);
      if (ivOptionItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_optionItem_name;
      TextView tvOptionItemName = rootView.findViewById(id);
      if (tvOptionItemName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemEnrollOptionsBinding((LinearLayout) rootView, ivOptionItemSelect,
          tvOptionItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
