/*
 * Holds no state of its own: both methods pass straight to PopupWindowUtil's singleton, so callers
 * may use either helper interchangeably.
 */
package com.syvovan.benteng.utils;

import android.content.Context;
import android.view.View;

import com.brivenor.customize.util.PopupWindowUtil;

/**
 * The drop-down popup of the find and client screens; PopupWindowUtil does the work, so the two
 * share one open popup.
 */
public class PopupWindowUtils {
    /**
     * Created eagerly when the class loads; the private constructor makes getInstance the only way
     * to reach it.
     */
    private static final PopupWindowUtils INSTANCE = new PopupWindowUtils();

    private PopupWindowUtils() {
    }

    public static PopupWindowUtils getInstance() {
        return INSTANCE;
    }

    /** Shows contentView below anchorView, closing any popup still open. */
    public void createScalePopupWindow(Context context, View contentView, View anchorView) {
        PopupWindowUtil.getInstance().createScalePopupWindow(context, contentView, anchorView);
    }

    public void closePop() {
        PopupWindowUtil.getInstance().closePop();
    }
}
