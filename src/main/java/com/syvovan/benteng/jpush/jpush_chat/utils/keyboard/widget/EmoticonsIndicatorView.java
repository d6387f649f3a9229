/*
 * A LinearLayout subclass that adds nothing. It has only the attribute-set constructor, so it is
 * created by inflating a layout, not from code.
 */
package com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The page dots under the emoticon pages.
 */
public class EmoticonsIndicatorView extends LinearLayout {

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
