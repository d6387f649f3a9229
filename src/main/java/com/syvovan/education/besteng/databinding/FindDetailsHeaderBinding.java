/*
 * Holds typed references to the eleven child views of the find_details_header layout, whose root
 * must be a ConstraintLayout. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up each child by ID in a fixed order and builds the instance
 * only when all of them are found; a missing child ends in a NullPointerException naming its ID.
 * Every field is final and set once by the private constructor.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FindDetailsHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutPerson;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerViewMedal;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAttention;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FindDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull LinearLayout layoutPerson,
      @NonNull View line, @NonNull RecyclerView recyclerViewMedal,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvIntroduce, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvPayAttention, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutPerson = layoutPerson;
    this.line = line;
    this.recyclerViewMedal = recyclerViewMedal;
    this.tvCommentNumber = tvCommentNumber;
    this.tvIntroduce = tvIntroduce;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPayAttention = tvPayAttention;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: with a null parent, no layout parameters come from a parent and
   * nothing is attached.
   */
  @NonNull
  public static FindDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FindDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters. If the
    // inflater attached the view itself, it would return parent instead of the layout root, and
    // bind would search the wrong view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.find_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDetailsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. If tv_like is absent, the first six lookups succeed, id is R.id.tv_like at
    // the break, and the message ends with that ID's name.
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_person;
      LinearLayout layoutPerson = rootView.findViewById(id);
      if (layoutPerson == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view_medal;
      RecyclerView recyclerViewMedal = rootView.findViewById(id);
      if (recyclerViewMedal == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_attention;
      TextView tvPayAttention = rootView.findViewById(id);
      if (tvPayAttention == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FindDetailsHeaderBinding((ConstraintLayout) rootView, ivAvatar, layoutPerson, line,
          recyclerViewMedal, tvCommentNumber, tvIntroduce, tvLike, tvName, tvPayAttention, tvTime,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
