/*
 * Wraps one private SharedPreferences file for typed reads and writes. Methods without a context
 * reach the file through BaseCustomizeUtil.mContext, and the others use the caller's context. Both
 * open the same file by name, so they see the same values.
 */
package com.brivenor.customize.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 用户数据存储（TOKEN、USER_ID 等），退出登录或服务器返回 500 时整体清除
 */
public class PreferencesUtil {

    private static final String NAME = "customize_preferences";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(BaseCustomizeUtil.mContext);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so an immediate read
        // sees the value, but a write failure is never reported.
        sp().edit().putString(key, value).apply();
    }

    /**
     * 没有该值时返回空字符串
     */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * 读取以 JSON 数组保存的字符串列表，没有时返回 null
     */
    public static List<String> loadList(Context context, String key) {
        String json = sp(context).getString(key, null);
        // Gson parses a JSON array of strings, e.g. ["a","b"] gives a two-element list; malformed
        // text throws JsonSyntaxException.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * 清除全部用户数据
     *
     * @return 是否已写入
     */
    public static boolean clearSharedPreference(Context context) {
        // commit writes synchronously, unlike the apply used by the setters, so the caller learns
        // the outcome before continuing.
        return sp(context).edit().clear().commit();
    }
}
