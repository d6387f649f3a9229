/*
 * Draws the scan overlay and animates it by redrawing every FRAME_DELAY_MS. The scan page also
 * reads getFramingRect to choose which part of the camera frame to decode, so the drawn box and
 * the decoded area come from the same calculation.
 */
package com.syvovan.benteng.utils.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描框：框外半透明遮罩，框角标记，框内上下移动的扫描线。框为居中的正方形，边长为短边的 65%。
 */
public class ViewfinderView extends View {
    private static final long FRAME_DELAY_MS = 16;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    /**
     * Pixels per dp, used to size the corner marks and the line step.
     */
    private final float mDensity;
    /**
     * Distance of the scan line below the frame top, advanced on each draw and wrapped to the
     * frame height.
     */
    private int mLineOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    /** 扫描框在本 View 中的位置。 */
    public Rect getFramingRect() {
        // For a 1080×1920 view: side = 702, left = 189, top = 609. The same Rect is refilled on
        // every call, so a held reference changes on the next call.
        int side = (int) (Math.min(getWidth(), getHeight()) * 0.65f);
        int left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        mFrame.set(left, top, left + side, top + side);
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        // Also guards the modulo below, which would divide by zero for a zero-height frame.
        if (frame.isEmpty()) return;
        int width = getWidth(), height = getHeight();
        mPaint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        int corner = (int) (18 * mDensity), thick = (int) (3 * mDensity);
        mPaint.setColor(Color.parseColor("#2199DF"));
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, mPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, mPaint);

        // With density 3 and a 702 px frame, the line steps 9 px per draw and wraps back to the
        // top after 78 draws.
        mLineOffset = (mLineOffset + (int) (3 * mDensity)) % frame.height();
        int y = frame.top + mLineOffset;
        canvas.drawRect(frame.left + thick, y, frame.right - thick, y + mDensity * 2, mPaint);
        // Only the frame area is redrawn each tick, since only the line moves; each draw schedules
        // the next, so the animation runs while the view is drawn.
        postInvalidateDelayed(FRAME_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
