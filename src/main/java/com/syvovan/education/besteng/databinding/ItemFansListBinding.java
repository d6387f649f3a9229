/*
 * Binds the item_fans_list layout, a LinearLayout root holding the QMUIRadiusImageView ivAvatar,
 * the ImageView ivPayAttention and the TextView tvName. Callers get an instance from either
 * inflate overload, or from bind on an existing view, and then work with the public fields.
 * Nothing here sets content or listeners.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the QMUI subtype, so the view under iv_avatar must be a QMUIRadiusImageView or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivPayAttention;

  @NonNull
  public final TextView tvName;

  private ItemFansListBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivPayAttention,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPayAttention = ivPayAttention;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If iv_pay_attention and tv_name are
      // both missing, the message names only iv_pay_attention.
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pay_attention;
      ImageView ivPayAttention = rootView.findViewById(id);
      if (ivPayAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemFansListBinding((LinearLayout) rootView, ivAvatar, ivPayAttention, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
