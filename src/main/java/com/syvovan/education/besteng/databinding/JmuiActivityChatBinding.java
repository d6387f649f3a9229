/*
 * Gives typed access to the jmui_activity_chat layout, whose root is a ChatView, plus nine
 * required descendants including an XhsEmoticonsKeyBoard and a DropDownListView. Both inflate
 * overloads end in bind, which checks the descendants one at a time in a fixed order. It stops at
 * the first missing ID and throws NullPointerException with that ID's resource name. A returned
 * binding therefore holds every field non-null, and chatView refers to the same object as
 * getRoot().
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.XhsEmoticonsKeyBoard;
import com.syvovan.benteng.jpush.jpush_chat.view.ChatView;
import com.syvovan.benteng.jpush.jpush_chat.view.DropDownListView;
import com.syvovan.education.besteng.R;

public final class JmuiActivityChatBinding implements ViewBinding {
  @NonNull
  private final ChatView rootView;

  /**
   * Same reference as rootView, because bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  @NonNull
  public final RelativeLayout headBackground;

  @NonNull
  public final Button jmuiAtMeBtn;

  @NonNull
  public final TextView jmuiGroupNumTv;

  @NonNull
  public final RelativeLayout jmuiMenuTitleBar;

  @NonNull
  public final ImageButton jmuiReturnBtn;

  @NonNull
  public final ImageView jmuiRightBtn;

  @NonNull
  public final TextView jmuiTitle;

  @NonNull
  public final DropDownListView lvChat;

  private JmuiActivityChatBinding(@NonNull ChatView rootView, @NonNull ChatView chatView,
      @NonNull XhsEmoticonsKeyBoard ekBar, @NonNull RelativeLayout headBackground,
      @NonNull Button jmuiAtMeBtn, @NonNull TextView jmuiGroupNumTv,
      @NonNull RelativeLayout jmuiMenuTitleBar, @NonNull ImageButton jmuiReturnBtn,
      @NonNull ImageView jmuiRightBtn, @NonNull TextView jmuiTitle, @NonNull DropDownListView lvChat) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.ekBar = ekBar;
    this.headBackground = headBackground;
    this.jmuiAtMeBtn = jmuiAtMeBtn;
    this.jmuiGroupNumTv = jmuiGroupNumTv;
    this.jmuiMenuTitleBar = jmuiMenuTitleBar;
    this.jmuiReturnBtn = jmuiReturnBtn;
    this.jmuiRightBtn = jmuiRightBtn;
    this.jmuiTitle = jmuiTitle;
    this.lvChat = lvChat;
  }

  @Override
  @NonNull
  public ChatView getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ChatView root itself, which bind then
    // casts. Parent must be non-null whenever attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.jmui_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    ChatView chatView = (ChatView) rootView;

    int id;
    // Lookup order decides which error is reported: if both head_background and lv_chat are
    // missing, the break happens at head_background and only that ID appears in the message.
    missingId: {
      id = R.id.ek_bar;
      // The cast assumes the view under ek_bar is an XhsEmoticonsKeyBoard. A view of another type
      // throws ClassCastException here rather than the missing-view error.
      XhsEmoticonsKeyBoard ekBar = (XhsEmoticonsKeyBoard) rootView.findViewById(id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.head_background;
      RelativeLayout headBackground = (RelativeLayout) rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.jmui_at_me_btn;
      Button jmuiAtMeBtn = (Button) rootView.findViewById(id);
      if (jmuiAtMeBtn == null) {
        break missingId;
      }

      id = R.id.jmui_group_num_tv;
      TextView jmuiGroupNumTv = (TextView) rootView.findViewById(id);
      if (jmuiGroupNumTv == null) {
        break missingId;
      }

      id = R.id.jmui_menu_title_bar;
      RelativeLayout jmuiMenuTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (jmuiMenuTitleBar == null) {
        break missingId;
      }

      id = R.id.jmui_return_btn;
      ImageButton jmuiReturnBtn = (ImageButton) rootView.findViewById(id);
      if (jmuiReturnBtn == null) {
        break missingId;
      }

      id = R.id.jmui_right_btn;
      ImageView jmuiRightBtn = (ImageView) rootView.findViewById(id);
      if (jmuiRightBtn == null) {
        break missingId;
      }

      id = R.id.jmui_title;
      TextView jmuiTitle = (TextView) rootView.findViewById(id);
      if (jmuiTitle == null) {
        break missingId;
      }

      id = R.id.lv_chat;
      DropDownListView lvChat = (DropDownListView) rootView.findViewById(id);
      if (lvChat == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new JmuiActivityChatBinding((ChatView) rootView, chatView, ekBar, headBackground,
          jmuiAtMeBtn, jmuiGroupNumTv, jmuiMenuTitleBar, jmuiReturnBtn, jmuiRightBtn, jmuiTitle,
          lvChat);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
