/*
 * Gives typed access to the root and five children of the layout_guide_exercise_info2 layout.
 * Callers either inflate the layout with an inflate method or pass an existing root to bind; both
 * ways end in bind. bind looks up each child by id in a fixed order and builds the object through
 * the private constructor only when none is missing. Any missing id aborts the build with a
 * NullPointerException naming that id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutGuideExerciseInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind uses the cast root for this field too; it adds no separate
   * view.
   */
  @NonNull
  public final ConstraintLayout clGuideExerciseInfo;

  @NonNull
  public final ImageView ivSpeakExerciseInfoContent;

  @NonNull
  public final ImageView ivSpeakExerciseInfoLogo;

  @NonNull
  public final ImageView ivSpeakGuideExerciseInfoIknow;

  @NonNull
  public final ImageView ivSpeakGuideExerciseInfoSkip;

  @NonNull
  public final LinearLayout llExerciseInfo;

  /**
   * Reached only from bind, which has checked every argument for null before the call.
   */
  private LayoutGuideExerciseInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideExerciseInfo,
      @NonNull ImageView ivSpeakExerciseInfoContent, @NonNull ImageView ivSpeakExerciseInfoLogo,
      @NonNull ImageView ivSpeakGuideExerciseInfoIknow,
      @NonNull ImageView ivSpeakGuideExerciseInfoSkip, @NonNull LinearLayout llExerciseInfo) {
    this.rootView = rootView;
    this.clGuideExerciseInfo = clGuideExerciseInfo;
    this.ivSpeakExerciseInfoContent = ivSpeakExerciseInfoContent;
    this.ivSpeakExerciseInfoLogo = ivSpeakExerciseInfoLogo;
    this.ivSpeakGuideExerciseInfoIknow = ivSpeakGuideExerciseInfoIknow;
    this.ivSpeakGuideExerciseInfoSkip = ivSpeakGuideExerciseInfoSkip;
    this.llExerciseInfo = llExerciseInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideExerciseInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no container layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideExerciseInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation detached while still letting
    // parent set the layout parameters. With attachToParent true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_guide_exercise_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideExerciseInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast requires the root to be a ConstraintLayout and throws ClassCastException before
      // any child is looked up if it is not.
      ConstraintLayout clGuideExerciseInfo = (ConstraintLayout) rootView;

      id = R.id.ivSpeakExerciseInfoContent;
      // The lookup covers the root and everything below it. A view found under this id but of
      // another class throws ClassCastException on assignment, not the missing-view error.
      ImageView ivSpeakExerciseInfoContent = rootView.findViewById(id);
      if (ivSpeakExerciseInfoContent == null) {
        break missingId;
      }

      id = R.id.ivSpeakExerciseInfoLogo;
      ImageView ivSpeakExerciseInfoLogo = rootView.findViewById(id);
      if (ivSpeakExerciseInfoLogo == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideExerciseInfoIknow;
      ImageView ivSpeakGuideExerciseInfoIknow = rootView.findViewById(id);
      if (ivSpeakGuideExerciseInfoIknow == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideExerciseInfoSkip;
      ImageView ivSpeakGuideExerciseInfoSkip = rootView.findViewById(id);
      if (ivSpeakGuideExerciseInfoSkip == null) {
        break missingId;
      }

      id = R.id.llExerciseInfo;
      LinearLayout llExerciseInfo = rootView.findViewById(id);
      if (llExerciseInfo == null) {
        break missingId;
      }

      return new LayoutGuideExerciseInfo2Binding((ConstraintLayout) rootView, clGuideExerciseInfo,
          ivSpeakExerciseInfoContent, ivSpeakExerciseInfoLogo, ivSpeakGuideExerciseInfoIknow,
          ivSpeakGuideExerciseInfoSkip, llExerciseInfo);
    }
    // The message carries the full resource name, for instance package:id/llExerciseInfo. When
    // several views are absent, only the first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
