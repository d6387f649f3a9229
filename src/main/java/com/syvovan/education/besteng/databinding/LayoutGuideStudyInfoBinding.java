/*
 * Exposes the root and five child views of the layout_guide_study_info layout as typed fields set
 * once in the constructor. The two inflate methods inflate the layout and pass the root to bind,
 * which may also be used directly on a root inflated elsewhere. bind resolves the children in a
 * fixed order, starting with the two Iknow and Skip images, and builds the object only when all
 * five exist. Otherwise it throws a NullPointerException naming the first unresolved id.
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

public final class LayoutGuideStudyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root itself, since bind passes the same cast root for this field and rootView.
   */
  @NonNull
  public final ConstraintLayout clGuideStudyInfo;

  @NonNull
  public final ImageView ivSpeakGuideStudyInfoIknow;

  @NonNull
  public final ImageView ivSpeakGuideStudyInfoSkip;

  @NonNull
  public final ImageView ivSpeakStudyInfoContent;

  @NonNull
  public final ImageView ivSpeakStudyInfoLogo;

  @NonNull
  public final LinearLayout llStudyInfo;

  /**
   * Private; bind is the only caller, and it supplies only non-null views.
   */
  private LayoutGuideStudyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideStudyInfo, @NonNull ImageView ivSpeakGuideStudyInfoIknow,
      @NonNull ImageView ivSpeakGuideStudyInfoSkip, @NonNull ImageView ivSpeakStudyInfoContent,
      @NonNull ImageView ivSpeakStudyInfoLogo, @NonNull LinearLayout llStudyInfo) {
    this.rootView = rootView;
    this.clGuideStudyInfo = clGuideStudyInfo;
    this.ivSpeakGuideStudyInfoIknow = ivSpeakGuideStudyInfoIknow;
    this.ivSpeakGuideStudyInfoSkip = ivSpeakGuideStudyInfoSkip;
    this.ivSpeakStudyInfoContent = ivSpeakStudyInfoContent;
    this.ivSpeakStudyInfoLogo = ivSpeakStudyInfoLogo;
    this.llStudyInfo = llStudyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideStudyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideStudyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching while parent still shapes the layout
    // parameters. The addView below does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_study_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideStudyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clGuideStudyInfo = (ConstraintLayout) rootView;

      id = R.id.ivSpeakGuideStudyInfoIknow;
      // Looks in the root and all its descendants. A view with this id of another class throws
      // ClassCastException here instead of reaching the missing-id message.
      ImageView ivSpeakGuideStudyInfoIknow = rootView.findViewById(id);
      if (ivSpeakGuideStudyInfoIknow == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideStudyInfoSkip;
      ImageView ivSpeakGuideStudyInfoSkip = rootView.findViewById(id);
      if (ivSpeakGuideStudyInfoSkip == null) {
        break missingId;
      }

      id = R.id.ivSpeakStudyInfoContent;
      ImageView ivSpeakStudyInfoContent = rootView.findViewById(id);
      if (ivSpeakStudyInfoContent == null) {
        break missingId;
      }

      id = R.id.ivSpeakStudyInfoLogo;
      ImageView ivSpeakStudyInfoLogo = rootView.findViewById(id);
      if (ivSpeakStudyInfoLogo == null) {
        break missingId;
      }

      id = R.id.llStudyInfo;
      LinearLayout llStudyInfo = rootView.findViewById(id);
      if (llStudyInfo == null) {
        break missingId;
      }

      return new LayoutGuideStudyInfoBinding((ConstraintLayout) rootView, clGuideStudyInfo,
          ivSpeakGuideStudyInfoIknow, ivSpeakGuideStudyInfoSkip, ivSpeakStudyInfoContent,
          ivSpeakStudyInfoLogo, llStudyInfo);
    }
    // Produces a full name such as package:id/ivSpeakGuideStudyInfoIknow. With both that view and
    // llStudyInfo absent, only ivSpeakGuideStudyInfoIknow is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
