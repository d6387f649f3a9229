/*
 * The private constructor means this name is never instantiated; callers reach only inherited
 * members through it.
 */
package com.brivenor.customize.util;

import android.app.Activity;

import com.brivenor.utils.YDSSoftKeyBoardListener;

/**
 * 同 YDSSoftKeyBoardListener：setListener 与 OnSoftKeyBoardChangeListener 均继承自它
 */
public class SoftKeyBoardListener extends YDSSoftKeyBoardListener {

    private SoftKeyBoardListener(Activity activity) {
        super(activity);
    }
}
