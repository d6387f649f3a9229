/*
 * Keeps one application Context, set by the first init call and ignored afterwards, which subclass
 * helpers read through getContext; that method throws until init has run.
 */
package com.brivenor.utils;

import android.app.Application;
import android.content.Context;

public class YDSBaseHelper {

    private static Context mContext;

    public static void init(Application application) {
        if (mContext == null) {
            mContext = application.getApplicationContext();
        }
    }

    public static Context getContext() {
        if (mContext == null) {
            throw new  RuntimeException("INIT YDSBaseHelper FIRST");
        }
        return mContext;
    }
}
