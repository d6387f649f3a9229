/*
 * Holds progress as a float from 0 to 100 and turns it into a sweep angle in onDraw. setProgress
 * either sets the value at once, or starts a ValueAnimator that writes it on each frame and
 * redraws. Each call cancels the previous animator, so the newest value always wins. The ring is
 * inset by half the stroke width so the whole stroke stays inside the padding.
 */
package com.syvovan.benteng.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring progress from 0 to 100: a grey track with the done part drawn clockwise from the top, in
 * a solid colour or in the shader set with setProgressShader.
 */
public class CircleProgress extends View {
    /**
     * Full scale: a progress equal to MAX draws the whole ring.
     */
    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    /**
     * The last animator started, kept only so the next setProgress can cancel it.
     */
    private ValueAnimator animator;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFEEEEEE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF2199DF);
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    /** Values outside 0..100 are clamped; with animate the ring grows from its current value. */
    public void setProgress(float progress, boolean animate) {
        // Out-of-range values are clamped: 130 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(MAX, progress));
        if (animator != null) {
            // Cancelling leaves progress at whatever value the old animation reached, and that
            // value becomes the new starting point.
            animator.cancel();
        }
        if (animate) {
            // Runs from the currently drawn value to the target, for example from 40 to 75 over
            // 800 ms.
            animator = ValueAnimator.ofFloat(this.progress, target).setDuration(800);
            animator.addUpdateListener(a -> {
                this.progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            this.progress = target;
            invalidate();
        }
    }

    public void setProgressShader(Shader shader) {
        // The shader replaces the solid colour. Its coordinates are the view's own drawing
        // coordinates.
        progressPaint.setShader(shader);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting the oval by half its width keeps the drawn
        // stroke inside the padding.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        if (progress > 0) {
            // Starts at -90°, the top, and sweeps clockwise: 50 gives 180°, the right half of the
            // ring.
            canvas.drawArc(oval, -90, 360 * progress / MAX, false, progressPaint);
        }
    }
}
