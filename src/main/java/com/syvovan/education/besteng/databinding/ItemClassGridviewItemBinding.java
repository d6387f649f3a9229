/*
 * Binds the item_class_gridview_item layout: a RelativeLayout root holding an image and a name
 * text. bind finds the two children by ID and exposes the root a second time through a named
 * field, so the fields reach three views but only two lookups happen. Both inflate overloads end
 * in bind.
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

import com.syvovan.education.besteng.R;

public final class ItemClassGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemClassGridviewImg;

  @NonNull
  public final TextView itemClassGridviewName;

  /**
   * Holds the same object as rootView. It is not a separate child, so changes made through it
   * apply to the whole item root.
   */
  @NonNull
  public final RelativeLayout itemClassListviewView;

  private ItemClassGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemClassGridviewImg, @NonNull TextView itemClassGridviewName,
      @NonNull RelativeLayout itemClassListviewView) {
    this.rootView = rootView;
    this.itemClassGridviewImg = itemClassGridviewImg;
    this.itemClassGridviewName = itemClassGridviewName;
    this.itemClassListviewView = itemClassListviewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is done only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_class_gridview_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassGridviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is searched before the name. A missing image stops the search before the name is
      // checked.
      id = R.id.item_class_gridview_img;
      ImageView itemClassGridviewImg = rootView.findViewById(id);
      if (itemClassGridviewImg == null) {
        break missingId;
      }

      id = R.id.item_class_gridview_name;
      TextView itemClassGridviewName = rootView.findViewById(id);
      if (itemClassGridviewName == null) {
        break missingId;
      }

      // No lookup is made for this field, because its ID belongs to the root itself. It reuses the
      // root cast, so a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemClassListviewView = (RelativeLayout) rootView;

      // The first and last arguments are the same view, so getRoot() and itemClassListviewView
      // always return one object.
      return new ItemClassGridviewItemBinding((RelativeLayout) rootView, itemClassGridviewImg,
          itemClassGridviewName, itemClassListviewView);
    }
    // id here can only be the image or name ID, because the root-backed field never triggers the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
