/*
 * Binds the item_test_history layout: a ConstraintLayout root with a ConstraintLayout Group and
 * five TextViews for best score, last time, score, test time and title. Both inflate overloads
 * route through bind. bind resolves the six IDs in order and returns the binding, or throws a
 * NullPointerException naming the first missing ID. All fields are final and non-null once
 * construction succeeds.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemTestHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references, without
   * being their parent, so toggling it affects several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView tvBestScore;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTestHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView tvBestScore, @NonNull TextView tvLastTime, @NonNull TextView tvScore,
      @NonNull TextView tvTestTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.group = group;
    this.tvBestScore = tvBestScore;
    this.tvLastTime = tvLastTime;
    this.tvScore = tvScore;
    this.tvTestTime = tvTestTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while addView performs the attach.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The Group is checked first, so a layout lacking both group and tv_score reports group.
      Group group = rootView.findViewById(R.id.group);
      if (group == null) {
        id = R.id.group;
        break missingId;
      }
      TextView tvBestScore = rootView.findViewById(R.id.tv_best_score);
      if (tvBestScore == null) {
        id = R.id.tv_best_score;
        break missingId;
      }
      TextView tvLastTime = rootView.findViewById(R.id.tv_last_time);
      if (tvLastTime == null) {
        id = R.id.tv_last_time;
        break missingId;
      }
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        id = R.id.tv_score;
        break missingId;
      }
      TextView tvTestTime = rootView.findViewById(R.id.tv_test_time);
      if (tvTestTime == null) {
        id = R.id.tv_test_time;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root cast requires the view given to bind to be a ConstraintLayout. Otherwise it
      // throws ClassCastException after all six lookups succeeded.
      return new ItemTestHistoryBinding((ConstraintLayout) rootView, group, tvBestScore, tvLastTime,
          tvScore, tvTestTime, tvTitle);
    }
    // getResourceName turns the integer ID into its package:id/entry name, so the message reads
    // like id/tv_test_time rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
