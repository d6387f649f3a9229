/*
 * A ViewPager subclass with no behaviour of its own; only the layout-inflation constructor is
 * defined.
 */
package com.syvovan.benteng.jpush.jpush_chat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the chat image browser (activity_image_browser).
 */
public class ImgBrowserViewPager extends ViewPager {

    public ImgBrowserViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
