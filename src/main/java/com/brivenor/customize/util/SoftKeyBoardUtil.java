/*
 * Forwards hiding the keyboard for a view, and showing it for an EditText, to
 * YDSSoftKeyBoardHelper with no added logic.
 */
package com.brivenor.customize.util;

import android.view.View;
import android.widget.EditText;

import com.brivenor.utils.YDSSoftKeyBoardHelper;

/**
 * 同 YDSSoftKeyBoardHelper
 */
public class SoftKeyBoardUtil {

    public static void hideKeyboard(View view) {
        YDSSoftKeyBoardHelper.hideKeyboard(view);
    }

    public static void showKeyboard(EditText editText) {
        YDSSoftKeyBoardHelper.showKeyboard(editText);
    }
}
