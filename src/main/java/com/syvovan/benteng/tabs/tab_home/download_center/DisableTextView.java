/*
 * A text view that handles no touches at all, so touch events pass to its parent while it still
 * displays text.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 不能被触摸的TextView
 *
 */
public class DisableTextView extends AppCompatTextView {
    public DisableTextView(Context context) {
        super(context);
    }

    public DisableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false marks every event as unhandled, so this view never takes a press or a click
     * itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
