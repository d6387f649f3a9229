/*
 * Binds the item_index_coutses layout, a LinearLayout root holding the QMUIRadiusImageView
 * ivBgCourse, the QMUIRoundButton mQMUIRoundButtonCourseState and the TextViews tvCarouseIntroduce
 * and tvCarouseTitle. Either inflate overload builds the tree and passes it to bind, which
 * resolves the four children in field order. The result is a set of final references to those
 * views and holds no other state.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemIndexCoutsesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBgCourse;

  /**
   * Declared as QMUIRoundButton, so the view under R.id.mQMUIRoundButtonCourseState must be that
   * type or a subclass.
   */
  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonCourseState;

  @NonNull
  public final TextView tvCarouseIntroduce;

  @NonNull
  public final TextView tvCarouseTitle;

  private ItemIndexCoutsesBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBgCourse,
      @NonNull QMUIRoundButton mQMUIRoundButtonCourseState,
      @NonNull TextView tvCarouseIntroduce, @NonNull TextView tvCarouseTitle) {
    this.rootView = rootView;
    this.ivBgCourse = ivBgCourse;
    this.mQMUIRoundButtonCourseState = mQMUIRoundButtonCourseState;
    this.tvCarouseIntroduce = tvCarouseIntroduce;
    this.tvCarouseTitle = tvCarouseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexCoutsesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexCoutsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_coutses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexCoutsesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id set to that view's ID. For example, a missing
    // tv_carouse_title leaves id equal to R.id.tv_carouse_title after three successful lookups.
    missingId: {
      id = R.id.iv_bg_course;
      QMUIRadiusImageView ivBgCourse = rootView.findViewById(id);
      if (ivBgCourse == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonCourseState;
      QMUIRoundButton mQMUIRoundButtonCourseState = rootView.findViewById(id);
      if (mQMUIRoundButtonCourseState == null) {
        break missingId;
      }

      id = R.id.tv_carouse_introduce;
      TextView tvCarouseIntroduce = rootView.findViewById(id);
      if (tvCarouseIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_carouse_title;
      TextView tvCarouseTitle = rootView.findViewById(id);
      if (tvCarouseTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point, and the root must be a LinearLayout for the
      // cast.
      return new ItemIndexCoutsesBinding((LinearLayout) rootView, ivBgCourse,
          mQMUIRoundButtonCourseState, tvCarouseIntroduce, tvCarouseTitle);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
