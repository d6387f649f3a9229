/*
 * Draws one dashed line through the middle of the view, vertical when orientation is 1 and
 * horizontal otherwise. Its style comes either from the code constructor's arguments or from XML
 * attributes read in init. Both routes set up the same stroked Paint with a dash pattern. The path
 * is built in onDraw from the measured size and cleared on each layout, so it is rebuilt for a new
 * size.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.syvovan.education.besteng.R;

public class ImaginaryLine extends View {
    private Paint linePaint;
    private Path path;
    private int orientation;//1为垂直分割线,其他为水平分割线

    /**
     * interval is the dash length and imaginary the gap, both in pixels, because DashPathEffect
     * takes alternating on and off lengths. The path stays null until the first draw.
     */
    public ImaginaryLine(Context context, int orientation, int lineWidth, int lineColor, float interval, float imaginary) {
        super(context);
        this.orientation = orientation;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        DashPathEffect dash = new DashPathEffect(new float[]{interval, imaginary}, 0);
        linePaint.setPathEffect(dash);
    }

    public ImaginaryLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ImaginaryLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Attributes are read by index into the styleable array: 0 color, 1 dash length, 2 gap, 3
        // orientation and 4 stroke width. These indices must match the declared attribute order.
        // The defaults are width 10, dash and gap 5, and orientation 2, which draws a horizontal
        // line.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ImaginaryLine);
        int lineColor = ta.getColor(0, Color.parseColor("#CACACA"));
        float lineWidth = ta.getDimension(4, 10);
        float lineInterval = ta.getDimension(1, 5);
        float lineImaginary = ta.getDimension(2, 5);
        orientation = ta.getInteger(3, 2);
        ta.recycle();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        DashPathEffect dash = new DashPathEffect(new float[]{lineInterval, lineImaginary}, 0);
        linePaint.setPathEffect(dash);
    }


    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Resetting keeps the Path object, and onDraw then finds it empty and rebuilds it from the
        // new size.
        if (path != null) {
            path.reset();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (path == null) {
            path = new Path();
        }
        // A horizontal view of 100 by 20 draws from (0,10) to (100,10), and a vertical view of 20
        // by 100 draws from (10,0) to (10,100). Integer division rounds odd sizes down, so 21
        // gives 10.
        if (path.isEmpty()) {
            if (orientation == 1) {
                path.moveTo(getMeasuredWidth() / 2, 0);
                path.lineTo(getMeasuredWidth() / 2, getMeasuredHeight());
            } else {
                path.moveTo(0, getMeasuredHeight() / 2);
                path.lineTo(getMeasuredWidth(), getMeasuredHeight() / 2);
            }
        }
        canvas.drawPath(path, linePaint);
    }

    //设置(更新)颜色
    public void setLineColor(int lineColor) {
        // invalidate triggers a redraw that reuses the cached path. Only the paint color changes.
        linePaint.setColor(lineColor);
        invalidate();
    }


}
