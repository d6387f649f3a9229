/*
 * Binds the six child views of the layout_check_record_item layout, two ImageViews and four
 * TextViews under a ConstraintLayout root, into one holder with final fields. inflate builds the
 * tree and forwards it to bind. bind resolves each id in declaration order and either returns a
 * fully populated instance or throws, so callers never receive a partly bound object.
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

public final class LayoutCheckRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExerciseRecordScoreFlag;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final TextView tvExerciseRecordFinishTime;

  @NonNull
  public final TextView tvExerciseRecordScore;

  @NonNull
  public final TextView tvExerciseRecordTime;

  @NonNull
  public final TextView tvExerciseRecordTitle;

  /**
   * The argument order must match the order in which bind passes the views. The parameters share
   * only two types, so a swapped pair of TextViews would still compile.
   */
  private LayoutCheckRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExerciseRecordScoreFlag, @NonNull ImageView ivForward,
      @NonNull TextView tvExerciseRecordFinishTime, @NonNull TextView tvExerciseRecordScore,
      @NonNull TextView tvExerciseRecordTime, @NonNull TextView tvExerciseRecordTitle) {
    this.rootView = rootView;
    this.ivExerciseRecordScoreFlag = ivExerciseRecordScoreFlag;
    this.ivForward = ivForward;
    this.tvExerciseRecordFinishTime = tvExerciseRecordFinishTime;
    this.tvExerciseRecordScore = tvExerciseRecordScore;
    this.tvExerciseRecordTime = tvExerciseRecordTime;
    this.tvExerciseRecordTitle = tvExerciseRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout parameters while attachToRoot
    // stays false. The separate addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.layout_check_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.ivExerciseRecordScoreFlag;
      ImageView ivExerciseRecordScoreFlag = rootView.findViewById(id);
      if (ivExerciseRecordScoreFlag == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tvExerciseRecordFinishTime;
      TextView tvExerciseRecordFinishTime = rootView.findViewById(id);
      if (tvExerciseRecordFinishTime == null) {
        break missingId;
      }

      id = R.id.tvExerciseRecordScore;
      TextView tvExerciseRecordScore = rootView.findViewById(id);
      if (tvExerciseRecordScore == null) {
        break missingId;
      }

      id = R.id.tvExerciseRecordTime;
      TextView tvExerciseRecordTime = rootView.findViewById(id);
      if (tvExerciseRecordTime == null) {
        break missingId;
      }

      id = R.id.tvExerciseRecordTitle;
      TextView tvExerciseRecordTitle = rootView.findViewById(id);
      if (tvExerciseRecordTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view. The cast requires a ConstraintLayout
      // root; any other root throws ClassCastException instead of the missing-view error.
      return new LayoutCheckRecordItemBinding((ConstraintLayout) rootView,
          ivExerciseRecordScoreFlag, ivForward, tvExerciseRecordFinishTime, tvExerciseRecordScore,
          tvExerciseRecordTime, tvExerciseRecordTitle);
    }
    // Example: with tvExerciseRecordTime absent, id still equals R.id.tvExerciseRecordTime here,
    // so that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
