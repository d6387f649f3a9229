/*
 * A FrameLayout with no swipe handling in the code shown. Only the inflation constructor is
 * defined, so its children lay out as in any FrameLayout.
 */
package com.syvovan.benteng.jpush.jpush_chat.utils.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of swipeback_layout, the frame that holds a swipe-back screen's content.
 */
public class SwipeBackLayout extends FrameLayout {

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
