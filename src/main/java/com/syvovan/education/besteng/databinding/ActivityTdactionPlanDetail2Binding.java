/*
 * Binds the activity_tdaction_plan_detail2 layout, which exposes no child views: the binding only
 * wraps the root ConstraintLayout. inflate creates the tree and passes it to bind, which checks
 * the root for null and casts it.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityTdactionPlanDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reachable only through bind.
   */
  private ActivityTdactionPlanDetail2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdactionPlanDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdactionPlanDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tdaction_plan_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTdactionPlanDetail2Binding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard; it throws with the message
    // "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityTdactionPlanDetail2Binding((ConstraintLayout) rootView);
  }
}
