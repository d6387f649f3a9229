/*
 * Wraps layout_train_list_item with ViewBinding and exposes six required child views under a
 * RelativeLayout root. inflate always inflates detached and adds the view to parent only when
 * attachToParent is true, so the one-argument overload returns a view with no parent. bind looks
 * the ids up in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that view's resource. All fields are final and set only by the
 * private constructor, so a binding exists only when every view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutTrainListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ImageView ivOfflineTrainCover;

  @NonNull
  public final LinearLayout llTrainTime;

  @NonNull
  public final TextView tvOfflineTrainPlace;

  @NonNull
  public final TextView tvOfflineTrainTime;

  @NonNull
  public final TextView tvOfflineTrainTitle;

  /**
   * Private, so instances come only through bind.
   */
  private LayoutTrainListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull ImageView ivOfflineTrainCover,
      @NonNull LinearLayout llTrainTime, @NonNull TextView tvOfflineTrainPlace,
      @NonNull TextView tvOfflineTrainTime, @NonNull TextView tvOfflineTrainTitle) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.ivOfflineTrainCover = ivOfflineTrainCover;
    this.llTrainTime = llTrainTime;
    this.tvOfflineTrainPlace = tvOfflineTrainPlace;
    this.tvOfflineTrainTime = tvOfflineTrainTime;
    this.tvOfflineTrainTitle = tvOfflineTrainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout's own root is returned rather than parent;
    // bind needs that root to cast it to RelativeLayout. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_train_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainListItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.clCover;
      ConstraintLayout clCover = rootView.findViewById(id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.ivOfflineTrainCover;
      ImageView ivOfflineTrainCover = rootView.findViewById(id);
      if (ivOfflineTrainCover == null) {
        break missingId;
      }

      id = R.id.llTrainTime;
      LinearLayout llTrainTime = rootView.findViewById(id);
      if (llTrainTime == null) {
        break missingId;
      }

      id = R.id.tvOfflineTrainPlace;
      TextView tvOfflineTrainPlace = rootView.findViewById(id);
      if (tvOfflineTrainPlace == null) {
        break missingId;
      }

      id = R.id.tvOfflineTrainTime;
      TextView tvOfflineTrainTime = rootView.findViewById(id);
      if (tvOfflineTrainTime == null) {
        break missingId;
      }

      id = R.id.tvOfflineTrainTitle;
      TextView tvOfflineTrainTitle = rootView.findViewById(id);
      if (tvOfflineTrainTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutTrainListItemBinding((RelativeLayout) rootView, clCover, ivOfflineTrainCover,
          llTrainTime, tvOfflineTrainPlace, tvOfflineTrainTime, tvOfflineTrainTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
