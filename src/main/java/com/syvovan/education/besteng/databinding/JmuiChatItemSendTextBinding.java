/*
 * Gives typed access to the jmui_chat_item_send_text layout: a LinearLayout root and ten children,
 * among them a LinearLayout group and several TextViews and ImageViews. inflate builds the layout
 * and hands its root to bind. bind resolves the ten ids one by one and passes the results, in the
 * same order, to the private constructor. Any id that finds no view stops bind with a
 * NullPointerException, so a returned binding always has every field set.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class JmuiChatItemSendTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView businessHead;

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

  /**
   * Found by id ll_businessCard. The field name drops each underscore and capitalizes the letter
   * after it, as tv_nickUser and tv_userName also show.
   */
  @NonNull
  public final LinearLayout llBusinessCard;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView tvNickUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private JmuiChatItemSendTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView businessHead, @NonNull QMUIRadiusImageView jmuiAvatarIv,
      @NonNull ImageButton jmuiFailResendIb, @NonNull TextView jmuiMsgContent,
      @NonNull TextView jmuiSendTimeTxt, @NonNull ImageView jmuiSendingIv,
      @NonNull LinearLayout llBusinessCard, @NonNull TextView textReceipt,
      @NonNull TextView tvNickUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.businessHead = businessHead;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.jmuiSendingIv = jmuiSendingIv;
    this.llBusinessCard = llBusinessCard;
    this.textReceipt = textReceipt;
    this.tvNickUser = tvNickUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind as a LinearLayout, narrowing the View return type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static JmuiChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, but then attachToParent must be false or addView throws.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendTextBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Checks run in alphabetical order of the ids, so business_head is tested first and
    // tv_userName last. Only the first absent one is reported.
    missingId: {
      id = R.id.business_head;
      ImageView businessHead = rootView.findViewById(id);
      if (businessHead == null) {
        break missingId;
      }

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

      id = R.id.ll_businessCard;
      LinearLayout llBusinessCard = rootView.findViewById(id);
      if (llBusinessCard == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = rootView.findViewById(id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.tv_nickUser;
      TextView tvNickUser = rootView.findViewById(id);
      if (tvNickUser == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast means the layout root must be a LinearLayout, or this throws ClassCastException.
      return new JmuiChatItemSendTextBinding((LinearLayout) rootView, businessHead, jmuiAvatarIv,
          jmuiFailResendIb, jmuiMsgContent, jmuiSendTimeTxt, jmuiSendingIv, llBusinessCard,
          textReceipt, tvNickUser, tvUserName);
    }
    // id still holds the failed lookup, converted here to a package:id/name string such as
    // com.syvovan.education.besteng:id/tv_nickUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
