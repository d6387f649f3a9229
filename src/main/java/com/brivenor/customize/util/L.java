/*
 * Writes info-level log lines under a settable static tag, but only while the static switch is on.
 */
package com.brivenor.customize.util;

import android.util.Log;

public class L {

    public static String TAG = "Simon";

    public static Boolean IS_SHOW = true;

    public static void setLogShow(Boolean isShow) {

        IS_SHOW = isShow;
    }

    public static void setLogFlag(String tag) {

        TAG = tag;
    }

    public static void i(String content) {

        // IS_SHOW is a boxed Boolean, so unboxing it throws if setLogShow was given null.
        if (IS_SHOW) {
            Log.i(TAG, content);
        }
    }
}
