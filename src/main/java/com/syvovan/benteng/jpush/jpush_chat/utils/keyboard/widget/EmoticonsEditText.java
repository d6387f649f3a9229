/*
 * Adds nothing to EditText beyond the layout constructor, so it behaves as a plain EditText
 * wherever it is inflated.
 */
package com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the chat keyboard bar.
 */
public class EmoticonsEditText extends EditText {

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
