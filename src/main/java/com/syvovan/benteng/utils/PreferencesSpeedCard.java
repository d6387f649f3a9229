/*
 * Reads go through the application context. clearSharedPreference takes a caller's context but,
 * because the file is found by name, empties the same store.
 */
package com.syvovan.benteng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvovan.benteng.BaseApplication;

/**
 * The video speed card in use (key "SPEEDCARD_"), cleared when another course or task is opened.
 */
public class PreferencesSpeedCard {
    private static final String NAME = "preferences_speed_card";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp(BaseApplication.getApplication()).getString(key, defValue);
    }

    /** @return whether the cleared store was written */
    public static boolean clearSharedPreference(Context context) {
        // commit writes synchronously, so a getString after it returns defValue for every key.
        return sp(context).edit().clear().commit();
    }
}
