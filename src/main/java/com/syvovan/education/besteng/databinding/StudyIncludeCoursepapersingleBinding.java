/*
 * Binds the study_include_coursepapersingle layout to the same thirty typed references that
 * StudyIncludeCoursepapermultBinding exposes: ten option labels, ten option contents and ten
 * study_course containers. The two inflate overloads inflate this layout and pass the result to
 * bind, which callers can also call directly on an existing view. bind looks up every id in a
 * fixed order and throws on the first one absent, so no instance exists with a null field. After
 * construction nothing changes, because every field is final.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

/**
 * Only bind creates instances, through the private constructor, after all thirty views have been
 * found.
 */
public final class StudyIncludeCoursepapersingleBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout, and is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionATv;

  @NonNull
  public final TextView optionBTv;

  @NonNull
  public final TextView optionCTv;

  /**
   * These fields use the option_content ids, which are separate from the option label ids. The
   * letter in a field name links it to its id and to nothing else in this code.
   */
  @NonNull
  public final TextView optionContentATv;

  @NonNull
  public final TextView optionContentBTv;

  @NonNull
  public final TextView optionContentCTv;

  @NonNull
  public final TextView optionContentDTv;

  @NonNull
  public final TextView optionContentETv;

  @NonNull
  public final TextView optionContentFTv;

  @NonNull
  public final TextView optionContentGTv;

  @NonNull
  public final TextView optionContentHTv;

  @NonNull
  public final TextView optionContentITv;

  @NonNull
  public final TextView optionContentJTv;

  @NonNull
  public final TextView optionDTv;

  @NonNull
  public final TextView optionETv;

  @NonNull
  public final TextView optionFTv;

  @NonNull
  public final TextView optionGTv;

  @NonNull
  public final TextView optionHTv;

  @NonNull
  public final TextView optionITv;

  @NonNull
  public final TextView optionJTv;

  /**
   * Typed as LinearLayout. A study_course view of any other type in the layout makes bind fail
   * with a ClassCastException at its assignment.
   */
  @NonNull
  public final LinearLayout studyCourseA;

  @NonNull
  public final LinearLayout studyCourseB;

  @NonNull
  public final LinearLayout studyCourseC;

  @NonNull
  public final LinearLayout studyCourseD;

  @NonNull
  public final LinearLayout studyCourseE;

  @NonNull
  public final LinearLayout studyCourseF;

  @NonNull
  public final LinearLayout studyCourseG;

  @NonNull
  public final LinearLayout studyCourseH;

  @NonNull
  public final LinearLayout studyCourseI;

  @NonNull
  public final LinearLayout studyCourseJ;

  /**
   * Assigns each argument as given without validation; bind is the only caller, so all arguments
   * are non-null.
   */
  private StudyIncludeCoursepapersingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionATv, @NonNull TextView optionBTv, @NonNull TextView optionCTv,
      @NonNull TextView optionContentATv, @NonNull TextView optionContentBTv,
      @NonNull TextView optionContentCTv, @NonNull TextView optionContentDTv,
      @NonNull TextView optionContentETv, @NonNull TextView optionContentFTv,
      @NonNull TextView optionContentGTv, @NonNull TextView optionContentHTv,
      @NonNull TextView optionContentITv, @NonNull TextView optionContentJTv,
      @NonNull TextView optionDTv, @NonNull TextView optionETv, @NonNull TextView optionFTv,
      @NonNull TextView optionGTv, @NonNull TextView optionHTv, @NonNull TextView optionITv,
      @NonNull TextView optionJTv, @NonNull LinearLayout studyCourseA,
      @NonNull LinearLayout studyCourseB, @NonNull LinearLayout studyCourseC,
      @NonNull LinearLayout studyCourseD, @NonNull LinearLayout studyCourseE,
      @NonNull LinearLayout studyCourseF, @NonNull LinearLayout studyCourseG,
      @NonNull LinearLayout studyCourseH, @NonNull LinearLayout studyCourseI,
      @NonNull LinearLayout studyCourseJ) {
    this.rootView = rootView;
    this.optionATv = optionATv;
    this.optionBTv = optionBTv;
    this.optionCTv = optionCTv;
    this.optionContentATv = optionContentATv;
    this.optionContentBTv = optionContentBTv;
    this.optionContentCTv = optionContentCTv;
    this.optionContentDTv = optionContentDTv;
    this.optionContentETv = optionContentETv;
    this.optionContentFTv = optionContentFTv;
    this.optionContentGTv = optionContentGTv;
    this.optionContentHTv = optionContentHTv;
    this.optionContentITv = optionContentITv;
    this.optionContentJTv = optionContentJTv;
    this.optionDTv = optionDTv;
    this.optionETv = optionETv;
    this.optionFTv = optionFTv;
    this.optionGTv = optionGTv;
    this.optionHTv = optionHTv;
    this.optionITv = optionITv;
    this.optionJTv = optionJTv;
    this.studyCourseA = studyCourseA;
    this.studyCourseB = studyCourseB;
    this.studyCourseC = studyCourseC;
    this.studyCourseD = studyCourseD;
    this.studyCourseE = studyCourseE;
    this.studyCourseF = studyCourseF;
    this.studyCourseG = studyCourseG;
    this.studyCourseH = studyCourseH;
    this.studyCourseI = studyCourseI;
    this.studyCourseJ = studyCourseJ;
  }

  /**
   * Returns the root cast in bind; no views are looked up again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the XML layout parameters of the root are dropped by LayoutInflater
   * and the caller must give LayoutParams when adding the view.
   */
  @NonNull
  public static StudyIncludeCoursepapersingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static StudyIncludeCoursepapersingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to LayoutInflater, so root is always the inflated view itself.
    // The parent is still passed so that its LayoutParams type is used for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.study_include_coursepapersingle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened, so a failure in bind can leave the inflated view attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static StudyIncludeCoursepapersingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    // A break from this block bypasses the return and falls through to the exception code, with id
    // still set to the lookup that failed.
    missingId: {
      // findViewById includes rootView itself in its search and returns the first matching view in
      // the tree.
      id = R.id.option_a_tv;
      TextView optionATv = rootView.findViewById(id);
      if (optionATv == null) {
        break missingId;
      }

      id = R.id.option_b_tv;
      TextView optionBTv = rootView.findViewById(id);
      if (optionBTv == null) {
        break missingId;
      }

      id = R.id.option_c_tv;
      TextView optionCTv = rootView.findViewById(id);
      if (optionCTv == null) {
        break missingId;
      }

      id = R.id.option_content_a_tv;
      TextView optionContentATv = rootView.findViewById(id);
      if (optionContentATv == null) {
        break missingId;
      }

      id = R.id.option_content_b_tv;
      TextView optionContentBTv = rootView.findViewById(id);
      if (optionContentBTv == null) {
        break missingId;
      }

      id = R.id.option_content_c_tv;
      TextView optionContentCTv = rootView.findViewById(id);
      if (optionContentCTv == null) {
        break missingId;
      }

      id = R.id.option_content_d_tv;
      TextView optionContentDTv = rootView.findViewById(id);
      if (optionContentDTv == null) {
        break missingId;
      }

      id = R.id.option_content_e_tv;
      TextView optionContentETv = rootView.findViewById(id);
      if (optionContentETv == null) {
        break missingId;
      }

      id = R.id.option_content_f_tv;
      TextView optionContentFTv = rootView.findViewById(id);
      if (optionContentFTv == null) {
        break missingId;
      }

      id = R.id.option_content_g_tv;
      TextView optionContentGTv = rootView.findViewById(id);
      if (optionContentGTv == null) {
        break missingId;
      }

      id = R.id.option_content_h_tv;
      TextView optionContentHTv = rootView.findViewById(id);
      if (optionContentHTv == null) {
        break missingId;
      }

      id = R.id.option_content_i_tv;
      TextView optionContentITv = rootView.findViewById(id);
      if (optionContentITv == null) {
        break missingId;
      }

      id = R.id.option_content_j_tv;
      TextView optionContentJTv = rootView.findViewById(id);
      if (optionContentJTv == null) {
        break missingId;
      }

      // Order follows the field names alphabetically, so the option_content lookups precede
      // option_d_tv. If option_d_tv and option_content_j_tv were both absent, the message would
      // report option_content_j_tv.
      id = R.id.option_d_tv;
      TextView optionDTv = rootView.findViewById(id);
      if (optionDTv == null) {
        break missingId;
      }

      id = R.id.option_e_tv;
      TextView optionETv = rootView.findViewById(id);
      if (optionETv == null) {
        break missingId;
      }

      id = R.id.option_f_tv;
      TextView optionFTv = rootView.findViewById(id);
      if (optionFTv == null) {
        break missingId;
      }

      id = R.id.option_g_tv;
      TextView optionGTv = rootView.findViewById(id);
      if (optionGTv == null) {
        break missingId;
      }

      id = R.id.option_h_tv;
      TextView optionHTv = rootView.findViewById(id);
      if (optionHTv == null) {
        break missingId;
      }

      id = R.id.option_i_tv;
      TextView optionITv = rootView.findViewById(id);
      if (optionITv == null) {
        break missingId;
      }

      id = R.id.option_j_tv;
      TextView optionJTv = rootView.findViewById(id);
      if (optionJTv == null) {
        break missingId;
      }

      id = R.id.study_course_a;
      LinearLayout studyCourseA = rootView.findViewById(id);
      if (studyCourseA == null) {
        break missingId;
      }

      id = R.id.study_course_b;
      LinearLayout studyCourseB = rootView.findViewById(id);
      if (studyCourseB == null) {
        break missingId;
      }

      id = R.id.study_course_c;
      LinearLayout studyCourseC = rootView.findViewById(id);
      if (studyCourseC == null) {
        break missingId;
      }

      id = R.id.study_course_d;
      LinearLayout studyCourseD = rootView.findViewById(id);
      if (studyCourseD == null) {
        break missingId;
      }

      id = R.id.study_course_e;
      LinearLayout studyCourseE = rootView.findViewById(id);
      if (studyCourseE == null) {
        break missingId;
      }

      id = R.id.study_course_f;
      LinearLayout studyCourseF = rootView.findViewById(id);
      if (studyCourseF == null) {
        break missingId;
      }

      id = R.id.study_course_g;
      LinearLayout studyCourseG = rootView.findViewById(id);
      if (studyCourseG == null) {
        break missingId;
      }

      id = R.id.study_course_h;
      LinearLayout studyCourseH = rootView.findViewById(id);
      if (studyCourseH == null) {
        break missingId;
      }

      id = R.id.study_course_i;
      LinearLayout studyCourseI = rootView.findViewById(id);
      if (studyCourseI == null) {
        break missingId;
      }

      id = R.id.study_course_j;
      LinearLayout studyCourseJ = rootView.findViewById(id);
      if (studyCourseJ == null) {
        break missingId;
      }

      // Reached only after all thirty views are found. A root that is not a LinearLayout raises
      // ClassCastException here instead of the missing-id exception.
      return new StudyIncludeCoursepapersingleBinding((LinearLayout) rootView, optionATv, optionBTv,
          optionCTv, optionContentATv, optionContentBTv, optionContentCTv, optionContentDTv,
          optionContentETv, optionContentFTv, optionContentGTv, optionContentHTv, optionContentITv,
          optionContentJTv, optionDTv, optionETv, optionFTv, optionGTv, optionHTv, optionITv,
          optionJTv, studyCourseA, studyCourseB, studyCourseC, studyCourseD, studyCourseE,
          studyCourseF, studyCourseG, studyCourseH, studyCourseI, studyCourseJ);
    }
    // Resolves the failing numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message names the id that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
