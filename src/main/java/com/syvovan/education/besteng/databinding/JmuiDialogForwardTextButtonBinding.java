/*
 * Binds the jmui_dialog_forward_text_button layout, exposing two Buttons, a FrameLayout, two
 * ImageViews and two TextViews below a LinearLayout root. inflate creates the hierarchy and passes
 * it to bind, the single place where fields get their values. bind looks up all seven IDs in a
 * fixed order, builds the binding only when each exists, and otherwise throws a
 * NullPointerException naming the first absent one. A returned binding is therefore complete, and
 * its references do not change afterwards.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class JmuiDialogForwardTextButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final FrameLayout flForwardVideo;

  @NonNull
  public final ImageView ivForwardImage;

  @NonNull
  public final ImageView ivForwardVideo;

  @NonNull
  public final TextView tvForwardName;

  @NonNull
  public final TextView tvForwardText;

  /**
   * Private constructor; its arguments are guaranteed non-null because bind checks each one before
   * calling it.
   */
  private JmuiDialogForwardTextButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSend, @NonNull FrameLayout flForwardVideo,
      @NonNull ImageView ivForwardImage, @NonNull ImageView ivForwardVideo,
      @NonNull TextView tvForwardName, @NonNull TextView tvForwardText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.flForwardVideo = flForwardVideo;
    this.ivForwardImage = ivForwardImage;
    this.ivForwardVideo = ivForwardVideo;
    this.tvForwardName = tvForwardName;
    this.tvForwardText = tvForwardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiDialogForwardTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDialogForwardTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is fixed to false, parent serves only to create matching layout parameters.
    // The view is then added manually if attachToParent is true, which fails with a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.jmui_dialog_forward_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDialogForwardTextButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Order of checks: btn_cancel, btn_send, fl_forward_video, iv_forward_image, iv_forward_video,
    // tv_forward_name, tv_forward_text. Trace: if only iv_forward_video is absent, four lookups
    // succeed and the fifth breaks, so the error reports iv_forward_video and the four views
    // already found are dropped.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.fl_forward_video;
      FrameLayout flForwardVideo = rootView.findViewById(id);
      if (flForwardVideo == null) {
        break missingId;
      }

      id = R.id.iv_forward_image;
      // A view that exists under this ID but is not an ImageView triggers a ClassCastException at
      // this assignment rather than the missing-view exception.
      ImageView ivForwardImage = rootView.findViewById(id);
      if (ivForwardImage == null) {
        break missingId;
      }

      id = R.id.iv_forward_video;
      ImageView ivForwardVideo = rootView.findViewById(id);
      if (ivForwardVideo == null) {
        break missingId;
      }

      id = R.id.tv_forward_name;
      TextView tvForwardName = rootView.findViewById(id);
      if (tvForwardName == null) {
        break missingId;
      }

      id = R.id.tv_forward_text;
      TextView tvForwardText = rootView.findViewById(id);
      if (tvForwardText == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout. Otherwise this cast throws
      // ClassCastException after all lookups have succeeded.
      return new JmuiDialogForwardTextButtonBinding((LinearLayout) rootView, btnCancel, btnSend,
          flForwardVideo, ivForwardImage, ivForwardVideo, tvForwardName, tvForwardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
