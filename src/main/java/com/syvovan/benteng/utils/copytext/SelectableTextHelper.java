/*
 * A touch listener records where the finger last went down, and the long-click listener turns that
 * point into a text offset and selects one character. select moves the single BackgroundColorSpan,
 * stores the range in mSelectionInfo, and positions both CursorHandle popups and the menu popup
 * from the TextView's layout; dragging a handle changes the same range. clearSelection removes the
 * span and closes all three popups. It runs on a tap, a scroll of the view tree, detaching from
 * the window, or the copy item.
 */
package com.syvovan.benteng.utils.copytext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Lets the user select part of a TextView's text: a long press selects the character under the
 * finger, two handles drag the ends of the selection, and a small menu copies the selection to the
 * clipboard or selects all. A tap or a scroll clears the selection.
 */
public class SelectableTextHelper {
    private final TextView mTextView;
    private final int mSelectedColor;
    private final int mHandleColor;
    private final int mHandleSize;
    /**
     * The shared range of the selection: select writes it, a dragged handle reads the opposite end
     * from it, and the copy item reads its content.
     */
    private final SelectionInfo mSelectionInfo = new SelectionInfo();
    private final CursorHandle mStartHandle;
    private final CursorHandle mEndHandle;
    private final PopupWindow mOperateWindow;
    private final int[] mLocation = new int[2];
    private OnSelectListener mSelectListener;
    /**
     * Created once and reused. setSpan on a span already attached moves it, so there is never more
     * than one highlight.
     */
    private BackgroundColorSpan mSpan;
    /**
     * Set by the touch listener on every touch, because the long-click callback carries no
     * coordinates.
     */
    private int mTouchX;
    private int mTouchY;

    /**
     * The popups sit at fixed window positions and would not follow the text when something
     * scrolls, so any scroll clears the selection.
     */
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::clearSelection;

    public static class Builder {
        private final TextView mTextView;
        private int mSelectedColor = 0xFFAFE1F4;
        private int mCursorHandleColor = 0xFF1379D6;
        private float mCursorHandleSizeInDp = 24;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public Builder setSelectedColor(int color) {
            mSelectedColor = color;
            return this;
        }

        public Builder setCursorHandleColor(int color) {
            mCursorHandleColor = color;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float dp) {
            mCursorHandleSizeInDp = dp;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }

    private SelectableTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mSelectedColor = builder.mSelectedColor;
        mHandleColor = builder.mCursorHandleColor;
        mHandleSize = dp(builder.mCursorHandleSizeInDp);
        mStartHandle = new CursorHandle(true);
        mEndHandle = new CursorHandle(false);
        mOperateWindow = createOperateWindow();
        // Setting the text as SPANNABLE makes getText return a Spannable, which select and
        // clearSelection need; with any other text type select returns without highlighting.
        mTextView.setText(mTextView.getText(), TextView.BufferType.SPANNABLE);
        // Returning false leaves the event to the TextView, so its own click and long-click
        // handling still run.
        mTextView.setOnTouchListener((v, event) -> {
            mTouchX = (int) event.getX();
            mTouchY = (int) event.getY();
            return false;
        });
        mTextView.setOnLongClickListener(v -> {
            int start = offsetAt(mTouchX, mTouchY);
            // offsetAt can return the text length, past the last character or when there is no
            // layout yet, where no character exists to select.
            if (start < mTextView.getText().length()) {
                select(start, start + 1, true);
            }
            // Consuming the long press stops the click that would follow on release, which would
            // otherwise clear the new selection at once.
            return true;
        });
        mTextView.setOnClickListener(v -> clearSelection());
        // The view tree observer may differ between attachments, so the scroll listener is added
        // on each attach and removed on detach. Clearing on detach also closes the popups before
        // their anchor's window goes.
        mTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mTextView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mTextView.getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
                clearSelection();
            }
        });
        // If the view is already attached, onViewAttachedToWindow will not fire for this
        // attachment, so the listener is registered here.
        if (mTextView.isAttachedToWindow()) {
            mTextView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
        }
    }

    public void setSelectListener(OnSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mTextView.getResources().getDisplayMetrics());
    }

    /** Text offset at a point given in the TextView's own coordinates. */
    private int offsetAt(int x, int y) {
        Layout layout = mTextView.getLayout();
        if (layout == null) {
            return mTextView.getText().length();
        }
        // Converts view coordinates to layout coordinates by removing padding and adding scroll.
        // For example, y 50 with top padding 10 and no scroll asks for the line at layout height
        // 40.
        int line = layout.getLineForVertical(y - mTextView.getTotalPaddingTop() + mTextView.getScrollY());
        return layout.getOffsetForHorizontal(line, x - mTextView.getTotalPaddingLeft() + mTextView.getScrollX());
    }

    /** Highlights [start, end), reports it and shows the handles (and the menu if showMenu). */
    private void select(int start, int end, boolean showMenu) {
        CharSequence text = mTextView.getText();
        // A range with start >= end is ignored, so a stored selection always holds at least one
        // character.
        if (!(text instanceof Spannable) || start >= end) {
            return;
        }
        Spannable spannable = (Spannable) text;
        if (mSpan == null) {
            mSpan = new BackgroundColorSpan(mSelectedColor);
        }
        spannable.setSpan(mSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mSelectionInfo.mStart = start;
        mSelectionInfo.mEnd = end;
        mSelectionInfo.mSelectionContent = text.subSequence(start, end).toString();
        if (mSelectListener != null) {
            // The listener hears every change, including each step of a handle drag.
            mSelectListener.onTextSelected(mSelectionInfo.mSelectionContent);
        }
        mStartHandle.show();
        mEndHandle.show();
        // Drags pass false, so the menu stays hidden until the finger lifts.
        if (showMenu) {
            showOperateWindow();
        }
    }

    private void clearSelection() {
        if (mSpan != null && mTextView.getText() instanceof Spannable) {
            ((Spannable) mTextView.getText()).removeSpan(mSpan);
        }
        mSelectionInfo.mSelectionContent = null;
        mStartHandle.dismiss();
        mEndHandle.dismiss();
        mOperateWindow.dismiss();
    }

    private PopupWindow createOperateWindow() {
        Context context = mTextView.getContext();
        LinearLayout menu = new LinearLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xEE333333);
        background.setCornerRadius(dp(4));
        menu.setBackground(background);
        menu.addView(menuItem(context, "复制", v -> {
            String content = mSelectionInfo.mSelectionContent;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(content, content));
            if (mSelectListener != null) {
                mSelectListener.onTextSelected(content);
            }
            clearSelection();
        }));
        menu.addView(menuItem(context, "全选", v -> select(0, mTextView.getText().length(), true)));
        // Measured with UNSPECIFIED specs so the window can be sized to its two items before it is
        // ever shown.
        menu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PopupWindow window = new PopupWindow(menu, menu.getMeasuredWidth(), menu.getMeasuredHeight(), false);
        window.setClippingEnabled(false);
        return window;
    }

    private TextView menuItem(Context context, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setPadding(dp(14), dp(8), dp(14), dp(8));
        item.setOnClickListener(listener);
        return item;
    }

    /** Above the first selected line, or below the last one when there is no room above. */
    private void showOperateWindow() {
        Layout layout = mTextView.getLayout();
        if (layout == null) {
            return;
        }
        mTextView.getLocationInWindow(mLocation);
        int line = layout.getLineForOffset(mSelectionInfo.mStart);
        int x = mLocation[0] + mTextView.getTotalPaddingLeft() + (int) layout.getPrimaryHorizontal(mSelectionInfo.mStart);
        // Example: TextView at window y 300, top padding 10, no scroll, first line top 0, a menu
        // 40 px high and dp(8) = 16 give y = 300 + 10 + 0 - 40 - 16 = 254.
        int y = mLocation[1] + mTextView.getTotalPaddingTop() - mTextView.getScrollY() + layout.getLineTop(line)
                - mOperateWindow.getHeight() - dp(8);
        // A negative y means the menu would go above the window, so it drops below the last
        // selected line and past the handles hanging there.
        if (y < 0) {
            int endLine = layout.getLineForOffset(mSelectionInfo.mEnd);
            y = mLocation[1] + mTextView.getTotalPaddingTop() - mTextView.getScrollY() + layout.getLineBottom(endLine)
                    + mHandleSize + dp(8);
        }
        if (mOperateWindow.isShowing()) {
            mOperateWindow.update(x, y, -1, -1);
        } else {
            mOperateWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, x, y);
        }
    }

    /** Drop-shaped handle below one end of the selection; dragging it moves that end. */
    private class CursorHandle extends View {
        private final boolean isStart;
        private final PopupWindow window;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] touchLocation = new int[2];

        CursorHandle(boolean isStart) {
            super(mTextView.getContext());
            this.isStart = isStart;
            paint.setColor(mHandleColor);
            window = new PopupWindow(this, mHandleSize, mHandleSize, false);
            window.setClippingEnabled(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float r = mHandleSize / 2f;
            canvas.drawCircle(r, r, r, paint);
            // The square corner points at the selection end: top right for the start handle.
            if (isStart) {
                canvas.drawRect(r, 0, mHandleSize, r, paint);
            } else {
                canvas.drawRect(0, 0, r, r, paint);
            }
        }

        void show() {
            Layout layout = mTextView.getLayout();
            if (layout == null) {
                return;
            }
            int offset = isStart ? mSelectionInfo.mStart : mSelectionInfo.mEnd;
            mTextView.getLocationInWindow(mLocation);
            int x = mLocation[0] + mTextView.getTotalPaddingLeft() - mTextView.getScrollX()
                    + (int) layout.getPrimaryHorizontal(offset) - (isStart ? mHandleSize : 0);
            int y = mLocation[1] + mTextView.getTotalPaddingTop() - mTextView.getScrollY()
                    + layout.getLineBottom(layout.getLineForOffset(offset));
            if (window.isShowing()) {
                window.update(x, y, -1, -1);
            } else {
                window.showAtLocation(mTextView, Gravity.NO_GRAVITY, x, y);
            }
        }

        void dismiss() {
            window.dismiss();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Hides the menu while dragging; returning true claims the gesture so MOVE and
                    // UP events reach this view.
                    mOperateWindow.dismiss();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Raw coordinates are screen based, so the TextView's screen position is
                    // subtracted to get the view coordinates offsetAt expects.
                    mTextView.getLocationOnScreen(touchLocation);
                    // The finger sits on the handle, beside and below the text position it marks.
                    int offset = offsetAt((int) event.getRawX() - touchLocation[0] + (isStart ? mHandleSize / 2 : -mHandleSize / 2),
                            (int) event.getRawY() - touchLocation[1] - mHandleSize);
                    // Clamped so the ends never cross or meet. With the selection [5, 9), dragging
                    // the start to offset 12 gives start min(12, 8) = 8 and the selection [8, 9).
                    int start = isStart ? Math.min(offset, mSelectionInfo.mEnd - 1) : mSelectionInfo.mStart;
                    int end = isStart ? mSelectionInfo.mEnd : Math.max(offset, mSelectionInfo.mStart + 1);
                    // Only a real change selects again, so a move within the same character
                    // neither rebuilds the span nor calls the listener.
                    if (start != mSelectionInfo.mStart || end != mSelectionInfo.mEnd) {
                        select(Math.max(0, start), Math.min(end, mTextView.getText().length()), false);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The menu reappears at the new first line once the drag ends.
                    showOperateWindow();
                    return true;
                default:
                    return true;
            }
        }
    }
}
