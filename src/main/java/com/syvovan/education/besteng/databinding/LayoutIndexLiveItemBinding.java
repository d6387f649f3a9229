/*
 * Binds the layout_index_live_item layout to an immutable object that holds its root
 * RelativeLayout, an image view and two text views. Each inflate overload inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind looks up each child by
 * id and builds the object only when every lookup succeeds. groupLive is the root itself, so
 * getRoot and groupLive return the same view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class LayoutIndexLiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupLive;

  @NonNull
  public final QMUIRadiusImageView ivLiving;

  @NonNull
  public final TextView tvLivingTime;

  @NonNull
  public final TextView tvLivingTitle;

  private LayoutIndexLiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupLive, @NonNull QMUIRadiusImageView ivLiving,
      @NonNull TextView tvLivingTime, @NonNull TextView tvLivingTitle) {
    this.rootView = rootView;
    this.groupLive = groupLive;
    this.ivLiving = ivLiving;
    this.tvLivingTime = tvLivingTime;
    this.tvLivingTitle = tvLivingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the layout's own root the return value, so bind
    // gets that root rather than the parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_index_live_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexLiveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for groupLive. The cast requires the root to be a RelativeLayout and
      // throws ClassCastException otherwise.
      RelativeLayout groupLive = (RelativeLayout) rootView;

      // id is updated before each lookup, so on a break it holds the id of the first view that was
      // not found.
      id = R.id.iv_living;
      QMUIRadiusImageView ivLiving = rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.tv_living_time;
      TextView tvLivingTime = rootView.findViewById(id);
      if (tvLivingTime == null) {
        break missingId;
      }

      id = R.id.tv_living_title;
      TextView tvLivingTitle = rootView.findViewById(id);
      if (tvLivingTitle == null) {
        break missingId;
      }

      return new LayoutIndexLiveItemBinding((RelativeLayout) rootView, groupLive, ivLiving,
          tvLivingTime, tvLivingTitle);
    }
    // Converts that id to its resource name, in package:id/name form, to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
