/*
 * Binds the dialog_big_image layout: a RelativeLayout root with a download ImageView, a position
 * TextView and a ViewPager. inflate creates the tree and passes it to bind. bind requires all
 * three views, checking them in that order. It builds the holder only if every lookup succeeds,
 * and otherwise throws a NullPointerException naming the first ID it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.syvovan.education.besteng.R;

public final class DialogBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreviewDownload;

  @NonNull
  public final TextView tvPreviewPosition;

  @NonNull
  public final ViewPager vpPreviewIamge;

  /**
   * Private, so every instance comes from bind with three non-null views already checked.
   */
  private DialogBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPreviewDownload, @NonNull TextView tvPreviewPosition,
      @NonNull ViewPager vpPreviewIamge) {
    this.rootView = rootView;
    this.ivPreviewDownload = ivPreviewDownload;
    this.tvPreviewPosition = tvPreviewPosition;
    this.vpPreviewIamge = vpPreviewIamge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView below and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID of the current lookup. For example, if vp_preview_iamge is missing, the
    // first two lookups pass, the break runs with id set to vp_preview_iamge, and that name goes
    // into the message.
    missingId: {
      id = R.id.iv_preview_download;
      ImageView ivPreviewDownload = rootView.findViewById(id);
      if (ivPreviewDownload == null) {
        break missingId;
      }

      id = R.id.tv_preview_position;
      TextView tvPreviewPosition = rootView.findViewById(id);
      if (tvPreviewPosition == null) {
        break missingId;
      }

      id = R.id.vp_preview_iamge;
      ViewPager vpPreviewIamge = rootView.findViewById(id);
      if (vpPreviewIamge == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // three lookups succeed.
      return new DialogBigImageBinding((RelativeLayout) rootView, ivPreviewDownload,
          tvPreviewPosition, vpPreviewIamge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
