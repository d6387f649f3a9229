/*
 * Inflates its layout into itself once, in the constructor, and exposes only two views, the text
 * field and the send button. ChatActivity reads the text from the field and attaches its send
 * action to the button.
 */
package com.syvovan.benteng.jpush.jpush_chat.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget.EmoticonsEditText;
import com.syvovan.education.besteng.databinding.JmuiViewKeyboardXhsBinding;

/**
 * The chat input bar (jmui_view_keyboard_xhs): the text field and its send button, with the
 * voice, emoticon and picture buttons and the function panel below.
 */
public class XhsEmoticonsKeyBoard extends RelativeLayout {

    private final JmuiViewKeyboardXhsBinding keyboard;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated layout as this bar's child, so the binding's views
        // live inside this view.
        keyboard = JmuiViewKeyboardXhsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public EmoticonsEditText getEtChat() {
        return keyboard.etChat;
    }

    public Button getBtnSend() {
        return keyboard.btnSend;
    }
}
