/*
 * Binds the views of the layout activity_test_detail_review by looking each one up under the root,
 * without the data-binding library's observer machinery. inflate creates the tree and then calls
 * bind, and bind performs one findViewById per view in a fixed order. The first lookup that
 * returns null stops the sequence and ends in a NullPointerException naming that id. Only when all
 * sixteen views are found is the immutable holder built, with the root cast to ConstraintLayout.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.yc.video.player.VideoPlayer;

/**
 * Instances come only from bind, so every public field is guaranteed non-null once an instance
 * exists.
 */
public final class ActivityTestDetailReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final ConstraintLayout clVideoPlayerContainer;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivVideoPlayerBack;

  @NonNull
  public final ImageView ivVideoPlayerBattery;

  @NonNull
  public final QMUIRoundLinearLayout llKeywordContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvSpeakStudyDiscribe;

  @NonNull
  public final TextView tvSpeakStudyQuestion;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvVideoPlayerTips;

  /**
   * This field holds the VideoPlayer found under R.id.videoPlayer. This class only stores the
   * player and never configures it.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * bind is the only caller, and it passes views already confirmed non-null.
   */
  private ActivityTestDetailReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardContent, @NonNull ConstraintLayout clVideoPlayerContainer,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivVideoPlayerBack, @NonNull ImageView ivVideoPlayerBattery,
      @NonNull QMUIRoundLinearLayout llKeywordContainer, @NonNull ScrollView scrollView,
      @NonNull TextView tvKeyword, @NonNull TextView tvSpeakStudyDiscribe,
      @NonNull TextView tvSpeakStudyQuestion, @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull TextView tvTips3, @NonNull TextView tvVideoPlayerTips,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.clVideoPlayerContainer = clVideoPlayerContainer;
    this.ivAnswer = ivAnswer;
    this.ivQuestion = ivQuestion;
    this.ivVideoPlayerBack = ivVideoPlayerBack;
    this.ivVideoPlayerBattery = ivVideoPlayerBattery;
    this.llKeywordContainer = llKeywordContainer;
    this.scrollView = scrollView;
    this.tvKeyword = tvKeyword;
    this.tvSpeakStudyDiscribe = tvSpeakStudyDiscribe;
    this.tvSpeakStudyQuestion = tvSpeakStudyQuestion;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvVideoPlayerTips = tvVideoPlayerTips;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the ConstraintLayout that bind was given, typed as ConstraintLayout rather
    // than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityTestDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here, so inflate returns the new root and not the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_test_detail_review, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDetailReviewBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path. Reaching the end of the block is impossible, because it ends in a return.
    missingId: {
      // The lookups run in a fixed order. If both cardContent and videoPlayer were absent, the
      // error would name cardContent, since the sequence stops at the first null.
      id = R.id.cardContent;
      MaterialCardView cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        // Views are searched anywhere under rootView, not only among its direct children.
        break missingId;
      }

      id = R.id.clVideoPlayerContainer;
      ConstraintLayout clVideoPlayerContainer = rootView.findViewById(id);
      if (clVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.ivAnswer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayerBack;
      ImageView ivVideoPlayerBack = rootView.findViewById(id);
      if (ivVideoPlayerBack == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayerBattery;
      ImageView ivVideoPlayerBattery = rootView.findViewById(id);
      if (ivVideoPlayerBattery == null) {
        break missingId;
      }

      id = R.id.llKeywordContainer;
      QMUIRoundLinearLayout llKeywordContainer = rootView.findViewById(id);
      if (llKeywordContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      TextView tvKeyword = rootView.findViewById(id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyDiscribe;
      TextView tvSpeakStudyDiscribe = rootView.findViewById(id);
      if (tvSpeakStudyDiscribe == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyQuestion;
      TextView tvSpeakStudyQuestion = rootView.findViewById(id);
      if (tvSpeakStudyQuestion == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = rootView.findViewById(id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvVideoPlayerTips;
      TextView tvVideoPlayerTips = rootView.findViewById(id);
      if (tvVideoPlayerTips == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // All sixteen views have been found at this point. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityTestDetailReviewBinding((ConstraintLayout) rootView, cardContent,
          clVideoPlayerContainer, ivAnswer, ivQuestion, ivVideoPlayerBack, ivVideoPlayerBattery,
          llKeywordContainer, scrollView, tvKeyword, tvSpeakStudyDiscribe, tvSpeakStudyQuestion,
          tvTips, tvTips2, tvTips3, tvVideoPlayerTips, videoPlayer);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, naming the first absent id, not as an
    // exception type specific to layouts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
