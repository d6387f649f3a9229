/*
 * A ViewPager subclass that adds no behaviour of its own; its only constructor is the one used
 * when a layout is inflated.
 */
package com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of emoticon pages in the emoticon panel.
 */
public class EmoticonsFuncView extends ViewPager {

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
