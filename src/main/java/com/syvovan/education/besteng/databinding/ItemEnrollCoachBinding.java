/*
 * Binds the views of the item_enroll_coach layout: an ImageView and two TextViews, kept with the
 * ConstraintLayout root in final fields. The inflate overloads build the tree and hand its root to
 * bind, which searches the three ids in a fixed order. The first one not found ends binding with a
 * NullPointerException that names it, so a returned binding never holds a null field.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemEnrollCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoachItemArrow;

  @NonNull
  public final TextView tvCoachItemTag;

  @NonNull
  public final TextView tvCoachItemTitle;

  /**
   * Private, so the only path to an instance is bind, after all three views have been found.
   */
  private ItemEnrollCoachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoachItemArrow, @NonNull TextView tvCoachItemTag,
      @NonNull TextView tvCoachItemTitle) {
    this.rootView = rootView;
    this.ivCoachItemArrow = ivCoachItemArrow;
    this.tvCoachItemTag = tvCoachItemTag;
    this.tvCoachItemTitle = tvCoachItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects;
    // attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enroll_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollCoachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its search, so a break reports the view that failed; e.g. if
    // iv_coachItem_arrow and tv_coachItem_tag are found but tv_coachItem_title is not, the message
    // names tv_coachItem_title.
    missingId: {
      id = R.id.iv_coachItem_arrow;
      ImageView ivCoachItemArrow = rootView.findViewById(id);
      if (ivCoachItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_coachItem_tag;
      TextView tvCoachItemTag = rootView.findViewById(id);
      if (tvCoachItemTag == null) {
        break missingId;
      }

      id = R.id.tv_coachItem_title;
      TextView tvCoachItemTitle = rootView.findViewById(id);
      if (tvCoachItemTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ItemEnrollCoachBinding((ConstraintLayout) rootView, ivCoachItemArrow,
          tvCoachItemTag, tvCoachItemTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
