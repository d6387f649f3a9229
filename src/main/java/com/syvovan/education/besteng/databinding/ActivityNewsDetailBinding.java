/*
 * Maps the activity_news_detail layout onto one ImageView and three TextViews under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind resolves the four
 * views in order and either returns a binding holding all of them or throws a NullPointerException
 * naming the first one that is missing.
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

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsDetailForward;

  @NonNull
  public final TextView tvNewsDetailContent;

  @NonNull
  public final TextView tvNewsDetailTime;

  @NonNull
  public final TextView tvNewsDetailTitle;

  /**
   * Reachable only from bind, which calls it once all four references are known to be non-null.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewsDetailForward, @NonNull TextView tvNewsDetailContent,
      @NonNull TextView tvNewsDetailTime, @NonNull TextView tvNewsDetailTitle) {
    this.rootView = rootView;
    this.ivNewsDetailForward = ivNewsDetailForward;
    this.tvNewsDetailContent = tvNewsDetailContent;
    this.tvNewsDetailTime = tvNewsDetailTime;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and the tree is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the inflated root and not the parent.
    // addView then attaches it, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The forward icon is checked first. If it and a TextView are both missing, the icon's id is
      // the one reported.
      id = R.id.iv_news_detail_forward;
      ImageView ivNewsDetailForward = rootView.findViewById(id);
      if (ivNewsDetailForward == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_content;
      TextView tvNewsDetailContent = rootView.findViewById(id);
      if (tvNewsDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_time;
      TextView tvNewsDetailTime = rootView.findViewById(id);
      if (tvNewsDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_title;
      TextView tvNewsDetailTitle = rootView.findViewById(id);
      if (tvNewsDetailTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the root of the layout; otherwise it throws
      // ClassCastException.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, ivNewsDetailForward,
          tvNewsDetailContent, tvNewsDetailTime, tvNewsDetailTitle);
    }
    // The labelled block is left only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
