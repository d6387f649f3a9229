/*
 * Relative layout that always measures as a square whose side is the width it is offered. The
 * height offered by the parent is ignored.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 正方形布局
 */
public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec's size for EXACTLY and AT_MOST and returns 0 for
        // UNSPECIFIED, so under an unspecified width the square shrinks to 0.
        setMeasuredDimension(RelativeLayout.
                getDefaultSize(0, widthMeasureSpec), RelativeLayout.
                getDefaultSize(0, heightMeasureSpec));
        // 获取宽度、高度计算后的值，其实也就是图片的宽度、高度计算为正方形的值
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        // 高度和宽度一样
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        // The width spec is passed for both axes, so children are laid out in a width-by-width
        // box. For example, a width of exactly 300 and a height of at most 500 give 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
