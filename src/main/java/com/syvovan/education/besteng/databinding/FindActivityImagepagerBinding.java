/*
 * Gives typed access to the children of the find_activity_imagepager layout under a
 * ConstraintLayout root. These are a RelativeLayout with id head, two image buttons, a title text
 * view, an image view and a HackyViewPager. inflate builds the tree and forwards its root to bind,
 * which looks up the six children by id in a fixed order. A missing child ends the lookups and a
 * NullPointerException naming that id is thrown. Otherwise every field is set and final.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.HackyViewPager;
import com.syvovan.education.besteng.R;

public final class FindActivityImagepagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as its own field, separately from headBack and headTitle; bind searches all of them from
   * the root, so it works whether or not those two sit inside head.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageButton headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView photoIv;

  /**
   * The view with id photo_viewpager must be a HackyViewPager. findViewById's generic result is
   * assigned to this type, so a different view class there throws ClassCastException in bind.
   */
  @NonNull
  public final HackyViewPager photoViewpager;

  @NonNull
  public final ImageButton rightIconBtn;

  /**
   * Private; instances exist only after bind has found all six children.
   */
  private FindActivityImagepagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout head, @NonNull ImageButton headBack, @NonNull TextView headTitle,
      @NonNull ImageView photoIv, @NonNull HackyViewPager photoViewpager,
      @NonNull ImageButton rightIconBtn) {
    this.rootView = rootView;
    this.head = head;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.photoIv = photoIv;
    this.photoViewpager = photoViewpager;
    this.rightIconBtn = rightIconBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.find_activity_imagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindActivityImagepagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is head, head_back, head_title, photo_iv, photo_viewpager, right_icon_btn. For
    // example, with photo_iv and right_icon_btn both missing, the first three succeed and id stops
    // at R.id.photo_iv. right_icon_btn is never searched.
    missingId: {
      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_back;
      ImageButton headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = rootView.findViewById(id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_viewpager;
      HackyViewPager photoViewpager = rootView.findViewById(id);
      if (photoViewpager == null) {
        break missingId;
      }

      id = R.id.right_icon_btn;
      ImageButton rightIconBtn = rootView.findViewById(id);
      if (rightIconBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException after
      // all lookups succeeded.
      return new FindActivityImagepagerBinding((ConstraintLayout) rootView, head, headBack,
          headTitle, photoIv, photoViewpager, rightIconBtn);
    }
    // Turns the int id left by the break into its resource name for the message; an id with no
    // name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
