/*
 * Holds the inflated online task item: a ConstraintLayout root with four image views and three
 * text views. The inflate overloads share one path that inflates detached, attaches to the parent
 * only when attachToParent is true, and calls bind. bind fills the views in constructor order:
 * background, cover, state, type, score, time, title. The first lookup that returns null ends the
 * block with a NullPointerException carrying that view's resource name, so a returned binding
 * holds all seven views.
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

/**
 * Keeps no state beyond the root and its child views. All fields are final and fixed by bind.
 */
public final class AdapterOnlineTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskBg;

  @NonNull
  public final ImageView ivTaskCover;

  @NonNull
  public final ImageView ivTaskState;

  @NonNull
  public final ImageView ivTaskType;

  @NonNull
  public final TextView tvTaskScore;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  private AdapterOnlineTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskBg, @NonNull ImageView ivTaskCover, @NonNull ImageView ivTaskState,
      @NonNull ImageView ivTaskType, @NonNull TextView tvTaskScore, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivTaskBg = ivTaskBg;
    this.ivTaskCover = ivTaskCover;
    this.ivTaskState = ivTaskState;
    this.ivTaskType = ivTaskType;
    this.tvTaskScore = tvTaskScore;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied. Use the overload that takes
    // a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_online_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTaskBg;
      // findViewById also checks descendants at any depth, so these views need not be direct
      // children of the root.
      ImageView ivTaskBg = rootView.findViewById(id);
      if (ivTaskBg == null) {
        break missingId;
      }

      id = R.id.ivTaskCover;
      ImageView ivTaskCover = rootView.findViewById(id);
      if (ivTaskCover == null) {
        break missingId;
      }

      id = R.id.ivTaskState;
      ImageView ivTaskState = rootView.findViewById(id);
      if (ivTaskState == null) {
        break missingId;
      }

      id = R.id.ivTaskType;
      ImageView ivTaskType = rootView.findViewById(id);
      if (ivTaskType == null) {
        break missingId;
      }

      id = R.id.tvTaskScore;
      TextView tvTaskScore = rootView.findViewById(id);
      if (tvTaskScore == null) {
        break missingId;
      }

      id = R.id.tvTaskTime;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new AdapterOnlineTaskItemBinding((ConstraintLayout) rootView, ivTaskBg, ivTaskCover,
          ivTaskState, ivTaskType, tvTaskScore, tvTaskTime, tvTaskTitle);
    }
    // id holds the last id tried. For example, if ivTaskState is absent, bind stops after three
    // lookups and reports ivTaskState's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
