/*
 * Thin wrapper over android.util.Log with a fixed default tag; String.valueOf turns a null message
 * into the text "null".
 */
package com.brivenor.utils;

import android.util.Log;

public class YDSLogHelper {

    public static final String TAG = "YDSLogHelper";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
