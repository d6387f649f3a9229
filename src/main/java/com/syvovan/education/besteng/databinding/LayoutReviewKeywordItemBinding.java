/*
 * Binds layout_review_keyword_item: a ConstraintLayout root with a status ImageView and a title
 * TextView. inflate creates the views and defers to bind, which finds both children by id in that
 * order and wraps them with the root. If it cannot find one, it throws a NullPointerException
 * naming the first missing id.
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

public final class LayoutReviewKeywordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReviewKeywordStatus;

  @NonNull
  public final TextView tvReviewKeywordTitle;

  private LayoutReviewKeywordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReviewKeywordStatus, @NonNull TextView tvReviewKeywordTitle) {
    this.rootView = rootView;
    this.ivReviewKeywordStatus = ivReviewKeywordStatus;
    this.tvReviewKeywordTitle = tvReviewKeywordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_review_keyword_item, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewKeywordItemBinding bind(@NonNull View rootView) {
    int id;
    // View.findViewById also matches the view it is called on, so an id on the root itself would
    // satisfy a lookup.
    missingId: {
      id = R.id.ivReviewKeywordStatus;
      ImageView ivReviewKeywordStatus = rootView.findViewById(id);
      if (ivReviewKeywordStatus == null) {
        break missingId;
      }

      id = R.id.tvReviewKeywordTitle;
      TextView tvReviewKeywordTitle = rootView.findViewById(id);
      if (tvReviewKeywordTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after both lookups have succeeded.
      return new LayoutReviewKeywordItemBinding((ConstraintLayout) rootView, ivReviewKeywordStatus,
          tvReviewKeywordTitle);
    }
    // The id is turned into its resource name so the message reads as a name ending in
    // id/tvReviewKeywordTitle, for example, rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
