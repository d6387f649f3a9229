/*
 * Binds dialog_speak_exam_exit, whose root is a MaterialCardView, to three text views and a
 * divider view. inflate inflates the layout and delegates to bind. bind finds the four children in
 * order and throws on the first missing one, so a constructed binding never holds null views. The
 * ids are camelCase, so they match the field names exactly.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvovan.education.besteng.R;

public final class DialogSpeakExamExitBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvDialogSpeakExamContinue;

  @NonNull
  public final TextView tvDialogSpeakExamExit;

  @NonNull
  public final TextView tvDialogSpeakStudyTitle;

  /**
   * Typed as plain View, so any view class with id vSplit satisfies the lookup without a cast
   * error.
   */
  @NonNull
  public final View vSplit;

  private DialogSpeakExamExitBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvDialogSpeakExamContinue, @NonNull TextView tvDialogSpeakExamExit,
      @NonNull TextView tvDialogSpeakStudyTitle, @NonNull View vSplit) {
    this.rootView = rootView;
    this.tvDialogSpeakExamContinue = tvDialogSpeakExamContinue;
    this.tvDialogSpeakExamExit = tvDialogSpeakExamExit;
    this.tvDialogSpeakStudyTitle = tvDialogSpeakStudyTitle;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeakExamExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeakExamExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the MaterialCardView itself rather than parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.dialog_speak_exam_exit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeakExamExitBinding bind(@NonNull View rootView) {
    // Leaving the block by break means the view with the current id is missing.
    int id;
    missingId: {
      // Continue is looked up before exit, title and vSplit, and the first failure stops the
      // remaining searches.
      id = R.id.tvDialogSpeakExamContinue;
      TextView tvDialogSpeakExamContinue = rootView.findViewById(id);
      if (tvDialogSpeakExamContinue == null) {
        break missingId;
      }

      id = R.id.tvDialogSpeakExamExit;
      TextView tvDialogSpeakExamExit = rootView.findViewById(id);
      if (tvDialogSpeakExamExit == null) {
        break missingId;
      }

      id = R.id.tvDialogSpeakStudyTitle;
      TextView tvDialogSpeakStudyTitle = rootView.findViewById(id);
      if (tvDialogSpeakStudyTitle == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a MaterialCardView.
      return new DialogSpeakExamExitBinding((MaterialCardView) rootView, tvDialogSpeakExamContinue,
          tvDialogSpeakExamExit, tvDialogSpeakStudyTitle, vSplit);
    }
    // Example: if the three text views are found but vSplit is not, id is R.id.vSplit and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
