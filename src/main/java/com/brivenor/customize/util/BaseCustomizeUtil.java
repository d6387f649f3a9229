/*
 * Keeps the application Context in a static field; only the first init call sets it.
 */
package com.brivenor.customize.util;

import android.app.Application;
import android.content.Context;

public class BaseCustomizeUtil {

    public static Context mContext;

    public static void init(Application application) {
        if (mContext == null) {
            mContext = application.getApplicationContext();
        }
    }
}
