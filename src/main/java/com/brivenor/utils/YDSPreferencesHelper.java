/*
 * Thin wrapper over one private SharedPreferences file named by NAME, reached through the shared
 * context. Every call looks the file up by name. Writes use apply, so they return before the value
 * reaches disk, while later reads in this process already see it.
 */
package com.brivenor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（下载状态等），退出登录时不清除
 */
public class YDSPreferencesHelper extends YDSBaseHelper {

    private static final String NAME = "yds_preferences";

    private static SharedPreferences sp() {
        return getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        // A missing key returns defValue; a key stored with a different type throws
        // ClassCastException.
        return sp().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }
}
