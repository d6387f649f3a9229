/*
 * Gives typed access to the image_detail_pager layout: a RelativeLayout root holding a text
 * indicator, a download image and a HackyViewPager. Both inflate overloads end in bind, which
 * finds each child by ID once so callers can use the fields instead of calling findViewById. The
 * one-argument inflate uses no parent and does not attach.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.HackyViewPager;
import com.syvovan.education.besteng.R;

public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView ivPicDownload;

  @NonNull
  public final HackyViewPager pager;

  private ImageDetailPagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView indicator,
      @NonNull ImageView ivPicDownload, @NonNull HackyViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivPicDownload = ivPicDownload;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params for
    // the root without adding it. Adding happens just below, and only when asked.
    View root = inflater.inflate(R.layout.image_detail_pager, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: indicator, iv_pic_download, pager. The first null result breaks
    // out with id still holding that ID, so the views after it are never searched.
    missingId: {
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_pic_download;
      ImageView ivPicDownload = rootView.findViewById(id);
      if (ivPicDownload == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when all three children were found.
      return new ImageDetailPagerBinding((RelativeLayout) rootView, indicator, ivPicDownload,
          pager);
    }
    // Turns the numeric ID left in id into its full resource name, so the message names the exact
    // view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
