/*
 * A flow layout that uses LinearLayout only for its margin-aware LayoutParams. onMeasure and
 * onLayout walk the children with the same wrapping rule, so the lines that are measured are the
 * lines that are placed. Each child takes its measured width plus both horizontal margins. A child
 * starts a new line when it would overflow the content width and the line already holds something.
 * The total height is the sum of each line's tallest child, and GONE children are skipped in both
 * passes.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit in
 * the width (children keep their margins).
 */
public class AutoLineFeedLinearLayout extends LinearLayout {

    public AutoLineFeedLinearLayout(Context context) {
        super(context);
    }

    public AutoLineFeedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLineFeedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width means there is no limit, so every child stays on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent specs as if it were alone; wrapping
            // is decided afterwards from the result.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // The cast holds because LinearLayout.LayoutParams extends MarginLayoutParams, which
            // measureChildWithMargins also needs.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 test keeps a child wider than the whole width on a line of its own.
            // Example: with maxWidth 300 and children 120, 120, 100, the third would reach 340 >
            // 300, so it starts line two at y equal to line one's height.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
            // Width of the widest line so far, so a wrap_content parent shrinks to its content.
            usedWidth = Math.max(usedWidth, x);
        }
        // resolveSize fits the wanted size to the parent's spec, for example capping it under
        // AT_MOST.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same content width as in onMeasure, taken here from the final bounds; the lines
        // match the measured ones when these bounds equal the measured size.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            // Margins are added only to the position, because the advance x += w below already
            // includes both margins.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
