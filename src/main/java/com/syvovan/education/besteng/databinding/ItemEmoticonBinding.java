/*
 * Binds the views of the item_emoticon layout, an ImageView and a LinearLayout found under
 * ly_root, kept with the LinearLayout root in final fields. Both inflate overloads create the tree
 * and call bind, which checks the two ids in order and throws a NullPointerException naming the
 * first one not found, so a returned binding never holds nulls.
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

public final class ItemEmoticonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final LinearLayout lyRoot;

  private ItemEmoticonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmoticon,
      @NonNull LinearLayout lyRoot) {
    this.rootView = rootView;
    this.ivEmoticon = ivEmoticon;
    this.lyRoot = lyRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, since the inflater has no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind
    // requires; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoticonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If iv_emoticon is absent the block exits at once with id set to R.id.iv_emoticon, and
    // ly_root is never searched.
    missingId: {
      id = R.id.iv_emoticon;
      ImageView ivEmoticon = rootView.findViewById(id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.ly_root;
      LinearLayout lyRoot = rootView.findViewById(id);
      if (lyRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new ItemEmoticonBinding((LinearLayout) rootView, ivEmoticon, lyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
