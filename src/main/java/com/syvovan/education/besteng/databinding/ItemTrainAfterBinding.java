/*
 * Gives typed access to the item_train_after layout: a LinearLayout root holding one ImageView and
 * two TextViews. Each inflate overload builds the tree and hands the root to bind. bind looks up
 * the three children by id in a fixed order and fails on the first one it cannot find. The
 * resulting object keeps final references, so callers read the views directly.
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

public final class ItemTrainAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView tvAddress;

  private ItemTrainAfterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull TextView textAddress, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.textAddress = textAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. The optional addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainAfterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in the order iv_file, text_address, tv_address, and id keeps the last one tried.
    // If both text views are missing, the message names text_address only.
    missingId: {
      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing child is always reported before a root of
      // the wrong class would raise ClassCastException.
      return new ItemTrainAfterBinding((LinearLayout) rootView, ivFile, textAddress, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
