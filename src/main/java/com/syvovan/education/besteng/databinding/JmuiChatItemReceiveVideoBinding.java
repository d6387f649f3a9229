/*
 * Gives typed access to the views of the jmui_chat_item_receive_video layout. Both inflate
 * overloads build that layout, optionally attach it to a parent, and then pass the root to bind.
 * bind finds five child views by id and passes them, with the root, to the private constructor.
 * Because bind throws at the first absent view, a binding never exists with a null field.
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

public final class JmuiChatItemReceiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView jmuiAvatarIv;

  @NonNull
  public final TextView jmuiDisplayNameTv;

  @NonNull
  public final ImageView jmuiPictureIv;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  @NonNull
  public final LinearLayout messageItemVideoPlay;

  /**
   * Private, so every instance comes from bind and has all of its views already checked.
   */
  private JmuiChatItemReceiveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView jmuiAvatarIv, @NonNull TextView jmuiDisplayNameTv,
      @NonNull ImageView jmuiPictureIv, @NonNull TextView jmuiSendTimeTxt,
      @NonNull LinearLayout messageItemVideoPlay) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiPictureIv = jmuiPictureIv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.messageItemVideoPlay = messageItemVideoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiChatItemReceiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the row
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the flag. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemReceiveVideoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in alphabetical order, and the first null result leaves the block. If
    // jmui_picture_iv and jmui_send_time_txt are both absent, only jmui_picture_iv is reported.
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

      id = R.id.jmui_picture_iv;
      ImageView jmuiPictureIv = rootView.findViewById(id);
      if (jmuiPictureIv == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = rootView.findViewById(id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      id = R.id.message_item_video_play;
      LinearLayout messageItemVideoPlay = rootView.findViewById(id);
      if (messageItemVideoPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new JmuiChatItemReceiveVideoBinding((LinearLayout) rootView, jmuiAvatarIv,
          jmuiDisplayNameTv, jmuiPictureIv, jmuiSendTimeTxt, messageItemVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
