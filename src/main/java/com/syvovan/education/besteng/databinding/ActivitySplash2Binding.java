/*
 * Binds the activity_splash2 layout, whose binding holds only the root view. inflate passes the
 * inflated root to bind, which rejects null and casts the root to ConstraintLayout, so no child
 * lookups can fail.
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

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySplash2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is attached to the parent
    // below only if requested.
    View root = inflater.inflate(R.layout.activity_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, because the binding performs no child
    // lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a ConstraintLayout; any other root class
    // fails here with ClassCastException.
    return new ActivitySplash2Binding((ConstraintLayout) rootView);
  }
}
