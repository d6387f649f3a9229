/*
 * Binds the layout_dialog_survey layout: a ConstraintLayout root, two required ImageViews and two
 * required TextViews. inflate creates the layout without letting the inflater attach it, then
 * hands the root to bind. bind searches the tree for each of the four ids in turn and constructs
 * the holder only after all are found. A single missing view aborts binding with an exception.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutDialogSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpeakCheckSurverDel;

  @NonNull
  public final ImageView ivSpeakCheckSurverJoin;

  @NonNull
  public final TextView tvSpeakCheckSurver;

  @NonNull
  public final TextView tvSpeakCheckSurverLater;

  private LayoutDialogSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpeakCheckSurverDel, @NonNull ImageView ivSpeakCheckSurverJoin,
      @NonNull TextView tvSpeakCheckSurver, @NonNull TextView tvSpeakCheckSurverLater) {
    this.rootView = rootView;
    this.ivSpeakCheckSurverDel = ivSpeakCheckSurverDel;
    this.ivSpeakCheckSurverJoin = ivSpeakCheckSurverJoin;
    this.tvSpeakCheckSurver = tvSpeakCheckSurver;
    this.tvSpeakCheckSurverLater = tvSpeakCheckSurverLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the call returns the inflated root, and parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_dialog_survey, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups go del, join, then the two text views. If ivSpeakCheckSurverJoin is missing, id
    // still equals R.id.ivSpeakCheckSurverJoin when the block exits, and that name appears in the
    // exception.
    missingId: {
      id = R.id.ivSpeakCheckSurverDel;
      ImageView ivSpeakCheckSurverDel = rootView.findViewById(id);
      if (ivSpeakCheckSurverDel == null) {
        break missingId;
      }

      id = R.id.ivSpeakCheckSurverJoin;
      ImageView ivSpeakCheckSurverJoin = rootView.findViewById(id);
      if (ivSpeakCheckSurverJoin == null) {
        break missingId;
      }

      id = R.id.tvSpeakCheckSurver;
      TextView tvSpeakCheckSurver = rootView.findViewById(id);
      if (tvSpeakCheckSurver == null) {
        break missingId;
      }

      id = R.id.tvSpeakCheckSurverLater;
      TextView tvSpeakCheckSurverLater = rootView.findViewById(id);
      if (tvSpeakCheckSurverLater == null) {
        break missingId;
      }

      // All four children exist at this point. The only remaining failure is a ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutDialogSurveyBinding((ConstraintLayout) rootView, ivSpeakCheckSurverDel,
          ivSpeakCheckSurverJoin, tvSpeakCheckSurver, tvSpeakCheckSurverLater);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
