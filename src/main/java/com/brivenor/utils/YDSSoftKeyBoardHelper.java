/*
 * Hides or shows the soft keyboard through InputMethodManager. Hiding needs any view that is
 * attached to the window. Showing first makes the EditText focusable and focused, because the
 * input method attaches to the focused view.
 */
package com.brivenor.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class YDSSoftKeyBoardHelper {

    /**
     * 隐藏软键盘（任意持有窗口的 View 均可）
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A detached view has a null window token, and then nothing is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as a non-forced request.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
