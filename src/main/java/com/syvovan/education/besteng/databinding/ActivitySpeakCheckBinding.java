/*
 * Holds direct references to the views of the activity_speak_check layout, so callers never search
 * the view tree again after setup. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required view by id in a fixed order and wraps the
 * header view in its own LayoutHeaderTextBinding. If any lookup fails, it throws a
 * NullPointerException naming that resource. Every field is final and set only by the private
 * constructor, which only bind calls, so instances come only from bind or inflate.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is an already-resolved child of rootView, so reading one costs nothing and
 * never repeats a findViewById.
 */
public final class ActivitySpeakCheckBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it so an activity can hand
   * it to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpeakGuideExam;

  @NonNull
  public final ConstraintLayout clSpeakGuideExercise;

  @NonNull
  public final ConstraintLayout clSpeakGuideStudy;

  @NonNull
  public final EditText etSpeakBookFilter;

  /**
   * Nested binding for the included header layout; its own child views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayoutHeaderTextBinding header;

  @NonNull
  public final ImageView ivSpeakContent;

  @NonNull
  public final ImageView ivSpeakExamContent;

  @NonNull
  public final ImageView ivSpeakExamLogo;

  @NonNull
  public final ImageView ivSpeakExerciseContent;

  @NonNull
  public final ImageView ivSpeakExerciseLogo;

  @NonNull
  public final ImageView ivSpeakGuideExamIknow;

  @NonNull
  public final ImageView ivSpeakGuideExamSkip;

  @NonNull
  public final ImageView ivSpeakGuideExerciseIknow;

  @NonNull
  public final ImageView ivSpeakGuideExerciseSkip;

  @NonNull
  public final ImageView ivSpeakGuideStudyIknow;

  @NonNull
  public final ImageView ivSpeakGuideStudySkip;

  @NonNull
  public final ImageView ivSpeakLogo;

  @NonNull
  public final ImageView ivSpeakSearchClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerviewSpeakCheck;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSpeakSearchCancel;

  private ActivitySpeakCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpeakGuideExam, @NonNull ConstraintLayout clSpeakGuideExercise,
      @NonNull ConstraintLayout clSpeakGuideStudy, @NonNull EditText etSpeakBookFilter,
      @NonNull LayoutHeaderTextBinding header, @NonNull ImageView ivSpeakContent,
      @NonNull ImageView ivSpeakExamContent, @NonNull ImageView ivSpeakExamLogo,
      @NonNull ImageView ivSpeakExerciseContent, @NonNull ImageView ivSpeakExerciseLogo,
      @NonNull ImageView ivSpeakGuideExamIknow, @NonNull ImageView ivSpeakGuideExamSkip,
      @NonNull ImageView ivSpeakGuideExerciseIknow, @NonNull ImageView ivSpeakGuideExerciseSkip,
      @NonNull ImageView ivSpeakGuideStudyIknow, @NonNull ImageView ivSpeakGuideStudySkip,
      @NonNull ImageView ivSpeakLogo, @NonNull ImageView ivSpeakSearchClear,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerviewSpeakCheck,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSpeakSearchCancel) {
    this.rootView = rootView;
    this.clSpeakGuideExam = clSpeakGuideExam;
    this.clSpeakGuideExercise = clSpeakGuideExercise;
    this.clSpeakGuideStudy = clSpeakGuideStudy;
    this.etSpeakBookFilter = etSpeakBookFilter;
    this.header = header;
    this.ivSpeakContent = ivSpeakContent;
    this.ivSpeakExamContent = ivSpeakExamContent;
    this.ivSpeakExamLogo = ivSpeakExamLogo;
    this.ivSpeakExerciseContent = ivSpeakExerciseContent;
    this.ivSpeakExerciseLogo = ivSpeakExerciseLogo;
    this.ivSpeakGuideExamIknow = ivSpeakGuideExamIknow;
    this.ivSpeakGuideExamSkip = ivSpeakGuideExamSkip;
    this.ivSpeakGuideExerciseIknow = ivSpeakGuideExerciseIknow;
    this.ivSpeakGuideExerciseSkip = ivSpeakGuideExerciseSkip;
    this.ivSpeakGuideStudyIknow = ivSpeakGuideStudyIknow;
    this.ivSpeakGuideStudySkip = ivSpeakGuideStudySkip;
    this.ivSpeakLogo = ivSpeakLogo;
    this.ivSpeakSearchClear = ivSpeakSearchClear;
    this.llSearch = llSearch;
    this.recyclerviewSpeakCheck = recyclerviewSpeakCheck;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSpeakSearchCancel = tvSpeakSearchCancel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout parameters from a
    // container and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true. Inflating with attach true
    // would return the parent rather than the new root, and bind needs the layout's own root. The
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_speak_check, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakCheckBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once control leaves the labeled block, id still names
    // the view that was not found.
    int id;
    // Reaching the return at the end of this block means every lookup succeeded. Any break skips
    // straight past it to the exception below, so the first missing view stops the search.
    missingId: {
      id = R.id.clSpeakGuideExam;
      ConstraintLayout clSpeakGuideExam = rootView.findViewById(id);
      if (clSpeakGuideExam == null) {
        break missingId;
      }

      id = R.id.clSpeakGuideExercise;
      ConstraintLayout clSpeakGuideExercise = rootView.findViewById(id);
      if (clSpeakGuideExercise == null) {
        break missingId;
      }

      id = R.id.clSpeakGuideStudy;
      ConstraintLayout clSpeakGuideStudy = rootView.findViewById(id);
      if (clSpeakGuideStudy == null) {
        break missingId;
      }

      id = R.id.etSpeakBookFilter;
      EditText etSpeakBookFilter = rootView.findViewById(id);
      if (etSpeakBookFilter == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because it is the root of an included layout; the next step builds a
      // typed binding over it.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderTextBinding binding_header = LayoutHeaderTextBinding.bind(header);

      id = R.id.ivSpeakContent;
      ImageView ivSpeakContent = rootView.findViewById(id);
      if (ivSpeakContent == null) {
        break missingId;
      }

      id = R.id.ivSpeakExamContent;
      ImageView ivSpeakExamContent = rootView.findViewById(id);
      if (ivSpeakExamContent == null) {
        break missingId;
      }

      id = R.id.ivSpeakExamLogo;
      ImageView ivSpeakExamLogo = rootView.findViewById(id);
      if (ivSpeakExamLogo == null) {
        break missingId;
      }

      id = R.id.ivSpeakExerciseContent;
      ImageView ivSpeakExerciseContent = rootView.findViewById(id);
      if (ivSpeakExerciseContent == null) {
        break missingId;
      }

      id = R.id.ivSpeakExerciseLogo;
      ImageView ivSpeakExerciseLogo = rootView.findViewById(id);
      if (ivSpeakExerciseLogo == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideExamIknow;
      ImageView ivSpeakGuideExamIknow = rootView.findViewById(id);
      if (ivSpeakGuideExamIknow == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideExamSkip;
      ImageView ivSpeakGuideExamSkip = rootView.findViewById(id);
      if (ivSpeakGuideExamSkip == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideExerciseIknow;
      ImageView ivSpeakGuideExerciseIknow = rootView.findViewById(id);
      if (ivSpeakGuideExerciseIknow == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideExerciseSkip;
      ImageView ivSpeakGuideExerciseSkip = rootView.findViewById(id);
      if (ivSpeakGuideExerciseSkip == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideStudyIknow;
      ImageView ivSpeakGuideStudyIknow = rootView.findViewById(id);
      if (ivSpeakGuideStudyIknow == null) {
        break missingId;
      }

      id = R.id.ivSpeakGuideStudySkip;
      ImageView ivSpeakGuideStudySkip = rootView.findViewById(id);
      if (ivSpeakGuideStudySkip == null) {
        break missingId;
      }

      id = R.id.ivSpeakLogo;
      ImageView ivSpeakLogo = rootView.findViewById(id);
      if (ivSpeakLogo == null) {
        break missingId;
      }

      id = R.id.ivSpeakSearchClear;
      ImageView ivSpeakSearchClear = rootView.findViewById(id);
      if (ivSpeakSearchClear == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerviewSpeakCheck;
      RecyclerView recyclerviewSpeakCheck = rootView.findViewById(id);
      if (recyclerviewSpeakCheck == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSpeakSearchCancel;
      TextView tvSpeakSearchCancel = rootView.findViewById(id);
      if (tvSpeakSearchCancel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all children are found. A root of another
      // type would fail here with ClassCastException rather than with the missing-view exception.
      return new ActivitySpeakCheckBinding((ConstraintLayout) rootView, clSpeakGuideExam,
          clSpeakGuideExercise, clSpeakGuideStudy, etSpeakBookFilter, binding_header,
          ivSpeakContent, ivSpeakExamContent, ivSpeakExamLogo, ivSpeakExerciseContent,
          ivSpeakExerciseLogo, ivSpeakGuideExamIknow, ivSpeakGuideExamSkip,
          ivSpeakGuideExerciseIknow, ivSpeakGuideExerciseSkip, ivSpeakGuideStudyIknow,
          ivSpeakGuideStudySkip, ivSpeakLogo, ivSpeakSearchClear, llSearch, recyclerviewSpeakCheck,
          smartRefreshLayout, tvSpeakSearchCancel);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example a readable
    // name ending in id/llSearch, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with one clear message, not later as a null field used
    // somewhere else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
