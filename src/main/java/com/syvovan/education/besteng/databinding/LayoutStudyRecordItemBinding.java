/*
 * Exposes the layout_study_record_item layout as a ConstraintLayout root with one ImageView and
 * three TextViews. The inflate overloads inflate without attaching, add the root to the parent on
 * request, and delegate to bind. bind finds each child by id in declaration order and returns the
 * holder. If any child is missing, bind throws a NullPointerException carrying that view's
 * resource name.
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

public final class LayoutStudyRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final TextView tvStudyRecordFinishTime;

  @NonNull
  public final TextView tvStudyRecordTime;

  @NonNull
  public final TextView tvStudyRecordTitle;

  private LayoutStudyRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForward, @NonNull TextView tvStudyRecordFinishTime,
      @NonNull TextView tvStudyRecordTime, @NonNull TextView tvStudyRecordTitle) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.tvStudyRecordFinishTime = tvStudyRecordFinishTime;
    this.tvStudyRecordTime = tvStudyRecordTime;
    this.tvStudyRecordTitle = tvStudyRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the item's own root. A null parent is
    // allowed only while attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.layout_study_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyRecordItemBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource id.
    int id;
    // id is reassigned before every search, so it always names the view currently being looked up.
    // For example, if tvStudyRecordTime is missing, the thrown message names it, and
    // tvStudyRecordTitle is not checked.
    missingId: {
      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tvStudyRecordFinishTime;
      TextView tvStudyRecordFinishTime = rootView.findViewById(id);
      if (tvStudyRecordFinishTime == null) {
        break missingId;
      }

      id = R.id.tvStudyRecordTime;
      TextView tvStudyRecordTime = rootView.findViewById(id);
      if (tvStudyRecordTime == null) {
        break missingId;
      }

      id = R.id.tvStudyRecordTitle;
      TextView tvStudyRecordTitle = rootView.findViewById(id);
      if (tvStudyRecordTitle == null) {
        break missingId;
      }

      // All four children exist at this point. The cast requires the root to be a ConstraintLayout
      // and throws ClassCastException if it is any other type.
      return new LayoutStudyRecordItemBinding((ConstraintLayout) rootView, ivForward,
          tvStudyRecordFinishTime, tvStudyRecordTime, tvStudyRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
