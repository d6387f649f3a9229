/*
 * Provides typed access to the layout_tab_check_rank_item layout: a ConstraintLayout root with one
 * ImageView and one TextView. The inflate overloads inflate unattached, add the root to the parent
 * if requested, and then call bind. bind locates both children by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class LayoutTabCheckRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabCheckRankItem;

  @NonNull
  public final TextView tvTabCheckRankItem;

  private LayoutTabCheckRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTabCheckRankItem, @NonNull TextView tvTabCheckRankItem) {
    this.rootView = rootView;
    this.ivTabCheckRankItem = ivTabCheckRankItem;
    this.tvTabCheckRankItem = tvTabCheckRankItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabCheckRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabCheckRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so the result is the item root. The later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_check_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabCheckRankItemBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource id.
    int id;
    // The image is checked before the text. If both are absent, only ivTabCheckRankItem is named
    // in the exception.
    missingId: {
      id = R.id.ivTabCheckRankItem;
      ImageView ivTabCheckRankItem = rootView.findViewById(id);
      if (ivTabCheckRankItem == null) {
        break missingId;
      }

      id = R.id.tvTabCheckRankItem;
      TextView tvTabCheckRankItem = rootView.findViewById(id);
      if (tvTabCheckRankItem == null) {
        break missingId;
      }

      // Both children were found. The cast requires the root to be a ConstraintLayout.
      return new LayoutTabCheckRankItemBinding((ConstraintLayout) rootView, ivTabCheckRankItem,
          tvTabCheckRankItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
