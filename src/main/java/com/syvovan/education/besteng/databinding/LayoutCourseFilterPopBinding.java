/*
 * Binds the layout_course_filter_pop layout: a LinearLayout root holding a QMUIRoundButton, a
 * RecyclerView and a plain View. inflate builds the tree and passes it to bind, which resolves the
 * three children by id in field order. It builds the holder only when all are found; otherwise it
 * throws with the name of the first missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutCourseFilterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton ivFilterConfirm;

  @NonNull
  public final RecyclerView recyclerviewLevel1;

  /**
   * Typed only as View, so bind accepts any view class under v_find_filter_empty.
   */
  @NonNull
  public final View vFindFilterEmpty;

  private LayoutCourseFilterPopBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton ivFilterConfirm, @NonNull RecyclerView recyclerviewLevel1,
      @NonNull View vFindFilterEmpty) {
    this.rootView = rootView;
    this.ivFilterConfirm = ivFilterConfirm;
    this.recyclerviewLevel1 = recyclerviewLevel1;
    this.vFindFilterEmpty = vFindFilterEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFilterPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_filter_confirm;
      // findViewById's generic return type is assigned to a QMUIRoundButton, so a view of another
      // class with this id fails with ClassCastException here rather than with the missing-view
      // message.
      QMUIRoundButton ivFilterConfirm = rootView.findViewById(id);
      if (ivFilterConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerview_level_1;
      RecyclerView recyclerviewLevel1 = rootView.findViewById(id);
      if (recyclerviewLevel1 == null) {
        break missingId;
      }

      id = R.id.v_find_filter_empty;
      View vFindFilterEmpty = rootView.findViewById(id);
      if (vFindFilterEmpty == null) {
        break missingId;
      }

      return new LayoutCourseFilterPopBinding((LinearLayout) rootView, ivFilterConfirm,
          recyclerviewLevel1, vFindFilterEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
