/*
 * Keeps one shared instance that forwards to the FunctionEasyDialog singleton, so exitDialog
 * closes the dialog that createDialog opened through the same object.
 */
package com.syvovan.benteng.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.brivenor.customize.view.FunctionEasyDialog;

/**
 * The one-at-a-time content dialog; FunctionEasyDialog does the work (closable with back and by
 * tapping outside).
 */
public class DialogUtil {
    private static final DialogUtil INSTANCE = new DialogUtil();

    private DialogUtil() {
    }

    public static DialogUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @param context     the Activity to show over
     * @param widthRatio  share of the screen width, 0 to wrap the content
     * @param heightRatio share of the screen height, 0 to wrap the content
     */
    public void createDialog(Context context, View contentView, int gravity, double widthRatio, double heightRatio) {
        // The context is cast to Activity, so passing any other Context fails here with a
        // ClassCastException before anything is shown.
        FunctionEasyDialog.getInstance().createDialog((Activity) context, contentView, gravity, widthRatio, heightRatio, true);
    }

    public void exitDialog() {
        FunctionEasyDialog.getInstance().exitDialog();
    }
}
