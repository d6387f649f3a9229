/*
 * Binds the activity_speak_lists layout, which exposes no child views here: bind only checks and
 * casts the root, and both inflate overloads lead to it. Because no ids are looked up, this
 * binding cannot fail for a missing child view.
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

public final class ActivitySpeakListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySpeakListsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; it is added to the parent
    // below only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_speak_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakListsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only place a null root is
    // rejected, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than ConstraintLayout fails here with ClassCastException.
    return new ActivitySpeakListsBinding((ConstraintLayout) rootView);
  }
}
