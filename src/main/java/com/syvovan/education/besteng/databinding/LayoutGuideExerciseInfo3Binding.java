/*
 * Turns an inflated layout_guide_exercise_info3 hierarchy into one object whose final fields point
 * at its root and five child views. The inflate overloads create the hierarchy and pass its root
 * to bind. bind checks the children by id one after another and calls the private constructor only
 * after all are found. A failed lookup ends bind with a NullPointerException that names the
 * missing id, so callers never receive a partly filled object.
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

public final class LayoutGuideExerciseInfo3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root again under its layout id, because bind hands the same cast root to both this
   * field and rootView.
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
   * Only bind calls this, and only after every lookup succeeded, which is what makes the NonNull
   * fields hold.
   */
  private LayoutGuideExerciseInfo3Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutGuideExerciseInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideExerciseInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, when given, only shapes the layout parameters.
    // Attaching happens in the addView call below, which throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.layout_guide_exercise_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideExerciseInfo3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Fails with ClassCastException straight away when the root is not a ConstraintLayout,
      // before any child lookup.
      ConstraintLayout clGuideExerciseInfo = (ConstraintLayout) rootView;

      id = R.id.ivSpeakExerciseInfoContent;
      // findViewById searches the root and its whole subtree. A found view of the wrong class
      // throws ClassCastException here instead of taking the missing-id path.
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

      return new LayoutGuideExerciseInfo3Binding((ConstraintLayout) rootView, clGuideExerciseInfo,
          ivSpeakExerciseInfoContent, ivSpeakExerciseInfoLogo, ivSpeakGuideExerciseInfoIknow,
          ivSpeakGuideExerciseInfoSkip, llExerciseInfo);
    }
    // Builds a name like package:id/ivSpeakExerciseInfoLogo from the id left by the block. If the
    // logo and llExerciseInfo are both absent, only the logo is named, because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
