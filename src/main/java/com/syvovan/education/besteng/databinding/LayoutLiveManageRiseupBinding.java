/*
 * Binds the avatar ImageView and three TextViews of the live manage riseup layout to final fields,
 * so callers skip their own lookups. Inflation goes through inflate, which always ends in bind.
 * bind tries the four ids in declaration order and either returns a complete binding over the
 * LinearLayout root or throws a NullPointerException naming the first id it could not find.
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

public final class LayoutLiveManageRiseupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveManageRiseupAvatar;

  @NonNull
  public final TextView tvLiveManageRiseupFunction;

  @NonNull
  public final TextView tvLiveManageRiseupName;

  @NonNull
  public final TextView tvLiveManageRiseupState;

  private LayoutLiveManageRiseupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveManageRiseupAvatar,
      @NonNull TextView tvLiveManageRiseupFunction, @NonNull TextView tvLiveManageRiseupName,
      @NonNull TextView tvLiveManageRiseupState) {
    this.rootView = rootView;
    this.ivLiveManageRiseupAvatar = ivLiveManageRiseupAvatar;
    this.tvLiveManageRiseupFunction = tvLiveManageRiseupFunction;
    this.tvLiveManageRiseupName = tvLiveManageRiseupName;
    this.tvLiveManageRiseupState = tvLiveManageRiseupState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveManageRiseupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach, so the caller is the one
    // who places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveManageRiseupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater stays false; attaching goes through addView, so the
    // parent supplies layout params either way, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.layout_live_manage_riseup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveManageRiseupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_live_manage_riseup_avatar;
      ImageView ivLiveManageRiseupAvatar = rootView.findViewById(id);
      if (ivLiveManageRiseupAvatar == null) {
        break missingId;
      }

      id = R.id.tv_live_manage_riseup_function;
      TextView tvLiveManageRiseupFunction = rootView.findViewById(id);
      if (tvLiveManageRiseupFunction == null) {
        break missingId;
      }

      id = R.id.tv_live_manage_riseup_name;
      TextView tvLiveManageRiseupName = rootView.findViewById(id);
      if (tvLiveManageRiseupName == null) {
        break missingId;
      }

      id = R.id.tv_live_manage_riseup_state;
      TextView tvLiveManageRiseupState = rootView.findViewById(id);
      if (tvLiveManageRiseupState == null) {
        break missingId;
      }

      return new LayoutLiveManageRiseupBinding((LinearLayout) rootView, ivLiveManageRiseupAvatar,
          tvLiveManageRiseupFunction, tvLiveManageRiseupName, tvLiveManageRiseupState);
    }
    // id still holds the last value tried, such as R.id.tv_live_manage_riseup_name when only the
    // avatar and function views exist, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
