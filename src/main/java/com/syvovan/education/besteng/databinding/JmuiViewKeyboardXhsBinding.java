/*
 * Binds the jmui_view_keyboard_xhs layout, a LinearLayout root with ten children bound by id: four
 * ImageViews, a Button, a RecordVoiceButton, an EmoticonsEditText, a LinearLayout, a FuncLayout
 * and a RelativeLayout. Callers use either inflate overload or call bind on an existing root; both
 * paths end in bind, which fetches each child by id and constructs the binding only when all ten
 * are present. Fields are final and set once, so a binding reflects the view tree as it stood at
 * bind time.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget.EmoticonsEditText;
import com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget.FuncLayout;
import com.syvovan.benteng.jpush.jpush_chat.view.RecordVoiceButton;
import com.syvovan.education.besteng.R;

public final class JmuiViewKeyboardXhsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final ImageView btnPic;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RecordVoiceButton btnVoice;

  @NonNull
  public final ImageView btnVoiceOrText;

  @NonNull
  public final EmoticonsEditText etChat;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final FuncLayout lyKvml;

  @NonNull
  public final RelativeLayout rlInput;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * matches the field order.
   */
  private JmuiViewKeyboardXhsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCamera,
      @NonNull ImageView btnFace, @NonNull ImageView btnPic, @NonNull Button btnSend,
      @NonNull RecordVoiceButton btnVoice, @NonNull ImageView btnVoiceOrText,
      @NonNull EmoticonsEditText etChat, @NonNull LinearLayout llBtns, @NonNull FuncLayout lyKvml,
      @NonNull RelativeLayout rlInput) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnFace = btnFace;
    this.btnPic = btnPic;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.btnVoiceOrText = btnVoiceOrText;
    this.etChat = etChat;
    this.llBtns = llBtns;
    this.lyKvml = lyKvml;
    this.rlInput = rlInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jmui_view_keyboard_xhs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiViewKeyboardXhsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on the first null result, the break leaves it
    // naming the view that was not found. For example, if btn_send is absent, btn_camera through
    // btn_pic are found and the exception names btn_send.
    int id;
    missingId: {
      id = R.id.btn_camera;
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_face;
      ImageView btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      ImageView btnPic = rootView.findViewById(id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      // findViewById is generic, so the result is cast to RecordVoiceButton; a view with this id
      // but of another class throws ClassCastException instead of taking the missing-view path.
      RecordVoiceButton btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_voice_or_text;
      ImageView btnVoiceOrText = rootView.findViewById(id);
      if (btnVoiceOrText == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EmoticonsEditText etChat = rootView.findViewById(id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ly_kvml;
      FuncLayout lyKvml = rootView.findViewById(id);
      if (lyKvml == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      return new JmuiViewKeyboardXhsBinding((LinearLayout) rootView, btnCamera, btnFace, btnPic,
          btnSend, btnVoice, btnVoiceOrText, etChat, llBtns, lyKvml, rlInput);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
