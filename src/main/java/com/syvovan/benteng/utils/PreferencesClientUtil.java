/*
 * Every method opens the same private preferences file by NAME. Reads and writes go through the
 * application context and remove goes through the caller's, which reaches the same file because
 * the name and mode match.
 */
package com.syvovan.benteng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvovan.benteng.BaseApplication;

/**
 * Stored choices of the client screen (chosen client type and car type, guide shown).
 */
public class PreferencesClientUtil {
    private static final String NAME = "preferences_client";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp(BaseApplication.getApplication()).getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to memory at once and to disk in the background, so a following getString
        // sees the value even before it is saved.
        sp(BaseApplication.getApplication()).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp(BaseApplication.getApplication()).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp(BaseApplication.getApplication()).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
