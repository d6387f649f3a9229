/*
 * Wraps one chat_msg_item row, a LinearLayout holding three text views and an image view, so a
 * list adapter or screen can fill its content, enter, name and flag views without searching each
 * time. The inflate methods build the row and hand it to bind. bind can also wrap a row that is
 * already inflated. bind resolves the four ids in a fixed order and throws on the first absent
 * one, naming it.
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

public final class ChatMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatItemContent;

  @NonNull
  public final TextView tvChatItemEnter;

  @NonNull
  public final TextView tvChatItemName;

  /**
   * Despite the tv prefix, tv_chat_item_name_flag is an ImageView; a TextView under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvChatItemNameFlag;

  /**
   * Private; reached only from bind once every view is found.
   */
  private ChatMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChatItemContent,
      @NonNull TextView tvChatItemEnter, @NonNull TextView tvChatItemName,
      @NonNull ImageView tvChatItemNameFlag) {
    this.rootView = rootView;
    this.tvChatItemContent = tvChatItemContent;
    this.tvChatItemEnter = tvChatItemEnter;
    this.tvChatItemName = tvChatItemName;
    this.tvChatItemNameFlag = tvChatItemNameFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a row placed in a list, a parent with attachToParent false gives correct layout params
    // while leaving the add to the list.
    View root = inflater.inflate(R.layout.chat_msg_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the message: the first failing lookup ends the search, and later ids
    // go unchecked.
    missingId: {
      id = R.id.tv_chat_item_content;
      TextView tvChatItemContent = rootView.findViewById(id);
      if (tvChatItemContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_enter;
      TextView tvChatItemEnter = rootView.findViewById(id);
      if (tvChatItemEnter == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_name;
      TextView tvChatItemName = rootView.findViewById(id);
      if (tvChatItemName == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_name_flag;
      ImageView tvChatItemNameFlag = rootView.findViewById(id);
      if (tvChatItemNameFlag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws here.
      return new ChatMsgItemBinding((LinearLayout) rootView, tvChatItemContent, tvChatItemEnter,
          tvChatItemName, tvChatItemNameFlag);
    }
    // If both tv_chat_item_enter and tv_chat_item_name are absent, the message names
    // tv_chat_item_enter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
