/*
 * Binds layout_speak_check_item, a ConstraintLayout root with twelve required child views: a
 * MaterialCardView, four ImageViews, six TextViews and a plain View. inflate builds the tree and
 * passes its root to bind. bind looks up each child by id in the order of the fields, stops at the
 * first one that is absent, and throws naming its id. Only when all twelve are found is the root
 * cast and the binding built, and every field is final and set once in the private constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.syvovan.education.besteng.R;

public final class LayoutSpeakCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final ImageView ivSpeakBookPassState;

  @NonNull
  public final ImageView ivSpeakBookStatus;

  @NonNull
  public final ImageView ivSpeakItemCover;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvSpeakCheckItemExercise;

  @NonNull
  public final TextView tvSpeakCheckItemJoin;

  @NonNull
  public final TextView tvSpeakCheckItemStudy;

  @NonNull
  public final TextView tvSpeakCheckItemTime;

  @NonNull
  public final TextView tvSpeakCheckItemTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * v1 is typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View v1;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutSpeakCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardview, @NonNull ImageView ivSpeakBookPassState,
      @NonNull ImageView ivSpeakBookStatus, @NonNull ImageView ivSpeakItemCover,
      @NonNull ImageView ivTime, @NonNull TextView tvSpeakCheckItemExercise,
      @NonNull TextView tvSpeakCheckItemJoin, @NonNull TextView tvSpeakCheckItemStudy,
      @NonNull TextView tvSpeakCheckItemTime, @NonNull TextView tvSpeakCheckItemTitle,
      @NonNull TextView tvTime, @NonNull View v1) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivSpeakBookPassState = ivSpeakBookPassState;
    this.ivSpeakBookStatus = ivSpeakBookStatus;
    this.ivSpeakItemCover = ivSpeakItemCover;
    this.ivTime = ivTime;
    this.tvSpeakCheckItemExercise = tvSpeakCheckItemExercise;
    this.tvSpeakCheckItemJoin = tvSpeakCheckItemJoin;
    this.tvSpeakCheckItemStudy = tvSpeakCheckItemStudy;
    this.tvSpeakCheckItemTime = tvSpeakCheckItemTime;
    this.tvSpeakCheckItemTitle = tvSpeakCheckItemTitle;
    this.tvTime = tvTime;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeakCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeakCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent is read only for layout params, and a null parent gives the root none.
    View root = inflater.inflate(R.layout.layout_speak_check_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeakCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so leaving the block carries the id of the failed
    // view to the throw below.
    missingId: {
      id = R.id.cardview;
      // findViewById returns the declared type through an implied cast. A view with this id but of
      // another class throws ClassCastException here rather than reporting a missing id.
      MaterialCardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ivSpeakBookPassState;
      ImageView ivSpeakBookPassState = rootView.findViewById(id);
      if (ivSpeakBookPassState == null) {
        break missingId;
      }

      id = R.id.ivSpeakBookStatus;
      ImageView ivSpeakBookStatus = rootView.findViewById(id);
      if (ivSpeakBookStatus == null) {
        break missingId;
      }

      id = R.id.ivSpeakItemCover;
      ImageView ivSpeakItemCover = rootView.findViewById(id);
      if (ivSpeakItemCover == null) {
        break missingId;
      }

      // ivTime and tvTime further down are separate ids, and each must be present on its own.
      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvSpeakCheckItemExercise;
      TextView tvSpeakCheckItemExercise = rootView.findViewById(id);
      if (tvSpeakCheckItemExercise == null) {
        break missingId;
      }

      id = R.id.tvSpeakCheckItemJoin;
      TextView tvSpeakCheckItemJoin = rootView.findViewById(id);
      if (tvSpeakCheckItemJoin == null) {
        break missingId;
      }

      id = R.id.tvSpeakCheckItemStudy;
      TextView tvSpeakCheckItemStudy = rootView.findViewById(id);
      if (tvSpeakCheckItemStudy == null) {
        break missingId;
      }

      id = R.id.tvSpeakCheckItemTime;
      TextView tvSpeakCheckItemTime = rootView.findViewById(id);
      if (tvSpeakCheckItemTime == null) {
        break missingId;
      }

      id = R.id.tvSpeakCheckItemTitle;
      TextView tvSpeakCheckItemTitle = rootView.findViewById(id);
      if (tvSpeakCheckItemTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup, and passing it means all twelve children exist.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two ImageViews or two
      // TextViews would still compile but bind the wrong fields.
      return new LayoutSpeakCheckItemBinding((ConstraintLayout) rootView, cardview,
          ivSpeakBookPassState, ivSpeakBookStatus, ivSpeakItemCover, ivTime, tvSpeakCheckItemExercise,
          tvSpeakCheckItemJoin, tvSpeakCheckItemStudy, tvSpeakCheckItemTime, tvSpeakCheckItemTitle,
          tvTime, v1);
    }
    // For example, a missing ivSpeakItemCover after the first three views were found leaves id at
    // R.id.ivSpeakItemCover, and the message ends in id/ivSpeakItemCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
