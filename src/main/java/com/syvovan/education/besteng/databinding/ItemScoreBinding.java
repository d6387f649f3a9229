/*
 * Binds the item_score layout, a ConstraintLayout root holding a rating bar and a label, to typed
 * fields. The inflate overloads build the tree, add it to a parent only on request, and call bind.
 * bind finds rating_bar and then tv_label. It returns a binding when both exist and otherwise
 * throws, naming the first missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvLabel;

  private ItemScoreBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params can be built; attaching is done separately.
    View root = inflater.inflate(R.layout.item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // If rating_bar is missing, the break comes at once and tv_label is never looked up; if only
    // tv_label is missing, the message names tv_label.
    missingId: {
      id = R.id.rating_bar;
      // A view with this id that is not a RatingBar throws ClassCastException rather than reaching
      // the null check.
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Both children are found at this point; the root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemScoreBinding((ConstraintLayout) rootView, ratingBar, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
