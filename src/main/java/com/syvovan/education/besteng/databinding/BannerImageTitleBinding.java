/*
 * Binds the RelativeLayout root of banner_image_title with its title TextView and a
 * QMUIRadiusImageView using view binding. inflate inflates the root detached, adds it to the
 * parent when asked and then delegates to bind. bind looks up bannerTitle before image and throws
 * a NullPointerException naming the first one missing.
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

public final class BannerImageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final QMUIRadiusImageView image;

  private BannerImageTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerTitle,
      @NonNull QMUIRadiusImageView image) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image_title, parent, false);
    // The view is added after inflation, so the view passed to bind is the inflated root, not
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerTitle;
      TextView bannerTitle = (TextView) rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.image;
      // The view under R.id.image must be a QMUIRadiusImageView. A plain ImageView there makes
      // this cast throw ClassCastException instead of the missing-view exception.
      QMUIRadiusImageView image = (QMUIRadiusImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new BannerImageTitleBinding((RelativeLayout) rootView, bannerTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
