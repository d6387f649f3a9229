/*
 * View binding for activity_study_detail_review. It collects a MaterialCardView, three ImageViews,
 * a SeekBarWithProgress, five TextViews and a nested LayoutHeaderTextBinding for the header view.
 * inflate creates the view tree and hands it to bind, which finds each view by id under the root
 * and stops at the first absent one, throwing with that id's resource name. The header is first
 * found as a plain View and then passed to LayoutHeaderTextBinding's bind before the remaining
 * lookups continue.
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

import com.google.android.material.card.MaterialCardView;
import com.syvovan.benteng.views.SeekBarWithProgress;
import com.syvovan.education.besteng.R;

public final class ActivityStudyDetailReviewBinding implements ViewBinding {
  /**
   * Not looked up by id; bind casts the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContent;

  /**
   * Holds a child binding, not a View, so the header's views are reached through it.
   */
  @NonNull
  public final LayoutHeaderTextBinding header;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSpeakStudyRecord;

  @NonNull
  public final SeekBarWithProgress sbSpeakStudy;

  @NonNull
  public final TextView tvSpeakStudyPlayAllTime;

  @NonNull
  public final TextView tvSpeakStudyPlayingTime;

  @NonNull
  public final TextView tvStudyDetailReviewDiscribe;

  @NonNull
  public final TextView tvStudyDetailReviewQuestion;

  @NonNull
  public final TextView tvTips;

  private ActivityStudyDetailReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardContent, @NonNull LayoutHeaderTextBinding header,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivSpeakStudyRecord, @NonNull SeekBarWithProgress sbSpeakStudy,
      @NonNull TextView tvSpeakStudyPlayAllTime, @NonNull TextView tvSpeakStudyPlayingTime,
      @NonNull TextView tvStudyDetailReviewDiscribe,
      @NonNull TextView tvStudyDetailReviewQuestion, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.header = header;
    this.ivAnswer = ivAnswer;
    this.ivQuestion = ivQuestion;
    this.ivSpeakStudyRecord = ivSpeakStudyRecord;
    this.sbSpeakStudy = sbSpeakStudy;
    this.tvSpeakStudyPlayAllTime = tvSpeakStudyPlayAllTime;
    this.tvSpeakStudyPlayingTime = tvSpeakStudyPlayingTime;
    this.tvStudyDetailReviewDiscribe = tvStudyDetailReviewDiscribe;
    this.tvStudyDetailReviewQuestion = tvStudyDetailReviewQuestion;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflate; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyDetailReviewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    // A break from any check below skips the return and reaches the throw.
    missingId: {
      id = R.id.cardContent;
      MaterialCardView cardContent = (MaterialCardView) rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View, so no cast can fail here, and a missing header is reported like
      // any other view.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Passes the header view itself, not rootView, to the nested binding's bind; this runs only
      // after the null check above.
      LayoutHeaderTextBinding binding_header = LayoutHeaderTextBinding.bind(header);

      id = R.id.ivAnswer;
      ImageView ivAnswer = (ImageView) rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = (ImageView) rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivSpeakStudyRecord;
      ImageView ivSpeakStudyRecord = (ImageView) rootView.findViewById(id);
      if (ivSpeakStudyRecord == null) {
        break missingId;
      }

      id = R.id.sbSpeakStudy;
      // The cast throws if the view at sbSpeakStudy is not a SeekBarWithProgress.
      SeekBarWithProgress sbSpeakStudy = (SeekBarWithProgress) rootView.findViewById(id);
      if (sbSpeakStudy == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyPlayAllTime;
      TextView tvSpeakStudyPlayAllTime = (TextView) rootView.findViewById(id);
      if (tvSpeakStudyPlayAllTime == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyPlayingTime;
      TextView tvSpeakStudyPlayingTime = (TextView) rootView.findViewById(id);
      if (tvSpeakStudyPlayingTime == null) {
        break missingId;
      }

      id = R.id.tvStudyDetailReviewDiscribe;
      TextView tvStudyDetailReviewDiscribe = (TextView) rootView.findViewById(id);
      if (tvStudyDetailReviewDiscribe == null) {
        break missingId;
      }

      id = R.id.tvStudyDetailReviewQuestion;
      TextView tvStudyDetailReviewQuestion = (TextView) rootView.findViewById(id);
      if (tvStudyDetailReviewQuestion == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type throws
      // ClassCastException only once every view has been found.
      return new ActivityStudyDetailReviewBinding((ConstraintLayout) rootView, cardContent,
          binding_header, ivAnswer, ivQuestion, ivSpeakStudyRecord, sbSpeakStudy,
          tvSpeakStudyPlayAllTime, tvSpeakStudyPlayingTime, tvStudyDetailReviewDiscribe,
          tvStudyDetailReviewQuestion, tvTips);
    }
    // Converts the id left by the failed lookup into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; any after it go unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
