/*
 * Writes go through the application context with apply, which saves in the background. remove
 * takes a caller's context but reaches the same private file, since files are found by name.
 */
package com.syvovan.benteng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvovan.benteng.BaseApplication;

/**
 * Online seconds not yet reported, stored per user id until the upload succeeds.
 */
public class PreferencesOnlineTime {
    private static final String NAME = "preferences_online_time";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        // A second putInt with the same key overwrites the earlier count rather than adding to it.
        sp(BaseApplication.getApplication()).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
