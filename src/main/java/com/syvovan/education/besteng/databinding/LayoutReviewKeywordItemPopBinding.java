/*
 * Binds layout_review_keyword_item_pop, which uses the same two ids, ivReviewKeywordStatus and
 * tvReviewKeywordTitle, as layout_review_keyword_item. The two bindings therefore have the same
 * fields and lookup order but inflate different layout resources. inflate builds the tree and
 * passes its root to bind, which returns the wrapped views or throws naming the first missing id.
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

public final class LayoutReviewKeywordItemPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReviewKeywordStatus;

  @NonNull
  public final TextView tvReviewKeywordTitle;

  private LayoutReviewKeywordItemPopBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutReviewKeywordItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewKeywordItemPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource separates the inflate path from the review-keyword item binding, and bind
    // itself would accept either tree.
    View root = inflater.inflate(R.layout.layout_review_keyword_item_pop, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewKeywordItemPopBinding bind(@NonNull View rootView) {
    int id;
    // Status is looked up before title. If the status view is absent, id still holds its id when
    // the block is left.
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

      // The cast requires a ConstraintLayout root and runs only after both lookups succeed.
      return new LayoutReviewKeywordItemPopBinding((ConstraintLayout) rootView, ivReviewKeywordStatus,
          tvReviewKeywordTitle);
    }
    // The message carries the resource name of the first missing view, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
