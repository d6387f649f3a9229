/*
 * Binds the item_person layout, whose root is a ConstraintLayout, to typed fields for two images,
 * a round container and two text views. The inflate overloads create the tree, add it to a parent
 * only when asked, and then call bind. bind checks the ids in a fixed order and returns a binding
 * only when every view is present. Otherwise it throws on the first missing id. layoutPost and
 * tvPosition must be the round widget classes from the flyco roundview library, or their casts
 * fail.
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

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.syvovan.education.besteng.R;

public final class ItemPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivRz;

  @NonNull
  public final RoundRelativeLayout layoutPost;

  @NonNull
  public final TextView tvHuati;

  @NonNull
  public final RoundTextView tvPosition;

  private ItemPersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedal,
      @NonNull ImageView ivRz, @NonNull RoundRelativeLayout layoutPost, @NonNull TextView tvHuati,
      @NonNull RoundTextView tvPosition) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.ivRz = ivRz;
    this.layoutPost = layoutPost;
    this.tvHuati = tvHuati;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, and the parent is passed only so that the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.item_person, parent, false);
    // If this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // For example, if iv_medal and iv_rz exist but layout_post is absent, the break leaves id at
    // layout_post, and tv_huati and tv_position are not looked up.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = (ImageView) rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_rz;
      ImageView ivRz = (ImageView) rootView.findViewById(id);
      if (ivRz == null) {
        break missingId;
      }

      id = R.id.layout_post;
      // A view with this id that is not a RoundRelativeLayout throws ClassCastException here, not
      // the missing-view error.
      RoundRelativeLayout layoutPost = (RoundRelativeLayout) rootView.findViewById(id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.tv_huati;
      TextView tvHuati = (TextView) rootView.findViewById(id);
      if (tvHuati == null) {
        break missingId;
      }

      id = R.id.tv_position;
      RoundTextView tvPosition = (RoundTextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // All five children are found by this point; the root itself must be a ConstraintLayout.
      return new ItemPersonBinding((ConstraintLayout) rootView, ivMedal, ivRz, layoutPost, tvHuati,
          tvPosition);
    }
    // The message reports the resource name of the id that was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
