/*
 * Gives typed access to the study_adapter_course_paper_title tree: a RelativeLayout header, a
 * nested LinearLayout, and six text views under a LinearLayout root. Either inflate overload
 * inflates the layout and passes it to bind. bind looks up all eight children in a fixed order and
 * constructs the binding only when none is missing. It looks up the same IDs as
 * StudyAdapterCoursePaperMultTitleBinding but inflates a different layout resource.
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

public final class StudyAdapterCoursePaperTitleBinding implements ViewBinding {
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
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private StudyAdapterCoursePaperTitleBinding(@NonNull LinearLayout rootView,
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
  public static StudyAdapterCoursePaperTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyAdapterCoursePaperTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is handled by the branch below, which calls addView
    // on the parent. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.study_adapter_course_paper_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyAdapterCoursePaperTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out. If tv_true_answer is the first null, for
    // instance, tv_true_answer_txt onward are never searched.
    missingId: {
      RelativeLayout headStudyLl = rootView.findViewById(R.id.head_study_ll);
      if (headStudyLl == null) {
        id = R.id.head_study_ll;
        break missingId;
      }

      // The assignment target fixes the expected type. A view with this ID of another class throws
      // ClassCastException here instead of reaching the missing-ID message.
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

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new StudyAdapterCoursePaperTitleBinding((LinearLayout) rootView, headStudyLl,
          llIsViewE2, textViewBu, textViewContent, tvTrueAnswer, tvTrueAnswerTxt, tvYoursAnswer,
          txtIndex);
    }
    // Only a break reaches this point, so id names the earliest missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
