/*
 * Wraps the item_publish_content_gridview_item layout, a RelativeLayout root holding an image and
 * a delete icon. Both inflate overloads create the tree, add it to a parent only when asked, and
 * finish in bind. bind looks up the image and then the delete icon, and reuses the root as
 * itemClassListviewView. It returns a binding when both children exist and otherwise throws,
 * naming the first absent id.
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

public final class ItemPublishContentGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemClassGridviewImg;

  @NonNull
  public final RelativeLayout itemClassListviewView;

  @NonNull
  public final ImageView itemDelete;

  private ItemPublishContentGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemClassGridviewImg,
      @NonNull RelativeLayout itemClassListviewView, @NonNull ImageView itemDelete) {
    this.rootView = rootView;
    this.itemClassGridviewImg = itemClassGridviewImg;
    this.itemClassListviewView = itemClassListviewView;
    this.itemDelete = itemDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishContentGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishContentGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are resolved; attaching happens on the
    // following lines.
    View root = inflater.inflate(R.layout.item_publish_content_gridview_item, parent, false);
    // A true flag with a null parent fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishContentGridviewItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The error can only name one of two ids, item_class_gridview_img or item_delete, because the
    // root is not looked up by id.
    missingId: {
      id = R.id.item_class_gridview_img;
      ImageView itemClassGridviewImg = (ImageView) rootView.findViewById(id);
      if (itemClassGridviewImg == null) {
        break missingId;
      }

      // The root stands in for this field, so rootView and itemClassListviewView are the same
      // object; this cast fails if the root is not a RelativeLayout.
      RelativeLayout itemClassListviewView = (RelativeLayout) rootView;

      // If the image exists but item_delete does not, id holds item_delete at the break.
      id = R.id.item_delete;
      ImageView itemDelete = (ImageView) rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      // Reached only with both children found; the second argument repeats the root under its
      // field name.
      return new ItemPublishContentGridviewItemBinding((RelativeLayout) rootView, itemClassGridviewImg,
          itemClassListviewView, itemDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
