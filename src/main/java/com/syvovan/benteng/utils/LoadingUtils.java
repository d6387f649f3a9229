/*
 * Every caller shares the one tipDialog field, so at most one loading dialog is referenced at any
 * time.
 */
package com.syvovan.benteng.utils;

import android.app.Activity;
import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * One shared "loading" tip dialog: tipDialogShow opens it over a screen, tipDialogDismiss closes it.
 * newInstance() always returns the same helper, so a later call closes the dialog an earlier one
 * opened.
 */
public class LoadingUtils {
    private static final LoadingUtils INSTANCE = new LoadingUtils();
    private QMUITipDialog tipDialog;

    private LoadingUtils() {
    }

    public static LoadingUtils newInstance() {
        return INSTANCE;
    }

    /** Replaces any dialog still open. context must be an Activity. */
    public void tipDialogShow(Context context) {
        // Dismissing first keeps an earlier dialog from being left open with no reference left to
        // close it.
        tipDialogDismiss();
        // Showing a window on a finishing Activity fails with a bad window token, so nothing is
        // shown; the field is already null from the dismiss above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
    }

    public void tipDialogDismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                try {
                    tipDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // The screen that owned the window has already gone.
                }
            }
            // The field is cleared even when the dialog is no longer showing, so the helper does
            // not keep the old screen reachable.
            tipDialog = null;
        }
    }
}
