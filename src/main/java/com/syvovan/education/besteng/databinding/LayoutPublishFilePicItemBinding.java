/*
 * Binds layout_publish_file_pic_item, a RelativeLayout holding a picture ImageView and a second
 * ImageView whose id ends in _del. Callers either inflate, which creates the tree and passes its
 * root to bind, or call bind directly on an existing root. Both paths end with the same by-id
 * lookups and the same NullPointerException when a view is absent.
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

public final class LayoutPublishFilePicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPublishFilePicItem;

  @NonNull
  public final ImageView ivPublishFilePicItemDel;

  private LayoutPublishFilePicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPublishFilePicItem, @NonNull ImageView ivPublishFilePicItemDel) {
    this.rootView = rootView;
    this.ivPublishFilePicItem = ivPublishFilePicItem;
    this.ivPublishFilePicItemDel = ivPublishFilePicItemDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishFilePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishFilePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params, and a null
    // parent yields none.
    View root = inflater.inflate(R.layout.layout_publish_file_pic_item, parent, false);
    // A true flag requires a non-null parent. inflate(inflater) passes false, so that path never
    // calls addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishFilePicItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById so the break path reports the missing view. For example,
    // if only the picture is found, id ends as iv_publish_file_pic_item_del.
    missingId: {
      id = R.id.iv_publish_file_pic_item;
      ImageView ivPublishFilePicItem = rootView.findViewById(id);
      if (ivPublishFilePicItem == null) {
        break missingId;
      }

      id = R.id.iv_publish_file_pic_item_del;
      ImageView ivPublishFilePicItemDel = rootView.findViewById(id);
      if (ivPublishFilePicItemDel == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here. A root of another type that contains both
      // views throws ClassCastException rather than the missing-view error.
      return new LayoutPublishFilePicItemBinding((RelativeLayout) rootView, ivPublishFilePicItem,
          ivPublishFilePicItemDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
