/*
 * Binds the dialog_speak_study layout, whose root is a MaterialCardView, to typed fields for its
 * three text views and one plain view. inflate builds the layout and passes its root to bind. bind
 * finds each child by id and throws a NullPointerException naming the first absent id. Only when
 * all four are found does it construct the binding, so no field is left null.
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

/**
 * Instances are created only inside bind, through the private constructor, and hold nothing but
 * the five view references.
 */
public final class DialogSpeakStudyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvDialogSpeakStudyAgain;

  @NonNull
  public final TextView tvDialogSpeakStudyGo;

  @NonNull
  public final TextView tvDialogSpeakStudyTitle;

  @NonNull
  public final View vSplit;

  private DialogSpeakStudyBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvDialogSpeakStudyAgain, @NonNull TextView tvDialogSpeakStudyGo,
      @NonNull TextView tvDialogSpeakStudyTitle, @NonNull View vSplit) {
    this.rootView = rootView;
    this.tvDialogSpeakStudyAgain = tvDialogSpeakStudyAgain;
    this.tvDialogSpeakStudyGo = tvDialogSpeakStudyGo;
    this.tvDialogSpeakStudyTitle = tvDialogSpeakStudyTitle;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeakStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeakStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. parent then only shapes the
    // root's layout params, and addView below attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_speak_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeakStudyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order Again, Go, Title, vSplit. If both Title and vSplit are missing, id
    // stops at R.id.tvDialogSpeakStudyTitle and only that name is reported.
    missingId: {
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

      // The cast throws ClassCastException if the supplied root is not a MaterialCardView, even
      // when all four children were found.
      return new DialogSpeakStudyBinding((MaterialCardView) rootView, tvDialogSpeakStudyAgain,
          tvDialogSpeakStudyGo, tvDialogSpeakStudyTitle, vSplit);
    }
    // Converts the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
