/*
 * A RelativeLayout subclass with no extra behaviour. The attribute-set constructor is the only
 * one, so instances come from layout inflation.
 */
package com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The tool bar of emoticon sets at the bottom of the emoticon panel.
 */
public class EmoticonsToolBarView extends RelativeLayout {

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
