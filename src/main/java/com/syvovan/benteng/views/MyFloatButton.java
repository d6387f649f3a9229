/*
 * Hands the float_btn layout to AbastractDragFloatActionButton and adds nothing to the inflated
 * view; the three constructors only pass through.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syvovan.education.besteng.R;

/**
 * The draggable floating button of the home and find screens (layout float_btn).
 */
public class MyFloatButton extends AbastractDragFloatActionButton {

    public MyFloatButton(Context context) {
        super(context);
    }

    public MyFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.float_btn;
    }

    /**
     * Left empty, so the inflated layout is shown with no changes from this class.
     */
    @Override
    public void renderView(View view) {
    }
}
