/*
 * Binds the jmui_chat_item_receive_voice layout to nine final fields: the LinearLayout root plus
 * eight children found by id. inflate creates the view tree and delegates to bind. bind is also
 * the entry point when a view tree already exists, for example one inflated elsewhere. Either path
 * yields a complete binding or a NullPointerException naming the first absent view, never a
 * binding with a null field.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class JmuiChatItemReceiveVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView jmuiAvatarIv;

  @NonNull
  public final TextView jmuiDisplayNameTv;

  @NonNull
  public final TextView jmuiMsgContent;

  @NonNull
  public final ImageView jmuiReadStatusIv;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  @NonNull
  public final FrameLayout jmuiVoiceFl;

  @NonNull
  public final ImageView jmuiVoiceIv;

  @NonNull
  public final TextView jmuiVoiceLengthTv;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private JmuiChatItemReceiveVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView jmuiAvatarIv, @NonNull TextView jmuiDisplayNameTv,
      @NonNull TextView jmuiMsgContent, @NonNull ImageView jmuiReadStatusIv,
      @NonNull TextView jmuiSendTimeTxt, @NonNull FrameLayout jmuiVoiceFl,
      @NonNull ImageView jmuiVoiceIv, @NonNull TextView jmuiVoiceLengthTv) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiReadStatusIv = jmuiReadStatusIv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.jmuiVoiceFl = jmuiVoiceFl;
    this.jmuiVoiceIv = jmuiVoiceIv;
    this.jmuiVoiceLengthTv = jmuiVoiceLengthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view handed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static JmuiChatItemReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater, so attachment happens only through the addView below.
    // With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemReceiveVoiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so at a break id holds the one that was not
    // found. findViewById searches rootView and all its descendants.
    missingId: {
      id = R.id.jmui_avatar_iv;
      QMUIRadiusImageView jmuiAvatarIv = rootView.findViewById(id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_display_name_tv;
      TextView jmuiDisplayNameTv = rootView.findViewById(id);
      if (jmuiDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = rootView.findViewById(id);
      if (jmuiMsgContent == null) {
        break missingId;
      }

      id = R.id.jmui_read_status_iv;
      ImageView jmuiReadStatusIv = rootView.findViewById(id);
      if (jmuiReadStatusIv == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = rootView.findViewById(id);
      if (jmuiSendTimeTxt == null) {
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

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new JmuiChatItemReceiveVoiceBinding((LinearLayout) rootView, jmuiAvatarIv,
          jmuiDisplayNameTv, jmuiMsgContent, jmuiReadStatusIv, jmuiSendTimeTxt, jmuiVoiceFl,
          jmuiVoiceIv, jmuiVoiceLengthTv);
    }
    // getResourceName turns the numeric id into package:id/name form, e.g.
    // com.syvovan.education.besteng:id/jmui_voice_fl, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
