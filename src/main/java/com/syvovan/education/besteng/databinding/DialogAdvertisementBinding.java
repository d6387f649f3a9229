/*
 * Binds the dialog_advertisement layout: a LinearLayout root with a close ImageView, an icon of
 * type RoundAngleImageView and an into ImageView. inflate builds the tree and passes it to bind.
 * bind looks the three views up in that order and fails on the first missing one with a
 * NullPointerException carrying its resource name. The resulting holder exposes them as final
 * fields, with getRoot returning the LinearLayout.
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
import com.brivenor.customize.view.RoundAngleImageView;

public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAdvertiseClose;

  @NonNull
  public final RoundAngleImageView ivDialogAdvertiseIcon;

  @NonNull
  public final ImageView ivDialogAdvertiseInto;

  private DialogAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogAdvertiseClose,
      @NonNull RoundAngleImageView ivDialogAdvertiseIcon,
      @NonNull ImageView ivDialogAdvertiseInto) {
    this.rootView = rootView;
    this.ivDialogAdvertiseClose = ivDialogAdvertiseClose;
    this.ivDialogAdvertiseIcon = ivDialogAdvertiseIcon;
    this.ivDialogAdvertiseInto = ivDialogAdvertiseInto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is only added to it by the branch below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    // The ID to report is written to id before every lookup, so after a break it identifies the
    // view that was null rather than the last one found.
    missingId: {
      id = R.id.iv_dialog_advertise_close;
      ImageView ivDialogAdvertiseClose = rootView.findViewById(id);
      if (ivDialogAdvertiseClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_advertise_icon;
      // findViewById is generic, so the assignment casts the result to RoundAngleImageView. A view
      // with this ID but of another class throws ClassCastException here rather than reaching the
      // break.
      RoundAngleImageView ivDialogAdvertiseIcon = rootView.findViewById(id);
      if (ivDialogAdvertiseIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_advertise_into;
      ImageView ivDialogAdvertiseInto = rootView.findViewById(id);
      if (ivDialogAdvertiseInto == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all three children have been found.
      return new DialogAdvertisementBinding((LinearLayout) rootView, ivDialogAdvertiseClose,
          ivDialogAdvertiseIcon, ivDialogAdvertiseInto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
