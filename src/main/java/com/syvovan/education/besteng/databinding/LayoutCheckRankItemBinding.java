/*
 * Holds typed references to the seven child views of the layout_check_rank_item row, two
 * ImageViews and five TextViews, under a LinearLayout root. Callers get an instance through
 * inflate, which builds the tree and passes it to bind, or through bind on an existing root. bind
 * looks each child up in a fixed order and stops at the first that is absent, so a returned
 * instance has every field set. The fields are final, so the holder's references never change
 * after construction.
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

public final class LayoutCheckRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckRankItemAvatar;

  @NonNull
  public final ImageView ivCheckRankItemNum;

  @NonNull
  public final TextView tvCheckRankItemName;

  @NonNull
  public final TextView tvCheckRankItemNum;

  @NonNull
  public final TextView tvCheckRankItemPost;

  @NonNull
  public final TextView tvCheckRankItemScore;

  /**
   * Its name matches the id R.id.tvRankCountryItemOrg used in bind, not the CheckRank prefix
   * shared by the other fields.
   */
  @NonNull
  public final TextView tvRankCountryItemOrg;

  private LayoutCheckRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckRankItemAvatar, @NonNull ImageView ivCheckRankItemNum,
      @NonNull TextView tvCheckRankItemName, @NonNull TextView tvCheckRankItemNum,
      @NonNull TextView tvCheckRankItemPost, @NonNull TextView tvCheckRankItemScore,
      @NonNull TextView tvRankCountryItemOrg) {
    this.rootView = rootView;
    this.ivCheckRankItemAvatar = ivCheckRankItemAvatar;
    this.ivCheckRankItemNum = ivCheckRankItemNum;
    this.tvCheckRankItemName = tvCheckRankItemName;
    this.tvCheckRankItemNum = tvCheckRankItemNum;
    this.tvCheckRankItemPost = tvCheckRankItemPost;
    this.tvCheckRankItemScore = tvCheckRankItemScore;
    this.tvRankCountryItemOrg = tvRankCountryItemOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout parameters from
    // the parent. addView then attaches it only on request, and a null parent combined with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_check_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step overwrites id before its lookup, so on a break id holds the failing view's id. For
    // example, if tvCheckRankItemPost is missing, the avatar, number and name views found before
    // it are dropped, the score and org views are never looked up, and the message names
    // tvCheckRankItemPost.
    missingId: {
      id = R.id.ivCheckRankItemAvatar;
      ImageView ivCheckRankItemAvatar = rootView.findViewById(id);
      if (ivCheckRankItemAvatar == null) {
        break missingId;
      }

      id = R.id.ivCheckRankItemNum;
      ImageView ivCheckRankItemNum = rootView.findViewById(id);
      if (ivCheckRankItemNum == null) {
        break missingId;
      }

      id = R.id.tvCheckRankItemName;
      TextView tvCheckRankItemName = rootView.findViewById(id);
      if (tvCheckRankItemName == null) {
        break missingId;
      }

      id = R.id.tvCheckRankItemNum;
      TextView tvCheckRankItemNum = rootView.findViewById(id);
      if (tvCheckRankItemNum == null) {
        break missingId;
      }

      id = R.id.tvCheckRankItemPost;
      TextView tvCheckRankItemPost = rootView.findViewById(id);
      if (tvCheckRankItemPost == null) {
        break missingId;
      }

      id = R.id.tvCheckRankItemScore;
      TextView tvCheckRankItemScore = rootView.findViewById(id);
      if (tvCheckRankItemScore == null) {
        break missingId;
      }

      id = R.id.tvRankCountryItemOrg;
      TextView tvRankCountryItemOrg = rootView.findViewById(id);
      if (tvRankCountryItemOrg == null) {
        break missingId;
      }

      return new LayoutCheckRankItemBinding((LinearLayout) rootView, ivCheckRankItemAvatar,
          ivCheckRankItemNum, tvCheckRankItemName, tvCheckRankItemNum, tvCheckRankItemPost,
          tvCheckRankItemScore, tvRankCountryItemOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
