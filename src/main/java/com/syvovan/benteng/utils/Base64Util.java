/*
 * Static wrappers around android.util.Base64 for turning strings into bytes and back.
 */
package com.syvovan.benteng.utils;

import android.util.Base64;

/**
 * Standard Base64 through android.util.Base64. Encoding adds no line breaks.
 */
public class Base64Util {

    public static byte[] decode(String str) {
        // Malformed input makes android.util.Base64 throw IllegalArgumentException.
        return Base64.decode(str, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
