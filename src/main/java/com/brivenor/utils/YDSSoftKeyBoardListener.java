/*
 * Detects the keyboard by measuring the decor view's visible frame after every global layout. The
 * first measurement is the baseline. A shrink or growth of more than 200 px against the baseline
 * is reported with its size, and the new height becomes the baseline. setListener creates an
 * instance that stays alive only through the layout listener it registered.
 */
package com.brivenor.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 监听软键盘弹出/收起：根布局可见高度变化超过 200px 视为键盘状态改变
 */
public class YDSSoftKeyBoardListener {

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    protected YDSSoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first layout only records the baseline, so a keyboard already open at that
            // moment is taken as the normal height.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // Without a callback the baseline is left untouched, so nothing is tracked until a
            // listener is set.
            if (rootViewVisibleHeight == visibleHeight || onSoftKeyBoardChangeListener == null) {
                return;
            }
            // Example: with a baseline of 1920 and a visible height of 1100, keyBoardShow(820)
            // fires and the baseline becomes 1100; a return to 1920 then fires keyBoardHide(820).
            // Changes of 200 px or less keep the old baseline, so they are measured together until
            // their total passes 200.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The new instance is referenced only by the view tree's layout listener; the callback is
        // assigned right after construction.
        new YDSSoftKeyBoardListener(activity).onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
