/*
 * Binds the item_photo_video layout, a RelativeLayout root holding an image and a selection icon,
 * to typed fields. The inflate overloads build the tree, optionally add it to a parent, and call
 * bind. bind looks up two child ids, while the root itself is stored as both rootView and
 * itemClassListviewView. It throws a NullPointerException naming the first child that is missing.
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

public final class ItemPhotoVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemClassGridviewImg;

  @NonNull
  public final RelativeLayout itemClassListviewView;

  @NonNull
  public final ImageView ivSelect;

  private ItemPhotoVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemClassGridviewImg,
      @NonNull RelativeLayout itemClassListviewView, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.itemClassGridviewImg = itemClassGridviewImg;
    this.itemClassListviewView = itemClassListviewView;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the root is added separately just below.
    View root = inflater.inflate(R.layout.item_photo_video, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoVideoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Only two ids are searched, item_class_gridview_img and then iv_select, so one of these two
    // is the id the error can name.
    missingId: {
      id = R.id.item_class_gridview_img;
      ImageView itemClassGridviewImg = (ImageView) rootView.findViewById(id);
      if (itemClassGridviewImg == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself. id is not reassigned here, and
      // the cast fails if the root is not a RelativeLayout.
      RelativeLayout itemClassListviewView = (RelativeLayout) rootView;

      // If item_class_gridview_img exists but iv_select does not, the exception names iv_select.
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      return new ItemPhotoVideoBinding((RelativeLayout) rootView, itemClassGridviewImg,
          itemClassListviewView, ivSelect);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
