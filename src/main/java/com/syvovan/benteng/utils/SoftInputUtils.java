/*
 * The keyboard is closed through InputMethodManager using the window token of the Activity's
 * focused view, since hiding needs a token from the window that holds input.
 */
package com.syvovan.benteng.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of a screen.
 */
public class SoftInputUtils {

    /** context is the Activity whose focused view holds the keyboard; otherwise nothing happens. */
    public static void hideSoftInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        // With no focused view there is no token to pass, so the call is skipped.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
