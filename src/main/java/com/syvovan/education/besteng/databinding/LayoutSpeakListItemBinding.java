/*
 * Binds the layout_speak_list_item layout to six typed child views under a LinearLayout root: an
 * ImageView, a RelativeLayout and four TextViews. The inflate overloads always inflate unattached,
 * add the root to the parent only on request, and finish in bind. bind resolves the children one
 * by one in a fixed order and stops at the first miss. Callers receive either a fully populated
 * holder or a NullPointerException that names the missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutSpeakListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  /**
   * rlNum is typed as a RelativeLayout, so the view behind R.id.rlNum must be one. The generic
   * findViewById assignment otherwise fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvSpeakListItemNum;

  @NonNull
  public final TextView tvSpeakListItemScore;

  @NonNull
  public final TextView tvSpeakListItemTimes;

  @NonNull
  public final TextView tvSpeakListItemTitle;

  private LayoutSpeakListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rlNum, @NonNull TextView tvSpeakListItemNum,
      @NonNull TextView tvSpeakListItemScore, @NonNull TextView tvSpeakListItemTimes,
      @NonNull TextView tvSpeakListItemTitle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.rlNum = rlNum;
    this.tvSpeakListItemNum = tvSpeakListItemNum;
    this.tvSpeakListItemScore = tvSpeakListItemScore;
    this.tvSpeakListItemTimes = tvSpeakListItemTimes;
    this.tvSpeakListItemTitle = tvSpeakListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeakListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeakListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so that bind receives the inflated
    // root and not the parent. addView then attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_speak_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeakListItemBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource id.
    int id;
    // The order of lookups decides which id is reported. If both rlNum and tvSpeakListItemTitle
    // are missing, only rlNum is named, because the block is left at the first null.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rlNum;
      RelativeLayout rlNum = rootView.findViewById(id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tvSpeakListItemNum;
      TextView tvSpeakListItemNum = rootView.findViewById(id);
      if (tvSpeakListItemNum == null) {
        break missingId;
      }

      id = R.id.tvSpeakListItemScore;
      TextView tvSpeakListItemScore = rootView.findViewById(id);
      if (tvSpeakListItemScore == null) {
        break missingId;
      }

      id = R.id.tvSpeakListItemTimes;
      TextView tvSpeakListItemTimes = rootView.findViewById(id);
      if (tvSpeakListItemTimes == null) {
        break missingId;
      }

      id = R.id.tvSpeakListItemTitle;
      TextView tvSpeakListItemTitle = rootView.findViewById(id);
      if (tvSpeakListItemTitle == null) {
        break missingId;
      }

      // All six children were found, so every @NonNull field gets a real view. The cast assumes
      // the root is a LinearLayout.
      return new LayoutSpeakListItemBinding((LinearLayout) rootView, ivNext, rlNum,
          tvSpeakListItemNum, tvSpeakListItemScore, tvSpeakListItemTimes, tvSpeakListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
