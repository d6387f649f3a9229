/*
 * Holds direct references to the eleven child views of the dialog_speak_exercise layout, so
 * callers can use them without their own lookups. There are two ways to get an instance. inflate
 * builds the layout from the resource and passes the root to bind, or a caller can run bind on a
 * view tree that is already inflated. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent. It then throws with that id's resource name, so a binding
 * that is returned has every field non-null. The instance keeps no other state, and its fields are
 * fixed at construction.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same
 * ConstraintLayout under which the children were found.
 */
public final class DialogSpeakExerciseBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class; a root of any other
   * class makes that cast throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the exception names llKeywordContainer even when
   * other views are missing too.
   */
  @NonNull
  public final QMUIRoundLinearLayout llKeywordContainer;

  @NonNull
  public final TextView tvDialogSpeakExerciseAppraise;

  @NonNull
  public final TextView tvDialogSpeakExerciseNum;

  @NonNull
  public final TextView tvDialogSpeakExerciseRank;

  @NonNull
  public final TextView tvDialogSpeakExerciseScore;

  @NonNull
  public final TextView tvDialogSpeakStudyAgain;

  @NonNull
  public final TextView tvDialogSpeakStudyGo;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvSpeakExerciseScoreCurrent;

  @NonNull
  public final TextView tvSpeakExerciseScoreGlobal;

  @NonNull
  public final View vSplit;

  /**
   * Private, so the only caller is bind, and only after every argument has passed its null check.
   */
  private DialogSpeakExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundLinearLayout llKeywordContainer,
      @NonNull TextView tvDialogSpeakExerciseAppraise, @NonNull TextView tvDialogSpeakExerciseNum,
      @NonNull TextView tvDialogSpeakExerciseRank, @NonNull TextView tvDialogSpeakExerciseScore,
      @NonNull TextView tvDialogSpeakStudyAgain, @NonNull TextView tvDialogSpeakStudyGo,
      @NonNull TextView tvKeyword, @NonNull TextView tvSpeakExerciseScoreCurrent,
      @NonNull TextView tvSpeakExerciseScoreGlobal, @NonNull View vSplit) {
    this.rootView = rootView;
    this.llKeywordContainer = llKeywordContainer;
    this.tvDialogSpeakExerciseAppraise = tvDialogSpeakExerciseAppraise;
    this.tvDialogSpeakExerciseNum = tvDialogSpeakExerciseNum;
    this.tvDialogSpeakExerciseRank = tvDialogSpeakExerciseRank;
    this.tvDialogSpeakExerciseScore = tvDialogSpeakExerciseScore;
    this.tvDialogSpeakStudyAgain = tvDialogSpeakStudyAgain;
    this.tvDialogSpeakStudyGo = tvDialogSpeakStudyGo;
    this.tvKeyword = tvKeyword;
    this.tvSpeakExerciseScoreCurrent = tvSpeakExerciseScoreCurrent;
    this.tvSpeakExerciseScoreGlobal = tvSpeakExerciseScoreGlobal;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach it wherever it is to be shown.
   */
  @NonNull
  public static DialogSpeakExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build layout params for the root and never attaches it
   * itself; attaching is done below, and parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogSpeakExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_speak_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as the view built by inflate or one already set on a
   * dialog; findViewById searches the root and all its descendants, so nested children are found.
   */
  @NonNull
  public static DialogSpeakExerciseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id that failed. For
    // example, if tvDialogSpeakExerciseRank is absent, the first three lookups succeed and id is
    // R.id.tvDialogSpeakExerciseRank at the break, so that name goes into the message.
    missingId: {
      id = R.id.llKeywordContainer;
      QMUIRoundLinearLayout llKeywordContainer = rootView.findViewById(id);
      if (llKeywordContainer == null) {
        break missingId;
      }

      id = R.id.tvDialogSpeakExerciseAppraise;
      TextView tvDialogSpeakExerciseAppraise = rootView.findViewById(id);
      if (tvDialogSpeakExerciseAppraise == null) {
        break missingId;
      }

      id = R.id.tvDialogSpeakExerciseNum;
      TextView tvDialogSpeakExerciseNum = rootView.findViewById(id);
      if (tvDialogSpeakExerciseNum == null) {
        break missingId;
      }

      id = R.id.tvDialogSpeakExerciseRank;
      TextView tvDialogSpeakExerciseRank = rootView.findViewById(id);
      if (tvDialogSpeakExerciseRank == null) {
        break missingId;
      }

      id = R.id.tvDialogSpeakExerciseScore;
      TextView tvDialogSpeakExerciseScore = rootView.findViewById(id);
      if (tvDialogSpeakExerciseScore == null) {
        break missingId;
      }

      id = R.id.tvDialogSpeakStudyAgain;
      TextView tvDialogSpeakStudyAgain = rootView.findViewById(id);
      if (tvDialogSpeakStudyAgain == null) {
        break missingId;
      }

      id = R.id.tvDialogSpeakStudyGo;
      TextView tvDialogSpeakStudyGo = rootView.findViewById(id);
      if (tvDialogSpeakStudyGo == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      TextView tvKeyword = rootView.findViewById(id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tvSpeakExerciseScoreCurrent;
      TextView tvSpeakExerciseScoreCurrent = rootView.findViewById(id);
      if (tvSpeakExerciseScoreCurrent == null) {
        break missingId;
      }

      id = R.id.tvSpeakExerciseScoreGlobal;
      TextView tvSpeakExerciseScoreGlobal = rootView.findViewById(id);
      if (tvSpeakExerciseScoreGlobal == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast still requires the root
      // itself to be a ConstraintLayout.
      return new DialogSpeakExerciseBinding((ConstraintLayout) rootView, llKeywordContainer,
          tvDialogSpeakExerciseAppraise, tvDialogSpeakExerciseNum, tvDialogSpeakExerciseRank,
          tvDialogSpeakExerciseScore, tvDialogSpeakStudyAgain, tvDialogSpeakStudyGo, tvKeyword,
          tvSpeakExerciseScoreCurrent, tvSpeakExerciseScoreGlobal, vSplit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the id's name, and
    // the caller never receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
