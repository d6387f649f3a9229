/*
 * Binds the layout_tab_custom_exam layout: a ConstraintLayout root holding one QMUIRoundButton.
 * The inflate overloads inflate unattached, attach on request, and delegate to bind. bind resolves
 * the button by id or throws a NullPointerException with its resource name.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutTabCustomExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonType;

  private LayoutTabCustomExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton mQMUIRoundButtonType) {
    this.rootView = rootView;
    this.mQMUIRoundButtonType = mQMUIRoundButtonType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabCustomExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabCustomExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied through addView after inflation, so a null parent is valid only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_tab_custom_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabCustomExamBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource id.
    int id;
    missingId: {
      id = R.id.mQMUIRoundButtonType;
      // The result is assigned to a QMUIRoundButton. A view of a different class under this id
      // throws ClassCastException rather than returning null.
      QMUIRoundButton mQMUIRoundButtonType = rootView.findViewById(id);
      if (mQMUIRoundButtonType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutTabCustomExamBinding((ConstraintLayout) rootView, mQMUIRoundButtonType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
