/*
 * Draws everything itself in onDraw: the triangle path is rebuilt from the current size on every
 * draw, and the text is drawn on a canvas rotated about a point inside the triangle. The two
 * setters change the text or the fill colour and request a redraw. The fill defaults to blue and
 * the text to white at 10sp.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Corner label: a triangle filling the top-left half of the view, with its text written along the
 * diagonal.
 */
public class BeveLabelView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    /**
     * Never null, because setLabelText turns null into an empty string before drawText sees it.
     */
    private String labelText = "";

    public BeveLabelView(Context context) {
        this(context, null);
    }

    public BeveLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeveLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(0xFF2199DF);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10sp converted to pixels, so the label follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setLabelText(String text) {
        labelText = text == null ? "" : text;
        invalidate();
    }

    public void setLabelBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Reset first because the same Path object is reused on every draw.
        triangle.reset();
        triangle.moveTo(0, 0);
        triangle.lineTo(w, 0);
        triangle.lineTo(0, h);
        triangle.close();
        canvas.drawPath(triangle, bgPaint);
        // Centred on the line halfway between the corner and the diagonal, turned to run along it.
        canvas.save();
        // Rotating -45° about (w/4, h/4) makes the text run up to the right, parallel to the
        // diagonal from (0,h) to (w,0) when the view is square. For an 80x80 view the pivot is
        // (20,20).
        canvas.rotate(-45, w / 4f, h / 4f);
        // ascent is negative, so subtracting half of ascent+descent moves the baseline down until
        // the text's vertical centre sits on the pivot.
        canvas.drawText(labelText, w / 4f, h / 4f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        canvas.restore();
    }
}
