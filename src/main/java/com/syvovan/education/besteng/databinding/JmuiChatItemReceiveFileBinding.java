/*
 * Gives typed access to the jmui_chat_item_receive_file layout: a LinearLayout root and ten
 * required descendants. Among them are a QMUIRadiusImageView, an ImageButton, nested LinearLayout
 * and RelativeLayout containers and several TextViews. Both inflate overloads end in bind, which
 * looks each one up by ID in a fixed order and throws NullPointerException naming the first ID it
 * cannot find. A returned binding has every public field non-null, and the root itself is
 * reachable only through getRoot().
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class JmuiChatItemReceiveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final QMUIRadiusImageView jmuiAvatarIv;

  @NonNull
  public final ImageButton jmuiFailResendIb;

  @NonNull
  public final TextView jmuiMsgContent;

  @NonNull
  public final TextView jmuiProgressTv;

  @NonNull
  public final LinearLayout jmuiSendFileLl;

  @NonNull
  public final TextView jmuiSendFileLoad;

  @NonNull
  public final RelativeLayout jmuiSendFileRl;

  @NonNull
  public final TextView jmuiSendFileSize;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private JmuiChatItemReceiveFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDocument, @NonNull QMUIRadiusImageView jmuiAvatarIv,
      @NonNull ImageButton jmuiFailResendIb, @NonNull TextView jmuiMsgContent,
      @NonNull TextView jmuiProgressTv, @NonNull LinearLayout jmuiSendFileLl,
      @NonNull TextView jmuiSendFileLoad, @NonNull RelativeLayout jmuiSendFileRl,
      @NonNull TextView jmuiSendFileSize, @NonNull TextView jmuiSendTimeTxt) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiProgressTv = jmuiProgressTv;
    this.jmuiSendFileLl = jmuiSendFileLl;
    this.jmuiSendFileLoad = jmuiSendFileLoad;
    this.jmuiSendFileRl = jmuiSendFileRl;
    this.jmuiSendFileSize = jmuiSendFileSize;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiChatItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemReceiveFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth.
    // The first null result breaks out with id naming that lookup.
    missingId: {
      id = R.id.iv_document;
      ImageView ivDocument = (ImageView) rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.jmui_avatar_iv;
      // A view under this ID whose type is not QMUIRadiusImageView throws ClassCastException here,
      // not the missing-view NullPointerException.
      QMUIRadiusImageView jmuiAvatarIv = (QMUIRadiusImageView) rootView.findViewById(id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_fail_resend_ib;
      ImageButton jmuiFailResendIb = (ImageButton) rootView.findViewById(id);
      if (jmuiFailResendIb == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = (TextView) rootView.findViewById(id);
      if (jmuiMsgContent == null) {
        break missingId;
      }

      id = R.id.jmui_progress_tv;
      TextView jmuiProgressTv = (TextView) rootView.findViewById(id);
      if (jmuiProgressTv == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_ll;
      LinearLayout jmuiSendFileLl = (LinearLayout) rootView.findViewById(id);
      if (jmuiSendFileLl == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_load;
      TextView jmuiSendFileLoad = (TextView) rootView.findViewById(id);
      if (jmuiSendFileLoad == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_rl;
      RelativeLayout jmuiSendFileRl = (RelativeLayout) rootView.findViewById(id);
      if (jmuiSendFileRl == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_size;
      TextView jmuiSendFileSize = (TextView) rootView.findViewById(id);
      if (jmuiSendFileSize == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = (TextView) rootView.findViewById(id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups. A root of another type
      // is therefore reported by ClassCastException rather than by a missing ID.
      return new JmuiChatItemReceiveFileBinding((LinearLayout) rootView, ivDocument, jmuiAvatarIv,
          jmuiFailResendIb, jmuiMsgContent, jmuiProgressTv, jmuiSendFileLl, jmuiSendFileLoad,
          jmuiSendFileRl, jmuiSendFileSize, jmuiSendTimeTxt);
    }
    // E.g. if jmui_progress_tv and jmui_send_file_size are both absent, the break at
    // jmui_progress_tv comes first and the message names only it. jmui_send_file_size is reported
    // only once jmui_progress_tv exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
