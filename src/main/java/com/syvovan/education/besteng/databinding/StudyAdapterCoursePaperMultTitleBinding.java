/*
 * Gives typed access to the study_adapter_course_paper_mult_title tree: a RelativeLayout header, a
 * nested LinearLayout, and six text views under a LinearLayout root. inflate builds the tree and
 * hands it to bind. bind resolves all eight children by ID in field order before calling the
 * private constructor. bind checks only IDs and view types, so any LinearLayout-rooted tree with
 * those eight IDs and matching types binds. That includes a tree that
 * StudyAdapterCoursePaperTitleBinding binds, since it looks up the same IDs.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class StudyAdapterCoursePaperMultTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headStudyLl;

  @NonNull
  public final LinearLayout llIsViewE2;

  @NonNull
  public final TextView textViewBu;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView tvTrueAnswer;

  @NonNull
  public final TextView tvTrueAnswerTxt;

  @NonNull
  public final TextView tvYoursAnswer;

  @NonNull
  public final TextView txtIndex;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a non-null view.
   */
  private StudyAdapterCoursePaperMultTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headStudyLl, @NonNull LinearLayout llIsViewE2,
      @NonNull TextView textViewBu, @NonNull TextView textViewContent,
      @NonNull TextView tvTrueAnswer, @NonNull TextView tvTrueAnswerTxt,
      @NonNull TextView tvYoursAnswer, @NonNull TextView txtIndex) {
    this.rootView = rootView;
    this.headStudyLl = headStudyLl;
    this.llIsViewE2 = llIsViewE2;
    this.textViewBu = textViewBu;
    this.textViewContent = textViewContent;
    this.tvTrueAnswer = tvTrueAnswer;
    this.tvTrueAnswerTxt = tvTrueAnswerTxt;
    this.tvYoursAnswer = tvYoursAnswer;
    this.txtIndex = txtIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyAdapterCoursePaperMultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyAdapterCoursePaperMultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets parent layout params apply without
    // adding the view. The separate addView below then adds it at most once.
    View root = inflater.inflate(R.layout.study_adapter_course_paper_mult_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyAdapterCoursePaperMultTitleBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null sets id and leaves the block. For example, with
    // textView_bu and txt_index both absent, only textView_bu is named, and the remaining lookups
    // are skipped.
    missingId: {
      RelativeLayout headStudyLl = rootView.findViewById(R.id.head_study_ll);
      if (headStudyLl == null) {
        id = R.id.head_study_ll;
        break missingId;
      }

      // findViewById infers its return type from this variable. A view that carries this ID but is
      // not a LinearLayout throws ClassCastException here instead of being reported as missing.
      LinearLayout llIsViewE2 = rootView.findViewById(R.id.ll_is_view_e_2);
      if (llIsViewE2 == null) {
        id = R.id.ll_is_view_e_2;
        break missingId;
      }

      TextView textViewBu = rootView.findViewById(R.id.textView_bu);
      if (textViewBu == null) {
        id = R.id.textView_bu;
        break missingId;
      }

      TextView textViewContent = rootView.findViewById(R.id.textView_content);
      if (textViewContent == null) {
        id = R.id.textView_content;
        break missingId;
      }

      TextView tvTrueAnswer = rootView.findViewById(R.id.tv_true_answer);
      if (tvTrueAnswer == null) {
        id = R.id.tv_true_answer;
        break missingId;
      }

      TextView tvTrueAnswerTxt = rootView.findViewById(R.id.tv_true_answer_txt);
      if (tvTrueAnswerTxt == null) {
        id = R.id.tv_true_answer_txt;
        break missingId;
      }

      TextView tvYoursAnswer = rootView.findViewById(R.id.tv_yours_answer);
      if (tvYoursAnswer == null) {
        id = R.id.tv_yours_answer;
        break missingId;
      }

      TextView txtIndex = rootView.findViewById(R.id.txt_index);
      if (txtIndex == null) {
        id = R.id.txt_index;
        break missingId;
      }

      return new StudyAdapterCoursePaperMultTitleBinding((LinearLayout) rootView, headStudyLl,
          llIsViewE2, textViewBu, textViewContent, tvTrueAnswer, tvTrueAnswerTxt, tvYoursAnswer,
          txtIndex);
    }
    // Reached only through a break, so id always holds the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
