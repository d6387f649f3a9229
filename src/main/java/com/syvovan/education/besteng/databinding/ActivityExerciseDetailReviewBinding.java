/*
 * Finds the exercise review screen's views in an inflated layout by ID and keeps them in final
 * fields, with the included header wrapped in its own nested binding. inflate builds the view tree
 * and hands it to bind. bind looks up each view in a fixed order and either constructs the holder
 * or throws an exception naming the first ID it could not find. The holder keeps no state beyond
 * these references, and getRoot returns the ConstraintLayout root.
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
import com.syvovan.benteng.views.SeekBarWithProgress;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

@SuppressWarnings("unused")
public final class ActivityExerciseDetailReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's type must match the view inflated under its ID. findViewById takes its type from
   * the assignment in bind, so a mismatch throws ClassCastException there, not a missing-view
   * error.
   */
  @NonNull
  public final TextView btExerciseReviewLeft;

  @NonNull
  public final TextView btExerciseReviewRight;

  @NonNull
  public final MaterialCardView cardContent;

  /**
   * This is a nested binding, not a view: bind builds it from the view whose ID is header.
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
  public final QMUIRoundLinearLayout llKeywordContainer;

  /**
   * The view found under sbSpeakStudy must be a SeekBarWithProgress or one of its subclasses for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final SeekBarWithProgress sbSpeakStudy;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvKeyword;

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

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityExerciseDetailReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btExerciseReviewLeft, @NonNull TextView btExerciseReviewRight,
      @NonNull MaterialCardView cardContent, @NonNull LayoutHeaderTextBinding header,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivSpeakStudyRecord, @NonNull QMUIRoundLinearLayout llKeywordContainer,
      @NonNull SeekBarWithProgress sbSpeakStudy, @NonNull ScrollView scrollView,
      @NonNull TextView tvKeyword, @NonNull TextView tvSpeakStudyPlayAllTime,
      @NonNull TextView tvSpeakStudyPlayingTime, @NonNull TextView tvStudyDetailReviewDiscribe,
      @NonNull TextView tvStudyDetailReviewQuestion, @NonNull TextView tvTips,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3) {
    this.rootView = rootView;
    this.btExerciseReviewLeft = btExerciseReviewLeft;
    this.btExerciseReviewRight = btExerciseReviewRight;
    this.cardContent = cardContent;
    this.header = header;
    this.ivAnswer = ivAnswer;
    this.ivQuestion = ivQuestion;
    this.ivSpeakStudyRecord = ivSpeakStudyRecord;
    this.llKeywordContainer = llKeywordContainer;
    this.sbSpeakStudy = sbSpeakStudy;
    this.scrollView = scrollView;
    this.tvKeyword = tvKeyword;
    this.tvSpeakStudyPlayAllTime = tvSpeakStudyPlayAllTime;
    this.tvSpeakStudyPlayingTime = tvSpeakStudyPlayingTime;
    this.tvStudyDetailReviewDiscribe = tvStudyDetailReviewDiscribe;
    this.tvStudyDetailReviewQuestion = tvStudyDetailReviewQuestion;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters, and then adds the root itself. With attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_exercise_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDetailReviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing ID, and the code
    // after the block reports it. Returning from inside the block skips the throw.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.btExerciseReviewLeft;
      TextView btExerciseReviewLeft = rootView.findViewById(id);
      if (btExerciseReviewLeft == null) {
        break missingId;
      }

      id = R.id.btExerciseReviewRight;
      TextView btExerciseReviewRight = rootView.findViewById(id);
      if (btExerciseReviewRight == null) {
        break missingId;
      }

      id = R.id.cardContent;
      MaterialCardView cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then passed to LayoutHeaderTextBinding.bind, which builds the
      // nested header binding from it.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderTextBinding binding_header = LayoutHeaderTextBinding.bind(header);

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

      id = R.id.ivSpeakStudyRecord;
      ImageView ivSpeakStudyRecord = rootView.findViewById(id);
      if (ivSpeakStudyRecord == null) {
        break missingId;
      }

      id = R.id.llKeywordContainer;
      QMUIRoundLinearLayout llKeywordContainer = rootView.findViewById(id);
      if (llKeywordContainer == null) {
        break missingId;
      }

      id = R.id.sbSpeakStudy;
      SeekBarWithProgress sbSpeakStudy = rootView.findViewById(id);
      if (sbSpeakStudy == null) {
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

      id = R.id.tvSpeakStudyPlayAllTime;
      TextView tvSpeakStudyPlayAllTime = rootView.findViewById(id);
      if (tvSpeakStudyPlayAllTime == null) {
        break missingId;
      }

      id = R.id.tvSpeakStudyPlayingTime;
      TextView tvSpeakStudyPlayingTime = rootView.findViewById(id);
      if (tvSpeakStudyPlayingTime == null) {
        break missingId;
      }

      id = R.id.tvStudyDetailReviewDiscribe;
      TextView tvStudyDetailReviewDiscribe = rootView.findViewById(id);
      if (tvStudyDetailReviewDiscribe == null) {
        break missingId;
      }

      id = R.id.tvStudyDetailReviewQuestion;
      TextView tvStudyDetailReviewQuestion = rootView.findViewById(id);
      if (tvStudyDetailReviewQuestion == null) {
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

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityExerciseDetailReviewBinding((ConstraintLayout) rootView,
          btExerciseReviewLeft, btExerciseReviewRight, cardContent, binding_header, ivAnswer,
          ivQuestion, ivSpeakStudyRecord, llKeywordContainer, sbSpeakStudy, scrollView, tvKeyword,
          tvSpeakStudyPlayAllTime, tvSpeakStudyPlayingTime, tvStudyDetailReviewDiscribe,
          tvStudyDetailReviewQuestion, tvTips, tvTips2, tvTips3);
    }
    // Example: if tvTips2 is absent, id still holds R.id.tvTips2, getResourceName returns its full
    // resource name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
