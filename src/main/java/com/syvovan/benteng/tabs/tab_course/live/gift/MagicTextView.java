/*
 * onDraw draws the text twice with the same paint. The first pass is a white stroke with round
 * joins, and the second uses the original colors as a fill, so the fill sits inside the outline.
 * Changing the color inside onDraw would normally request another redraw. mDrawing marks that
 * window so invalidate ignores those requests and no redraw loop starts.
 */
package com.syvovan.benteng.tabs.tab_course.live.gift;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边文字（礼物数量 "x3"）：先画白色描边，再画文字本身。
 */
public class MagicTextView extends AppCompatTextView {
    private final float mStrokeWidth;
    private boolean mDrawing;

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gives a 2 dp outline, which is 6 px at density 3.0.
        mStrokeWidth = 2 * getResources().getDisplayMetrics().density;
        setTypeface(getTypeface(), Typeface.BOLD_ITALIC);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The colors are saved before being overwritten with white, so the fill pass can restore
        // them exactly.
        ColorStateList textColors = getTextColors();
        Paint paint = getPaint();
        mDrawing = true;
        setTextColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mStrokeWidth);
        super.onDraw(canvas);
        setTextColor(textColors);
        paint.setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
        mDrawing = false;
    }

    @Override
    public void invalidate() {
        // 绘制中切换颜色引起的重绘不需要
        if (!mDrawing) super.invalidate();
    }
}
