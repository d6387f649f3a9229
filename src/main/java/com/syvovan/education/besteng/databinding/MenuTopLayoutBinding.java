/*
 * Binds menu_top_layout, a RelativeLayout root holding four ImageViews; the root is also exposed a
 * second time as titleBar. inflate builds the tree and calls bind. bind looks up the image views
 * in order and throws a NullPointerException with the resource name of the first one it cannot
 * find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class MenuTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exchange;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Refers to the same object as rootView, so changes through titleBar and through getRoot act on
   * one view.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView videoVisibilityIv;

  private MenuTopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exchange,
      @NonNull ImageView ivGoBack, @NonNull ImageView ivRefresh,
      @NonNull RelativeLayout titleBar, @NonNull ImageView videoVisibilityIv) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.ivGoBack = ivGoBack;
    this.ivRefresh = ivRefresh;
    this.titleBar = titleBar;
    this.videoVisibilityIv = videoVisibilityIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.exchange;
      ImageView exchange = rootView.findViewById(id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      ImageView ivGoBack = rootView.findViewById(id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      // titleBar is the root itself, so there is no lookup and no null check. This step cannot add
      // a missing-id failure, and id keeps the previous value R.id.iv_refresh until the next
      // assignment.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.video_visibility_iv;
      ImageView videoVisibilityIv = rootView.findViewById(id);
      if (videoVisibilityIv == null) {
        break missingId;
      }

      // The root is cast twice, here and for titleBar; both casts see the same object and succeed
      // or fail together.
      return new MenuTopLayoutBinding((RelativeLayout) rootView, exchange, ivGoBack, ivRefresh,
          titleBar, videoVisibilityIv);
    }
    // If exchange, iv_go_back and iv_refresh are found but video_visibility_iv is not, id is
    // R.id.video_visibility_iv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
