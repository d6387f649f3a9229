/*
 * Gives typed access to the jmui_activity_base layout, whose root is a RelativeLayout with no
 * child views looked up. Both inflate overloads end in bind.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class JmuiActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBase;

  private JmuiActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBase) {
    this.rootView = rootView;
    this.activityBase = activityBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view stays the layout root. Parent is only read for
    // layout parameters unless attachToParent adds the root to it explicitly.
    View root = inflater.inflate(R.layout.jmui_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiActivityBaseBinding bind(@NonNull View rootView) {
    // The root is the only view checked. A root that is not a RelativeLayout fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout relativeLayout = (RelativeLayout) rootView;

    // activityBase and rootView end up as the same object.
    return new JmuiActivityBaseBinding((RelativeLayout) rootView, relativeLayout);
  }
}
