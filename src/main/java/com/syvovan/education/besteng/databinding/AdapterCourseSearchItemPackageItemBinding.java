/*
 * Keeps references to the three views of a small package entry layout: two images and a round
 * button. inflate creates the layout and hands its root to bind, which finds each child by id in
 * order and either builds the holder or throws naming the first id it could not find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AdapterCourseSearchItemPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageViewPackagePlay;

  @NonNull
  public final ImageView mImageViewPackageState;

  @NonNull
  public final QMUIRoundButton mQMUIRoundButtonPackageNum;

  /**
   * Only stores the views; bind, the sole caller, has checked each of them for null.
   */
  private AdapterCourseSearchItemPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageViewPackagePlay, @NonNull ImageView mImageViewPackageState,
      @NonNull QMUIRoundButton mQMUIRoundButtonPackageNum) {
    this.rootView = rootView;
    this.mImageViewPackagePlay = mImageViewPackagePlay;
    this.mImageViewPackageState = mImageViewPackageState;
    this.mQMUIRoundButtonPackageNum = mQMUIRoundButtonPackageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseSearchItemPackageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseSearchItemPackageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment, if requested, happens in addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_course_search_item_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseSearchItemPackageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that the error path can report the first absent view.
      id = R.id.mImageViewPackagePlay;
      ImageView mImageViewPackagePlay = rootView.findViewById(id);
      if (mImageViewPackagePlay == null) {
        break missingId;
      }

      id = R.id.mImageViewPackageState;
      ImageView mImageViewPackageState = rootView.findViewById(id);
      if (mImageViewPackageState == null) {
        break missingId;
      }

      id = R.id.mQMUIRoundButtonPackageNum;
      QMUIRoundButton mQMUIRoundButtonPackageNum = rootView.findViewById(id);
      if (mQMUIRoundButtonPackageNum == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout's top-level
      // element to be a ConstraintLayout, or it throws ClassCastException.
      return new AdapterCourseSearchItemPackageItemBinding((ConstraintLayout) rootView,
          mImageViewPackagePlay, mImageViewPackageState, mQMUIRoundButtonPackageNum);
    }
    // Converts the id to its package:id/name resource name for the message; the method never
    // returns null, it either builds the binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
