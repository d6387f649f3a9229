/*
 * Int and string values live in one private file reached through the application context, and
 * clearSharedPreference empties the whole file in one step.
 */
package com.syvovan.benteng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvovan.benteng.BaseApplication;

/**
 * State of the find tab (chosen type per list, search text, current topic), cleared each time the
 * tab's view is created.
 */
public class PreferencesFinds {
    private static final String NAME = "preferences_finds";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** 0 when the key is not stored. */
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sp(BaseApplication.getApplication()).getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply returns at once and saves in the background.
        sp(BaseApplication.getApplication()).edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp(BaseApplication.getApplication()).getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp(BaseApplication.getApplication()).edit().putString(key, value).apply();
    }

    /** @return whether the cleared store was written */
    public static boolean clearSharedPreference(Context context) {
        // Unlike the apply used by the setters, commit writes synchronously and returns the
        // result, so the caller knows the tab starts from an empty store.
        return sp(context).edit().clear().commit();
    }
}
