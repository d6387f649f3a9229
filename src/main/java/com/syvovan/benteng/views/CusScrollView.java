/*
 * Turns each onScrollChanged of the ScrollView into a delta, new offset minus old, for one
 * optional listener. For example, t going from 250 to 300 reports dy 50, positive when the view
 * moves further down its content.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll step (the change in x and y) to a listener.
 */
public class CusScrollView extends ScrollView {
    private CusScrollListener mListener;

    public interface CusScrollListener {
        void onScrolled(int dx, int dy);
    }

    public CusScrollView(Context context) {
        super(context);
    }

    public CusScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCusScrollListener(CusScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the ScrollView's own handling completes before the listener is
        // told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrolled(l - oldl, t - oldt);
        }
    }
}
