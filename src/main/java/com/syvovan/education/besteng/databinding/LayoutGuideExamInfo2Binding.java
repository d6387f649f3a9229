/*
 * Holds typed references to the views of the R.layout.layout_guide_exam_info2 layout, whose root
 * ConstraintLayout is also exposed as clGuideExamInfo. inflate builds the view tree and passes it
 * to bind, which casts the root once and then finds the four ImageViews and the LinearLayout by
 * id. A missing child stops bind with a NullPointerException naming that id; after that, callers
 * read the final fields.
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

public final class LayoutGuideExamInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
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

  private LayoutGuideExamInfo2Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflated with no parent, so the root carries no container layout params and stays unattached.
   */
  @NonNull
  public static LayoutGuideExamInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideExamInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done with addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_exam_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideExamInfo2Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    ConstraintLayout clGuideExamInfo = (ConstraintLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run ivSpeakExamInfoContent, ivSpeakExamInfoLogo, ivSpeakGuideExamInfoIknow,
    // ivSpeakGuideExamInfoSkip, then llExamInfo; id always holds the id being tried, so the first
    // null breaks out with that id.
    missingId: {
      id = R.id.ivSpeakExamInfoContent;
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

      return new LayoutGuideExamInfo2Binding((ConstraintLayout) rootView, clGuideExamInfo,
          ivSpeakExamInfoContent, ivSpeakExamInfoLogo, ivSpeakGuideExamInfoIknow,
          ivSpeakGuideExamInfoSkip, llExamInfo);
    }
    // The numeric id is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
