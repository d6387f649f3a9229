/*
 * Collects the root and five child views of the layout_guide_exercise_info layout into final,
 * typed fields. Either inflate method creates the views and then defers to bind, and bind also
 * accepts a root created elsewhere. bind walks a fixed list of ids and constructs the object only
 * when each one resolves to a view. Otherwise it throws a NullPointerException carrying the name
 * of the first id that did not resolve.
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

public final class LayoutGuideExerciseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the cast root here as well as in rootView.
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
   * Kept private so that construction goes through bind and its null checks.
   */
  private LayoutGuideExerciseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideExerciseInfo, @NonNull ImageView ivSpeakExerciseInfoContent,
      @NonNull ImageView ivSpeakExerciseInfoLogo, @NonNull ImageView ivSpeakGuideExerciseInfoIknow,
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
  public static LayoutGuideExerciseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means parent only supplies layout parameters
    // during inflation. When attachToParent is true, a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.layout_guide_exercise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideExerciseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast is where a root of any class other than ConstraintLayout fails, with
      // ClassCastException, before the lookups.
      ConstraintLayout clGuideExerciseInfo = (ConstraintLayout) rootView;

      id = R.id.ivSpeakExerciseInfoContent;
      // Matches any view with this id in the root or below it. If that view is not an ImageView,
      // the implicit cast throws ClassCastException rather than breaking out.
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

      return new LayoutGuideExerciseInfoBinding((ConstraintLayout) rootView, clGuideExerciseInfo,
          ivSpeakExerciseInfoContent, ivSpeakExerciseInfoLogo, ivSpeakGuideExerciseInfoIknow,
          ivSpeakGuideExerciseInfoSkip, llExerciseInfo);
    }
    // getResourceName yields the full entry name, for example
    // package:id/ivSpeakGuideExerciseInfoSkip. If Skip and llExerciseInfo are both missing, only
    // Skip is reported, since it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
