/*
 * Adds nothing of its own: all three constructors pass straight to MyListView, so its measuring
 * and scrolling come from there.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height list used inside a row of another list; the same view as MyListView.
 */
public class InnerListView extends MyListView {

    public InnerListView(Context context) {
        super(context);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
