/*
 * Gives typed access to the item_topic_list layout, whose RelativeLayout root holds one required
 * TextView. Both inflate overloads end in bind. bind exposes the root twice, once through getRoot
 * and once as itemClassListviewView, and finds the text view by id.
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

public final class ItemTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the same object as rootView. bind takes it from the root itself, not from a lookup
   * by id.
   */
  @NonNull
  public final RelativeLayout itemClassListviewView;

  @NonNull
  public final TextView itemTopicName;

  private ItemTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemClassListviewView, @NonNull TextView itemTopicName) {
    this.rootView = rootView;
    this.itemClassListviewView = itemClassListviewView;
    this.itemTopicName = itemTopicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a view is added only by the explicit addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when item_topic_name is present.
      RelativeLayout itemClassListviewView = (RelativeLayout) rootView;

      id = R.id.item_topic_name;
      TextView itemTopicName = rootView.findViewById(id);
      if (itemTopicName == null) {
        break missingId;
      }

      return new ItemTopicListBinding((RelativeLayout) rootView, itemClassListviewView,
          itemTopicName);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing
    // item_topic_name gives a message ending in a name of the form package:id/item_topic_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
