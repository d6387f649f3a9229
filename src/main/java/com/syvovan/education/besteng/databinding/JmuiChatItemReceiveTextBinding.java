/*
 * Gives typed access to the jmui_chat_item_receive_text layout: a LinearLayout root and eight
 * required descendants. Among them are a QMUIRadiusImageView, an ImageView, a LinearLayout
 * container and five TextViews. Both inflate overloads end in bind, which looks the IDs up in a
 * fixed order and throws NullPointerException naming the first missing one. Every public field of
 * a returned binding is therefore non-null.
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

public final class JmuiChatItemReceiveTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView businessHead;

  @NonNull
  public final QMUIRadiusImageView jmuiAvatarIv;

  @NonNull
  public final TextView jmuiDisplayNameTv;

  @NonNull
  public final TextView jmuiMsgContent;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  @NonNull
  public final LinearLayout llBusinessCard;

  @NonNull
  public final TextView tvNickUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, and bind is its only caller, passing views it has already checked for null.
   */
  private JmuiChatItemReceiveTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView businessHead, @NonNull QMUIRadiusImageView jmuiAvatarIv,
      @NonNull TextView jmuiDisplayNameTv, @NonNull TextView jmuiMsgContent,
      @NonNull TextView jmuiSendTimeTxt, @NonNull LinearLayout llBusinessCard,
      @NonNull TextView tvNickUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.businessHead = businessHead;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.llBusinessCard = llBusinessCard;
    this.tvNickUser = tvNickUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiChatItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. Parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemReceiveTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // findViewById searches every descendant of rootView, so a view's depth in the tree does not
    // matter. A null result breaks out with id left at that lookup.
    missingId: {
      id = R.id.business_head;
      ImageView businessHead = (ImageView) rootView.findViewById(id);
      if (businessHead == null) {
        break missingId;
      }

      id = R.id.jmui_avatar_iv;
      QMUIRadiusImageView jmuiAvatarIv = (QMUIRadiusImageView) rootView.findViewById(id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_display_name_tv;
      TextView jmuiDisplayNameTv = (TextView) rootView.findViewById(id);
      if (jmuiDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = (TextView) rootView.findViewById(id);
      if (jmuiMsgContent == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = (TextView) rootView.findViewById(id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      // IDs here mix naming styles, such as ll_businessCard and tv_nickUser. Each must match the
      // layout's declared ID exactly, case included, or the R.id field would not exist and this
      // line would not compile.
      id = R.id.ll_businessCard;
      LinearLayout llBusinessCard = (LinearLayout) rootView.findViewById(id);
      if (llBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_nickUser;
      TextView tvNickUser = (TextView) rootView.findViewById(id);
      if (tvNickUser == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type clears all
      // eight lookups and then throws ClassCastException.
      return new JmuiChatItemReceiveTextBinding((LinearLayout) rootView, businessHead, jmuiAvatarIv,
          jmuiDisplayNameTv, jmuiMsgContent, jmuiSendTimeTxt, llBusinessCard, tvNickUser, tvUserName);
    }
    // E.g. if only tv_userName is absent, the seven earlier lookups pass and the message names
    // tv_userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
