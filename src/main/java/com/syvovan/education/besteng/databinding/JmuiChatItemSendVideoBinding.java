/*
 * Holds typed references to the views of the jmui_chat_item_send_video layout, whose root is a
 * LinearLayout with nine required descendant views. An instance comes either from inflate, which
 * builds the layout and then hands its root to bind, or from bind called directly on a view that
 * is already inflated. bind resolves every field once with findViewById and throws a
 * NullPointerException naming the first absent ID, so a constructed binding never holds a null
 * view. The instance keeps no other state: its public final fields and getRoot are the only way
 * in.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class JmuiChatItemSendVideoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView jmuiAvatarIv;

  @NonNull
  public final ImageButton jmuiFailResendIb;

  @NonNull
  public final FrameLayout jmuiMsgFl;

  @NonNull
  public final ImageView jmuiPictureIv;

  @NonNull
  public final TextView jmuiProgressTv;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  @NonNull
  public final ImageView jmuiSendingIv;

  @NonNull
  public final LinearLayout messageItemVideoPlay;

  @NonNull
  public final TextView textReceipt;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * is non-null.
   */
  private JmuiChatItemSendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView jmuiAvatarIv, @NonNull ImageButton jmuiFailResendIb,
      @NonNull FrameLayout jmuiMsgFl, @NonNull ImageView jmuiPictureIv,
      @NonNull TextView jmuiProgressTv, @NonNull TextView jmuiSendTimeTxt,
      @NonNull ImageView jmuiSendingIv, @NonNull LinearLayout messageItemVideoPlay,
      @NonNull TextView textReceipt) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiMsgFl = jmuiMsgFl;
    this.jmuiPictureIv = jmuiPictureIv;
    this.jmuiProgressTv = jmuiProgressTv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.jmuiSendingIv = jmuiSendingIv;
    this.messageItemVideoPlay = messageItemVideoPlay;
    this.textReceipt = textReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiChatItemSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but always passing false lets it build layout parameters for
    // that parent without adding the view. The add happens below, and only on request. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Trace: if jmui_msg_fl is absent, the avatar and resend button are found, the third check
    // breaks, and id still equals R.id.jmui_msg_fl when the error line reads it. The views found
    // earlier are discarded.
    missingId: {
      id = R.id.jmui_avatar_iv;
      QMUIRadiusImageView jmuiAvatarIv = rootView.findViewById(id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_fail_resend_ib;
      ImageButton jmuiFailResendIb = rootView.findViewById(id);
      if (jmuiFailResendIb == null) {
        break missingId;
      }

      id = R.id.jmui_msg_fl;
      FrameLayout jmuiMsgFl = rootView.findViewById(id);
      if (jmuiMsgFl == null) {
        break missingId;
      }

      id = R.id.jmui_picture_iv;
      ImageView jmuiPictureIv = rootView.findViewById(id);
      if (jmuiPictureIv == null) {
        break missingId;
      }

      id = R.id.jmui_progress_tv;
      TextView jmuiProgressTv = rootView.findViewById(id);
      if (jmuiProgressTv == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = rootView.findViewById(id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      id = R.id.jmui_sending_iv;
      ImageView jmuiSendingIv = rootView.findViewById(id);
      if (jmuiSendingIv == null) {
        break missingId;
      }

      id = R.id.message_item_video_play;
      LinearLayout messageItemVideoPlay = rootView.findViewById(id);
      if (messageItemVideoPlay == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = rootView.findViewById(id);
      if (textReceipt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all nine
      // children were found.
      return new JmuiChatItemSendVideoBinding((LinearLayout) rootView, jmuiAvatarIv,
          jmuiFailResendIb, jmuiMsgFl, jmuiPictureIv, jmuiProgressTv, jmuiSendTimeTxt,
          jmuiSendingIv, messageItemVideoPlay, textReceipt);
    }
    // getResourceName returns the qualified package:id/entry name, so the exception message points
    // at the exact layout ID that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
