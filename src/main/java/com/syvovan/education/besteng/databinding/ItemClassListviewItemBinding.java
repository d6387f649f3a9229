/*
 * Binds the item_class_listview_item layout: a RelativeLayout root with a flag image and a name
 * text. bind finds the two children by ID and stores the root again under a named field, so a
 * returned binding reaches three views from two lookups. inflate builds the view, attaches it only
 * on request, and then calls bind.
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

public final class ItemClassListviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView itemClassListviewName;

  /**
   * This is the root view itself, the same object returned by getRoot. Changes made through it
   * affect the whole row.
   */
  @NonNull
  public final RelativeLayout itemClassListviewView;

  private ItemClassListviewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flag,
      @NonNull TextView itemClassListviewName,
      @NonNull RelativeLayout itemClassListviewView) {
    this.rootView = rootView;
    this.flag = flag;
    this.itemClassListviewName = itemClassListviewName;
    this.itemClassListviewView = itemClassListviewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params only. The root is added below when
    // the caller asks.
    View root = inflater.inflate(R.layout.item_class_listview_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassListviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flag is looked up first. If it is missing, the message names flag, and
      // item_class_listview_name is never searched.
      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.item_class_listview_name;
      TextView itemClassListviewName = rootView.findViewById(id);
      if (itemClassListviewName == null) {
        break missingId;
      }

      // Taken straight from the root instead of found by ID. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout itemClassListviewView = (RelativeLayout) rootView;

      return new ItemClassListviewItemBinding((RelativeLayout) rootView, flag,
          itemClassListviewName, itemClassListviewView);
    }
    // Reached only when flag or the name is missing. The full resource name of whichever failed
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
