/*
 * Binds the record-check detail layout under a ConstraintLayout root. It covers a
 * MaterialCardView, an included header with its own binding, a share image, a RecyclerView with a
 * SmartRefreshLayout, and two score texts. inflate builds R.layout.activity_record_check_detail
 * and calls bind. bind checks each ID in a fixed order, wraps the header in
 * LayoutHeaderImageBinding, and returns a binding only if every view is found. Otherwise it throws
 * naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecordCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Binding for the included header layout rather than a single view. Its root is the view with
   * R.id.header in this layout.
   */
  @NonNull
  public final LayoutHeaderImageBinding header;

  @NonNull
  public final ImageView ivRecordCheckDetailShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvRecordTestDetailScore;

  @NonNull
  public final TextView tvRecordTestDetailScoreFlag;

  /**
   * Private, so bind is the only creator, and every field is non-null after it succeeds.
   */
  private ActivityRecordCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull LayoutHeaderImageBinding header,
      @NonNull ImageView ivRecordCheckDetailShare, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvRecordTestDetailScore,
      @NonNull TextView tvRecordTestDetailScoreFlag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.ivRecordCheckDetailShare = ivRecordCheckDetailShare;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRecordTestDetailScore = tvRecordTestDetailScore;
    this.tvRecordTestDetailScoreFlag = tvRecordTestDetailScoreFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is left to addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCheckDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the ID just tried. The order is cardView,
    // header, ivRecordCheckDetailShare, recyclerView, smartRefreshLayout, tvRecordTestDetailScore,
    // tvRecordTestDetailScoreFlag.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, since only its presence matters here and its children are
      // reached through the nested binding.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapped as soon as the header is found, before the later lookups run, so a missing share
      // image is reported only after this step.
      LayoutHeaderImageBinding binding_header = LayoutHeaderImageBinding.bind(header);

      id = R.id.ivRecordCheckDetailShare;
      ImageView ivRecordCheckDetailShare = rootView.findViewById(id);
      if (ivRecordCheckDetailShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvRecordTestDetailScore;
      TextView tvRecordTestDetailScore = rootView.findViewById(id);
      if (tvRecordTestDetailScore == null) {
        break missingId;
      }

      id = R.id.tvRecordTestDetailScoreFlag;
      TextView tvRecordTestDetailScoreFlag = rootView.findViewById(id);
      if (tvRecordTestDetailScoreFlag == null) {
        break missingId;
      }

      // Reached only when all seven IDs resolved. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityRecordCheckDetailBinding((ConstraintLayout) rootView, cardView,
          binding_header, ivRecordCheckDetailShare, recyclerView, smartRefreshLayout,
          tvRecordTestDetailScore, tvRecordTestDetailScoreFlag);
    }
    // Example: if only tvRecordTestDetailScoreFlag is absent, every earlier check passes and id
    // holds its ID. The message then ends in id/tvRecordTestDetailScoreFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
