/*
 * Reads the release string straight from Build, so the value is fixed for the life of the process.
 */
package com.syvovan.benteng.utils;

import android.os.Build;

/**
 * Facts about the device, sent with requests.
 */
public class SystemUtil {

    /** The Android release, e.g. "14". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
