/*
 * Binds the feedback_activity layout: an edit text, a text view, a RecyclerView and an included
 * header that is wrapped in its own LayoutCommonHeadTxtBinding. bind finds each child by id under
 * the LinearLayout root. For the header, it hands the found view to
 * LayoutCommonHeadTxtBinding.bind so that class resolves its children. A missing child stops the
 * lookups, and a NullPointerException names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvaluateDesc;

  /**
   * A nested binding rather than a raw View, built in bind from the view with id header; reach the
   * header's children through its fields.
   */
  @NonNull
  public final LayoutCommonHeadTxtBinding header;

  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final RecyclerView recyclerviewImage;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etEvaluateDesc,
      @NonNull LayoutCommonHeadTxtBinding header, @NonNull TextView ivSubmit,
      @NonNull RecyclerView recyclerviewImage) {
    this.rootView = rootView;
    this.etEvaluateDesc = etEvaluateDesc;
    this.header = header;
    this.ivSubmit = ivSubmit;
    this.recyclerviewImage = recyclerviewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent only shapes layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_evaluate_desc;
      EditText etEvaluateDesc = rootView.findViewById(id);
      if (etEvaluateDesc == null) {
        break missingId;
      }

      // Found as a plain View, since only its presence is checked here; what it must contain is
      // left to LayoutCommonHeadTxtBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before iv_submit and recyclerviewImage are looked up, so anything this call throws
      // surfaces ahead of a missing later view.
      LayoutCommonHeadTxtBinding binding_header = LayoutCommonHeadTxtBinding.bind(header);

      id = R.id.iv_submit;
      TextView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerviewImage;
      RecyclerView recyclerviewImage = rootView.findViewById(id);
      if (recyclerviewImage == null) {
        break missingId;
      }

      // The header is passed as its binding, not its view, which is why the constructor takes
      // LayoutCommonHeadTxtBinding.
      return new FeedbackActivityBinding((LinearLayout) rootView, etEvaluateDesc, binding_header,
          ivSubmit, recyclerviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
