/*
 * Holds typed references to the views of the playback ad layout. inflate builds the view tree from
 * R.layout.activity_playback_ad_layout and passes its root to bind. bind looks up each required
 * child by ID and either returns a binding that holds them all or throws, naming the first missing
 * ID. The root FrameLayout is stored twice, as rootView and as flAdParent, so both fields point at
 * the same object.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.utils.live.round.RoundImageView;
import com.syvovan.education.besteng.R;

public final class ActivityPlaybackAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout flAdParent;

  @NonNull
  public final RoundImageView ivAdFullScreen;

  @NonNull
  public final RoundImageView ivAdGoBack;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSkipAd;

  private ActivityPlaybackAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flAdParent, @NonNull RoundImageView ivAdFullScreen,
      @NonNull RoundImageView ivAdGoBack, @NonNull TextView tvCountDown,
      @NonNull TextView tvSkipAd) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flAdParent = flAdParent;
    this.ivAdFullScreen = ivAdFullScreen;
    this.ivAdGoBack = ivAdGoBack;
    this.tvCountDown = tvCountDown;
    this.tvSkipAd = tvSkipAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params, and the
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_playback_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. The
    // thrown message therefore names the first missing view in this order: fl_ad,
    // iv_ad_full_screen, iv_ad_go_back, tv_count_down, tv_skip_ad.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout flAdParent = (FrameLayout) rootView;

      id = R.id.iv_ad_full_screen;
      RoundImageView ivAdFullScreen = rootView.findViewById(id);
      if (ivAdFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_ad_go_back;
      RoundImageView ivAdGoBack = rootView.findViewById(id);
      if (ivAdGoBack == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_skip_ad;
      TextView tvSkipAd = rootView.findViewById(id);
      if (tvSkipAd == null) {
        break missingId;
      }

      return new ActivityPlaybackAdLayoutBinding((FrameLayout) rootView, flAd, flAdParent,
          ivAdFullScreen, ivAdGoBack, tvCountDown, tvSkipAd);
    }
    // getResourceName turns the int ID into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
