/*
 * Stores booleans in a preferences file separate from PreferencesUtil's, so
 * PreferencesUtil.clearSharedPreference leaves them; apply returns before the disk write finishes.
 */
package com.brivenor.customize.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 不随退出登录清除的存储（引导页、提示是否已看过等）
 */
public class PreferencesNoClearUtil {

    private static final String NAME = "customize_preferences_no_clear";

    private static SharedPreferences sp() {
        return BaseCustomizeUtil.mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
