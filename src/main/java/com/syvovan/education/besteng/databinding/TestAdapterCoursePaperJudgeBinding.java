/*
 * Collects the thirteen views of the test_adapter_course_paper_judge layout under its LinearLayout
 * root: one RelativeLayout, two ImageViews, three LinearLayouts and seven TextViews. Callers
 * create it through inflate or bind. bind resolves every id in sequence and passes the results to
 * the private constructor, so each public field refers to a view found in the bound tree. Field
 * names follow the layout ids; for example, R.id.ll_is_view_e_2 becomes llIsViewE2.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class TestAdapterCoursePaperJudgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headStudyLl;

  @NonNull
  public final ImageView ivFalse;

  @NonNull
  public final ImageView ivTrue;

  @NonNull
  public final LinearLayout llIsViewE2;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final TextView stem;

  @NonNull
  public final TextView textViewBu;

  @NonNull
  public final TextView tvFalse;

  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final TextView tvTrueAnswer;

  @NonNull
  public final TextView tvYoursAnswer;

  @NonNull
  public final TextView txtIndex;

  /**
   * Takes only views that bind has already checked. Because the constructor is private, no
   * instance can hold a null view.
   */
  private TestAdapterCoursePaperJudgeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headStudyLl, @NonNull ImageView ivFalse, @NonNull ImageView ivTrue,
      @NonNull LinearLayout llIsViewE2, @NonNull LinearLayout llRight, @NonNull LinearLayout llWrong,
      @NonNull TextView stem, @NonNull TextView textViewBu, @NonNull TextView tvFalse,
      @NonNull TextView tvTrue, @NonNull TextView tvTrueAnswer, @NonNull TextView tvYoursAnswer,
      @NonNull TextView txtIndex) {
    this.rootView = rootView;
    this.headStudyLl = headStudyLl;
    this.ivFalse = ivFalse;
    this.ivTrue = ivTrue;
    this.llIsViewE2 = llIsViewE2;
    this.llRight = llRight;
    this.llWrong = llWrong;
    this.stem = stem;
    this.textViewBu = textViewBu;
    this.tvFalse = tvFalse;
    this.tvTrue = tvTrue;
    this.tvTrueAnswer = tvTrueAnswer;
    this.tvYoursAnswer = tvYoursAnswer;
    this.txtIndex = txtIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestAdapterCoursePaperJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params derived from a container, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestAdapterCoursePaperJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. bind needs that root
    // in order to cast it to LinearLayout and search its children.
    View root = inflater.inflate(R.layout.test_adapter_course_paper_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestAdapterCoursePaperJudgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in declaration order, and id is overwritten before each lookup. When
      // several views are missing, the exception therefore names the first one. For example, with
      // both iv_true and stem absent, the break happens at iv_true and the message reports that
      // id.
      id = R.id.head_study_ll;
      RelativeLayout headStudyLl = rootView.findViewById(id);
      if (headStudyLl == null) {
        break missingId;
      }

      id = R.id.iv_false;
      ImageView ivFalse = rootView.findViewById(id);
      if (ivFalse == null) {
        break missingId;
      }

      id = R.id.iv_true;
      ImageView ivTrue = rootView.findViewById(id);
      if (ivTrue == null) {
        break missingId;
      }

      id = R.id.ll_is_view_e_2;
      LinearLayout llIsViewE2 = rootView.findViewById(id);
      if (llIsViewE2 == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_wrong;
      LinearLayout llWrong = rootView.findViewById(id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.stem;
      TextView stem = rootView.findViewById(id);
      if (stem == null) {
        break missingId;
      }

      id = R.id.textView_bu;
      TextView textViewBu = rootView.findViewById(id);
      if (textViewBu == null) {
        break missingId;
      }

      id = R.id.tv_false;
      TextView tvFalse = rootView.findViewById(id);
      if (tvFalse == null) {
        break missingId;
      }

      id = R.id.tv_true;
      TextView tvTrue = rootView.findViewById(id);
      if (tvTrue == null) {
        break missingId;
      }

      id = R.id.tv_true_answer;
      TextView tvTrueAnswer = rootView.findViewById(id);
      if (tvTrueAnswer == null) {
        break missingId;
      }

      id = R.id.tv_yours_answer;
      TextView tvYoursAnswer = rootView.findViewById(id);
      if (tvYoursAnswer == null) {
        break missingId;
      }

      id = R.id.txt_index;
      TextView txtIndex = rootView.findViewById(id);
      if (txtIndex == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the bound root is not a LinearLayout.
      return new TestAdapterCoursePaperJudgeBinding((LinearLayout) rootView, headStudyLl, ivFalse,
          ivTrue, llIsViewE2, llRight, llWrong, stem, textViewBu, tvFalse, tvTrue, tvTrueAnswer,
          tvYoursAnswer, txtIndex);
    }
    // getResourceName yields the full resource name in package:type/entry form. A missing
    // txt_index is therefore reported by its entry name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
