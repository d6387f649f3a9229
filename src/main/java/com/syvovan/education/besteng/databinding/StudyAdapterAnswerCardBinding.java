/*
 * Binds study_adapter_answer_card: a LinearLayout root with one required TextView. inflate creates
 * the tree and calls bind, which fails fast when that view is missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class StudyAdapterAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  private StudyAdapterAnswerCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyAdapterAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyAdapterAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the root can be added by hand below. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.study_adapter_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyAdapterAnswerCardBinding bind(@NonNull View rootView) {
    // This is the only lookup, so its failure is reported at once with the resource name.
    TextView tvNumber = rootView.findViewById(R.id.tv_number);
    if (tvNumber == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_number);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new StudyAdapterAnswerCardBinding((LinearLayout) rootView, tvNumber);
  }
}
