/*
 * Exposes the six child views of the item_rank_list layout, under a LinearLayout root, as typed
 * fields. The inflate overloads inflate the tree, add it to a parent only when the flag is set,
 * and hand it to bind. bind looks up image_view, the avatar, the ranking image and three text
 * views in that order. It builds the binding only when all six exist. Otherwise it throws for the
 * first missing one, and a child of the wrong widget class fails its cast instead. ivAvatar must
 * be a QMUIRadiusImageView.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  private ItemRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivRanking,
      @NonNull TextView tvCredit, @NonNull TextView tvName, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.ivRanking = ivRanking;
    this.tvCredit = tvCredit;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so attaching is controlled only by the flag below.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    // A null parent together with a true flag throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in field order, so a layout that lacks only iv_ranking reports iv_ranking and
    // never reaches tv_credit, tv_name or tv_ranking.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A view with this id that is not a QMUIRadiusImageView throws ClassCastException before the
      // null check runs.
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = (ImageView) rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = (TextView) rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last id checked, so it is reported only when the other five were all found.
      id = R.id.tv_ranking;
      TextView tvRanking = (TextView) rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      // All six children are present at this point; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemRankListBinding((LinearLayout) rootView, imageView, ivAvatar, ivRanking,
          tvCredit, tvName, tvRanking);
    }
    // The id from the failing step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
