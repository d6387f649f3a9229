/*
 * Draws 27 index letters in equal-height cells inside the vertical padding, and maps touch Y
 * positions to the same cells. The chosen field links the two: touch sets it and invalidates,
 * drawing highlights it, and lifting or cancelling the finger resets it to -1. The listener fires
 * only when the index changes, so sliding within one cell reports once.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index (with "#" last) beside the contacts list. Touching or sliding over it
 * highlights the letter under the finger and reports it each time it changes.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index into LETTERS of the highlighted letter, or -1 when none is touched.
     */
    private int chosen = -1;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels with the display metrics, so the size follows density and font
        // scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal slice of the height inside the padding; for example, 540 px of
        // content gives 20 px per cell.
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? 0xFF2199DF : 0xFF666666);
            paint.setFakeBoldText(i == chosen);
            // Centres the text in its cell. Ascent is negative, so subtracting the mean of ascent
            // and descent moves the baseline down by half the glyph height.
            float y = getPaddingTop() + cellHeight * i + cellHeight / 2 - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            // Clears the highlight and the pressed background on release; the release itself sends
            // no callback.
            setBackgroundColor(0);
            invalidate();
            return true;
        }
        setBackgroundColor(0x22000000);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Uses the same cell mapping as onDraw. With 540 px of content and no padding, Y = 100
        // gives 100 / 540 * 27 = 5, the letter F. A height of zero or less gives -1, so nothing is
        // chosen.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Touches above or below the letters are ignored, and the current index is not reported
        // again.
        if (index >= 0 && index < LETTERS.length && index != chosen) {
            chosen = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            invalidate();
        }
        // Always consumes the event so the view keeps getting MOVE events for the whole gesture.
        return true;
    }
}
