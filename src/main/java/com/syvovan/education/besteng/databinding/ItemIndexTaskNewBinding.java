/*
 * Binds the views of the item_index_task_new layout, whose root is a LinearLayout, to typed fields
 * for two images and two texts. Both inflate overloads funnel into bind, which checks four child
 * IDs in order and throws with the name of the first one missing. llTaskHeight is not looked up at
 * all: it is the root itself, so it and getRoot() are the same object.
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

public final class ItemIndexTaskNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTaskState;

  @NonNull
  public final LinearLayout llTaskHeight;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemIndexTaskNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTaskState, @NonNull LinearLayout llTaskHeight,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTaskState = ivTaskState;
    this.llTaskHeight = llTaskHeight;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Adding is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTaskNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_task_state;
      ImageView ivTaskState = rootView.findViewById(id);
      if (ivTaskState == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check and id still holds
      // R.id.iv_task_state. A root that is not a LinearLayout fails here with ClassCastException
      // rather than with the missing-view error.
      LinearLayout llTaskHeight = (LinearLayout) rootView;

      id = R.id.tv_task_time;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new ItemIndexTaskNewBinding((LinearLayout) rootView, ivBg, ivTaskState, llTaskHeight,
          tvTaskTime, tvTaskTitle);
    }
    // id holds the last ID tried, which is the one that came back null. For example, if
    // tv_task_time is absent the message names it, and tv_task_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
