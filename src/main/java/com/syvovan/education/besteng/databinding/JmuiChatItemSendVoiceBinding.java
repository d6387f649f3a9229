/*
 * Holds typed references to the views of the jmui_chat_item_send_voice layout: a LinearLayout root
 * plus nine required descendants. inflate creates the view hierarchy and delegates to bind. bind
 * can also be called by itself on an existing root. It looks up each ID in a fixed order and
 * either returns a fully populated binding or throws a NullPointerException for the first ID it
 * cannot find. After construction the fields never change, and getRoot simply returns the stored
 * root.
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

public final class JmuiChatItemSendVoiceBinding implements ViewBinding {
  /**
   * Private field behind getRoot. It is typed LinearLayout because bind casts the root to that
   * type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView jmuiAvatarIv;

  @NonNull
  public final ImageButton jmuiFailResendIb;

  @NonNull
  public final TextView jmuiMsgContent;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  @NonNull
  public final ImageView jmuiSendingIv;

  @NonNull
  public final FrameLayout jmuiVoiceFl;

  @NonNull
  public final ImageView jmuiVoiceIv;

  @NonNull
  public final TextView jmuiVoiceLengthTv;

  @NonNull
  public final TextView textReceipt;

  /**
   * Reachable only from bind, which guarantees that none of the ten arguments is null.
   */
  private JmuiChatItemSendVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView jmuiAvatarIv, @NonNull ImageButton jmuiFailResendIb,
      @NonNull TextView jmuiMsgContent, @NonNull TextView jmuiSendTimeTxt,
      @NonNull ImageView jmuiSendingIv, @NonNull FrameLayout jmuiVoiceFl,
      @NonNull ImageView jmuiVoiceIv, @NonNull TextView jmuiVoiceLengthTv,
      @NonNull TextView textReceipt) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.jmuiSendingIv = jmuiSendingIv;
    this.jmuiVoiceFl = jmuiVoiceFl;
    this.jmuiVoiceIv = jmuiVoiceIv;
    this.jmuiVoiceLengthTv = jmuiVoiceLengthTv;
    this.textReceipt = textReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiChatItemSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater only uses parent to generate layout
    // parameters, and attaching is done explicitly below. A null parent combined with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it holding the ID that
    // failed. For example, if jmui_voice_iv is missing, six lookups succeed, the seventh breaks,
    // and the message reports jmui_voice_iv. When several views are missing, only the earliest in
    // this order is named.
    missingId: {
      id = R.id.jmui_avatar_iv;
      // The typed findViewById assignment throws ClassCastException if the view with this ID
      // exists but is not a QMUIRadiusImageView. The same holds for each typed lookup below.
      QMUIRadiusImageView jmuiAvatarIv = rootView.findViewById(id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_fail_resend_ib;
      ImageButton jmuiFailResendIb = rootView.findViewById(id);
      if (jmuiFailResendIb == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = rootView.findViewById(id);
      if (jmuiMsgContent == null) {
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

      id = R.id.jmui_voice_fl;
      FrameLayout jmuiVoiceFl = rootView.findViewById(id);
      if (jmuiVoiceFl == null) {
        break missingId;
      }

      id = R.id.jmui_voice_iv;
      ImageView jmuiVoiceIv = rootView.findViewById(id);
      if (jmuiVoiceIv == null) {
        break missingId;
      }

      id = R.id.jmui_voice_length_tv;
      TextView jmuiVoiceLengthTv = rootView.findViewById(id);
      if (jmuiVoiceLengthTv == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = rootView.findViewById(id);
      if (textReceipt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new JmuiChatItemSendVoiceBinding((LinearLayout) rootView, jmuiAvatarIv,
          jmuiFailResendIb, jmuiMsgContent, jmuiSendTimeTxt, jmuiSendingIv, jmuiVoiceFl,
          jmuiVoiceIv, jmuiVoiceLengthTv, textReceipt);
    }
    // The label and this local are both called missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
