/*
 * Wraps one emoji list item whose root is a LinearLayout holding a single ImageView found by id.
 * inflate creates the layout and passes its root to bind, which either returns the holder or
 * throws naming the missing id.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class AdapterEmojiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmojiItem;

  /**
   * Only stores the two views; bind, the sole caller, has checked the image for null.
   */
  private AdapterEmojiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmojiItem) {
    this.rootView = rootView;
    this.ivEmojiItem = ivEmojiItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens on the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmojiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the search so the error path below reports this id if the image is absent.
      id = R.id.iv_emoji_item;
      ImageView ivEmojiItem = rootView.findViewById(id);
      if (ivEmojiItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level element is not a LinearLayout.
      return new AdapterEmojiItemBinding((LinearLayout) rootView, ivEmojiItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:id/name resource name, here ending in id/iv_emoji_item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
