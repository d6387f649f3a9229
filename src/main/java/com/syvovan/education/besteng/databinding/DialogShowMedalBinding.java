/*
 * Gives typed access to dialog_show_medal: a ConstraintLayout root with three images, a rounded
 * back button and a content text. inflate builds the tree and hands its root to bind. bind
 * resolves the five children in a fixed order and returns a binding only when every one is
 * present. On the first miss it throws, naming that view's id.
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

import com.flyco.roundview.RoundTextView;
import com.syvovan.education.besteng.R;

public final class DialogShowMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundTextView tvBack;

  @NonNull
  public final TextView tvContent;

  private DialogShowMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLevel, @NonNull ImageView ivMedal, @NonNull RoundTextView tvBack,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.ivMedal = ivMedal;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so getRoot() must be added to a dialog by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach false keeps root as the ConstraintLayout, which bind later casts.
    View root = inflater.inflate(R.layout.dialog_show_medal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMedalBinding bind(@NonNull View rootView) {
    // Leaving the block by break means the view with the current id is missing.
    int id;
    missingId: {
      // The three images are checked in the order iv_bg, iv_level, iv_medal, so the earliest
      // missing one is reported.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // A view with id tv_back of a class other than RoundTextView throws ClassCastException on
      // assignment.
      RoundTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogShowMedalBinding((ConstraintLayout) rootView, ivBg, ivLevel, ivMedal, tvBack,
          tvContent);
    }
    // Example: if the three images and tv_back are found but tv_content is not, id is
    // R.id.tv_content and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
