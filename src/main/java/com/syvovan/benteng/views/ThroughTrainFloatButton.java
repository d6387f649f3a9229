/*
 * Floating button that gives AbastractDragFloatActionButton its layout resource and leaves
 * renderView empty, so the inflated cover view is used unchanged.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syvovan.education.besteng.R;

/**
 * 通关集训浮动按钮
 */
public class ThroughTrainFloatButton extends AbastractDragFloatActionButton {

    public ThroughTrainFloatButton(Context context) {
        super(context);
    }

    public ThroughTrainFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThroughTrainFloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_through_train_float_button;
    }

    @Override
    public void renderView(View cover) {
    }
}
