/*
 * Shows any caller-built view in a Dialog, through a singleton that holds at most one.
 * createDialog closes the previous dialog, detaches the view from any old parent, then sizes the
 * window from screen-fraction ratios. exitDialog and getDialogState work on the same mDialog
 * reference.
 */
package com.brivenor.customize.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通用弹窗：把任意布局放进一个 Dialog 显示，同一时间只有一个
 */
public class FunctionEasyDialog {

    private static final FunctionEasyDialog INSTANCE = new FunctionEasyDialog();
    private Dialog mDialog;

    private FunctionEasyDialog() {
    }

    public static FunctionEasyDialog getInstance() {
        return INSTANCE;
    }

    /**
     * @param gravity     弹窗位置，如 Gravity.CENTER / Gravity.BOTTOM
     * @param widthRatio  宽度占屏幕宽度的比例，0 为包裹内容
     * @param heightRatio 高度占屏幕高度的比例，0 为包裹内容
     * @param cancelable  能否通过返回键和点击外部关闭
     */
    public void createDialog(Activity activity, View contentView, int gravity, double widthRatio, double heightRatio, boolean cancelable) {
        exitDialog();
        // A View can belong to only one parent, so a view reused from an earlier dialog is
        // detached first.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A positive ratio is a fraction of the screen, e.g. 0.8 of 1080 px gives 864 px; 0 or a
        // negative ratio wraps the content.
        lp.width = widthRatio > 0 ? (int) (dm.widthPixels * widthRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = heightRatio > 0 ? (int) (dm.heightPixels * heightRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mDialog = dialog;
        dialog.show();
    }

    /**
     * 关闭当前弹窗
     */
    public void exitDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Also reached when back or an outside touch already closed the dialog, so the stale
            // reference is dropped.
            mDialog = null;
        }
    }

    /**
     * 当前是否有弹窗在显示
     */
    public boolean getDialogState() {
        // A dialog closed by the user leaves mDialog set but not showing, so this returns false in
        // that case.
        return mDialog != null && mDialog.isShowing();
    }
}
