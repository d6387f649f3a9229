/*
 * Gives typed access to the root and five child views of the layout_guide_exam_info layout. Both
 * inflate methods end in bind, which can also take a root inflated elsewhere. bind finds each
 * child by id in a fixed order and builds the object only once all of them are present; otherwise
 * it throws, naming the first missing id.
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

public final class LayoutGuideExamInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout clGuideExamInfo;

  @NonNull
  public final ImageView ivSpeakExamInfoContent;

  @NonNull
  public final ImageView ivSpeakExamInfoLogo;

  @NonNull
  public final ImageView ivSpeakGuideExamInfoIknow;

  @NonNull
  public final ImageView ivSpeakGuideExamInfoSkip;

  @NonNull
  public final LinearLayout llExamInfo;

  /**
   * Private, so an instance only comes out of bind, after every view has been found non-null.
   */
  private LayoutGuideExamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideExamInfo, @NonNull ImageView ivSpeakExamInfoContent,
      @NonNull ImageView ivSpeakExamInfoLogo, @NonNull ImageView ivSpeakGuideExamInfoIknow,
      @NonNull ImageView ivSpeakGuideExamInfoSkip, @NonNull LinearLayout llExamInfo) {
    this.rootView = rootView;
    this.clGuideExamInfo = clGuideExamInfo;
    this.ivSpeakExamInfoContent = ivSpeakExamInfoContent;
    this.ivSpeakExamInfoLogo = ivSpeakExamInfoLogo;
    this.ivSpeakGuideExamInfoIknow = ivSpeakGuideExamInfoIknow;
    this.ivSpeakGuideExamInfoSkip = ivSpeakGuideExamInfoSkip;
    this.llExamInfo = llExamInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideExamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout parameters. The attaching is
    // done by addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_exam_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideExamInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException before any
      // lookup runs.
      ConstraintLayout clGuideExamInfo = (ConstraintLayout) rootView;

      id = R.id.ivSpeakExamInfoContent;
      // findViewById matches the root and all its descendants. A match that is not an ImageView
      // throws ClassCastException here rather than being reported as missing.
      ImageView ivSpeakExamInfoContent = rootView.findViewById(id);
      if (ivSpeakExamInfoContent == null) {
        break missingId;
      }

      id = R.id.ivSpeakExamInfoLogo;
      ImageView ivSpeakExamInfoLogo = rootView.findViewById(id);
      if (ivSpeakExamInfoLogo == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideExamInfoIknow;
      ImageView ivSpeakGuideExamInfoIknow = rootView.findViewById(id);
      if (ivSpeakGuideExamInfoIknow == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideExamInfoSkip;
      ImageView ivSpeakGuideExamInfoSkip = rootView.findViewById(id);
      if (ivSpeakGuideExamInfoSkip == null) {
        break missingId;
      }

      id = R.id.llExamInfo;
      LinearLayout llExamInfo = rootView.findViewById(id);
      if (llExamInfo == null) {
        break missingId;
      }

      return new LayoutGuideExamInfoBinding((ConstraintLayout) rootView, clGuideExamInfo,
          ivSpeakExamInfoContent, ivSpeakExamInfoLogo, ivSpeakGuideExamInfoIknow,
          ivSpeakGuideExamInfoSkip, llExamInfo);
    }
    // getResourceName returns the full name, such as package:id/ivSpeakExamInfoLogo. Only the
    // first absent view in check order is named, so a missing logo hides a missing llExamInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
