/*
 * Image view that ties its corner radius to its current size by recomputing it on every size
 * change.
 */
package com.syvovan.benteng.utils.live.round;

import android.content.Context;
import android.util.AttributeSet;

import com.syvovan.benteng.views.RectImageView;

/**
 * Round image view: the corner radius is half the shorter side, so a square view shows a circle.
 */
public class RoundImageView extends RectImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer half of the shorter side: a 200×120 view gets 60, and a 101×101 view gets 50.
        setRoundRectCorner(Math.min(w, h) / 2);
    }
}
