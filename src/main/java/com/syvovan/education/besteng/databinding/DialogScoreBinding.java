/*
 * Wraps the dialog_score layout, whose root is a NestedScrollView, and exposes a submit button, a
 * message input, a message text and an inner LinearLayout. inflate creates the tree and sends its
 * root to bind. bind resolves the four children in order and fails on the first one missing.
 * Because the root is a scroll view, every child is found anywhere below it, not only among its
 * direct children.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogScoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvMsg;

  private DialogScoreBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etMsg, @NonNull LinearLayout llScore, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMsg = etMsg;
    this.llScore = llScore;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the NestedScrollView itself, which the cast in bind expects.
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    // Leaving the block by break means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.ll_score;
      // ll_score is bound as a plain LinearLayout; its own children are not resolved by this
      // binding.
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast is to NestedScrollView, not LinearLayout, so binding a tree whose root is
      // any other type throws ClassCastException.
      return new DialogScoreBinding((NestedScrollView) rootView, btnSubmit, etMsg, llScore, tvMsg);
    }
    // Example: with btn_submit and et_msg present but ll_score absent, id is R.id.ll_score and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
