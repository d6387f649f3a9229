/*
 * A Button subclass that adds no behaviour; it has only the constructor used when the layout is
 * inflated.
 */
package com.syvovan.benteng.jpush.jpush_chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The hold-to-talk button of the chat keyboard bar.
 */
public class RecordVoiceButton extends Button {

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
