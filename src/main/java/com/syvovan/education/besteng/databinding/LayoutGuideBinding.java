/*
 * Binds the R.layout.layout_guide layout, exposing its start TextView and tip CheckBox under a
 * RelativeLayout root. inflate creates the view tree and calls bind, which resolves both children
 * by id and throws, naming the missing id, if either is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass, such as a Button, satisfies the lookup.
   */
  @NonNull
  public final TextView btnGuideStart;

  @NonNull
  public final CheckBox cbGuideTip;

  private LayoutGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGuideStart,
      @NonNull CheckBox cbGuideTip) {
    this.rootView = rootView;
    this.btnGuideStart = btnGuideStart;
    this.cbGuideTip = cbGuideTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // btn_guide_start is checked first, so if both views are absent the message names it.
    missingId: {
      id = R.id.btn_guide_start;
      TextView btnGuideStart = rootView.findViewById(id);
      if (btnGuideStart == null) {
        break missingId;
      }

      id = R.id.cb_guide_tip;
      CheckBox cbGuideTip = rootView.findViewById(id);
      if (cbGuideTip == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new LayoutGuideBinding((RelativeLayout) rootView, btnGuideStart, cbGuideTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
