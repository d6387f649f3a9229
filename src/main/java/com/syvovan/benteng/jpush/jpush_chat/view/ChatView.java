/*
 * A LinearLayout with no behaviour of its own. The only constructor is the one layout inflation
 * calls, so its children and orientation come from the XML.
 */
package com.syvovan.benteng.jpush.jpush_chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the chat screen (jmui_activity_chat): keyboard bar, title bar and message list, one under
 * another as the layout orders them.
 */
public class ChatView extends LinearLayout {

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
