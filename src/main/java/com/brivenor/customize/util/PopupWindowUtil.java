/*
 * Keeps at most one dropdown PopupWindow open app-wide, through a singleton.
 * createScalePopupWindow closes any current window, shows the content full-screen below the anchor
 * and animates it open. closePop and the dismiss callback share mPopupWindow; the callback clears
 * it so closePop does not dismiss the same window twice.
 */
package com.brivenor.customize.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

/**
 * 下拉筛选弹窗：内容铺满锚点下方，从顶部展开；同一时间只有一个
 */
public class PopupWindowUtil {

    private static final PopupWindowUtil INSTANCE = new PopupWindowUtil();
    private PopupWindow mPopupWindow;
    private PopDismissListener mPopDismissListener;

    private PopupWindowUtil() {
    }

    public static PopupWindowUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @param contentView 弹窗内容
     * @param anchorView  弹窗显示在它下方
     */
    public void createScalePopupWindow(Context context, View contentView, View anchorView) {
        closePop();
        // Cleared after closing the old window so a listener set for it does not carry over; set a
        // new listener after this call.
        mPopDismissListener = null;
        // A View can have only one parent, so content reused from an earlier popup is detached
        // first, or the new window could not add it.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            // The reference is cleared only if it still points at this window, so a late callback
            // cannot drop a newer one.
            if (mPopupWindow == popupWindow) {
                mPopupWindow = null;
            }
            if (mPopDismissListener != null) {
                mPopDismissListener.dismiss();
            }
        });
        mPopupWindow = popupWindow;
        popupWindow.showAsDropDown(anchorView);
        // Scales height from 0 to 1 with the pivot at the top edge, so the content unrolls
        // downward over 200 ms.
        ScaleAnimation animation = new ScaleAnimation(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        contentView.startAnimation(animation);
    }

    /**
     * 关闭当前弹窗
     */
    public void closePop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 当前弹窗关闭时回调，新建弹窗时清除
     */
    public void setPopDismissListener(PopDismissListener listener) {
        mPopDismissListener = listener;
    }

    public interface PopDismissListener {
        void dismiss();
    }
}
