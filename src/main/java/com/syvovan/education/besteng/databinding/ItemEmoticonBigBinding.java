/*
 * Binds the views of the item_emoticon_big layout: an ImageView, a TextView and a LinearLayout
 * found under ly_root, kept with the LinearLayout root in final fields. The inflate overloads
 * create the view tree and defer to bind, which looks the three views up in a fixed order. The
 * first one not found ends binding with a NullPointerException naming its id, so every field of a
 * returned binding is set.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ItemEmoticonBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView tvContent;

  private ItemEmoticonBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmoticon,
      @NonNull LinearLayout lyRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivEmoticon = ivEmoticon;
    this.lyRoot = lyRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoticonBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoticonBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout root; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_emoticon_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoticonBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order iv_emoticon, ly_root, tv_content; e.g. if only tv_content is absent,
    // both earlier lookups succeed and the exception names tv_content.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemEmoticonBigBinding((LinearLayout) rootView, ivEmoticon, lyRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
