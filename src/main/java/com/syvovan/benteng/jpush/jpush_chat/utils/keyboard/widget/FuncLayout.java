/*
 * Adds nothing to LinearLayout. Its single constructor serves layout inflation, so children and
 * orientation come from the XML.
 */
package com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The function panel under the chat keyboard bar.
 */
public class FuncLayout extends LinearLayout {

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
