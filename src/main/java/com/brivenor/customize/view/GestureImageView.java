/*
 * Draws its image through a matrix built from two parts. mBaseMatrix fits the drawable, centered,
 * in the padded area, and mSuppMatrix holds the user's zoom and pan. The pinch, drag and
 * double-tap detectors change mSuppMatrix, and every change goes through applyMatrix. applyMatrix
 * combines the two parts, pulls the image back into bounds and sets the result. Layout changes and
 * new drawables rebuild the base and drop the zoom.
 */
package com.brivenor.customize.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：双指缩放（1~4 倍），放大后可拖动，双击在原始大小和 2 倍间切换；
 * 未放大时不拦截滑动，便于放在 ViewPager 中翻页
 */
public class GestureImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix given to setImageMatrix
        // instead of fitting the image itself.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the product to 1..4, e.g. scale 3 with a pinch factor of 1.5 targets 4,
                // so the applied factor is 4/3.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                float factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging pans only while zoomed in; at scale 1 the image stays put.
                if (getScale() <= 1f) {
                    return false;
                }
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed in, multiplying by the inverse returns to scale 1, e.g. 3 × 1/3;
                // otherwise the image doubles around the tapped point.
                float factor = getScale() > 1f ? 1f / getScale() : 2f;
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * Reads only the horizontal scale of mSuppMatrix; pinch and double tap always scale both axes
     * equally, so this value stands for the zoom level.
     */
    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // 放大或双指操作时不让父容器（ViewPager）抢走手势
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        // Always consuming the event keeps the rest of the gesture flowing to both detectors.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A size change invalidates the fitted base matrix, so the zoom resets whenever the bounds
        // change.
        if (changed) {
            resetMatrix();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // 父类构造时可能已调用本方法，此时矩阵还未创建
        if (mSuppMatrix != null) {
            resetMatrix();
        }
    }

    /**
     * 图片居中完整显示，并清除缩放
     */
    private void resetMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        // Before layout, or with a drawable of no intrinsic size, the base matrix stays identity
        // until the first changed layout recomputes it.
        if (drawable != null && width > 0 && height > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * 限制拖动范围：图片小于控件时居中，大于控件时边缘不留空
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        if (drawable != null) {
            mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // Per axis: an image that fits is centered, e.g. width 1000 and an image 600 wide at
            // left 100 give dx 100. A larger image has whichever edge left a gap pulled back, e.g.
            // left at 50 gives dx -50.
            float dx = mRect.width() <= width ? (width - mRect.width()) / 2 - mRect.left
                    : mRect.left > 0 ? -mRect.left : mRect.right < width ? width - mRect.right : 0;
            float dy = mRect.height() <= height ? (height - mRect.height()) / 2 - mRect.top
                    : mRect.top > 0 ? -mRect.top : mRect.bottom < height ? height - mRect.bottom : 0;
            // The correction also goes into mSuppMatrix so it persists into the next gesture, not
            // only into this frame.
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mDrawMatrix);
    }
}
