/*
 * Binds the test_adapter_course_paper_tiankong_answer layout: a LinearLayout root with an
 * EditText, a nested LinearLayout and two TextViews. inflate creates the tree and passes its root
 * to bind. bind looks each id up in turn and builds the binding only when all four views are
 * present; otherwise it throws, naming the first id not found.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class TestAdapterCoursePaperTiankongAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTiankongAnswer;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final TextView tvTiankongAnswer;

  @NonNull
  public final TextView tvTiankongAnswerTrue;

  private TestAdapterCoursePaperTiankongAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTiankongAnswer, @NonNull LinearLayout layoutAnswer,
      @NonNull TextView tvTiankongAnswer, @NonNull TextView tvTiankongAnswerTrue) {
    this.rootView = rootView;
    this.editTiankongAnswer = editTiankongAnswer;
    this.layoutAnswer = layoutAnswer;
    this.tvTiankongAnswer = tvTiankongAnswer;
    this.tvTiankongAnswerTrue = tvTiankongAnswerTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestAdapterCoursePaperTiankongAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestAdapterCoursePaperTiankongAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation rather than through inflate's attachToRoot
    // flag. That flag would make inflate return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.test_adapter_course_paper_tiankong_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestAdapterCoursePaperTiankongAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order edit_tiankong_answer, layout_answer, tv_tiankong_answer,
      // tv_tiankong_answer_true. If the first and last views are both missing, the block exits at
      // the first lookup and the message names edit_tiankong_answer.
      id = R.id.edit_tiankong_answer;
      EditText editTiankongAnswer = rootView.findViewById(id);
      if (editTiankongAnswer == null) {
        break missingId;
      }

      id = R.id.layout_answer;
      LinearLayout layoutAnswer = rootView.findViewById(id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.tv_tiankong_answer;
      TextView tvTiankongAnswer = rootView.findViewById(id);
      if (tvTiankongAnswer == null) {
        break missingId;
      }

      id = R.id.tv_tiankong_answer_true;
      TextView tvTiankongAnswerTrue = rootView.findViewById(id);
      if (tvTiankongAnswerTrue == null) {
        break missingId;
      }

      return new TestAdapterCoursePaperTiankongAnswerBinding((LinearLayout) rootView,
          editTiankongAnswer, layoutAnswer, tvTiankongAnswer, tvTiankongAnswerTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
