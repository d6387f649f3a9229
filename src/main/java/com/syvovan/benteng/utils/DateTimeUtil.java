/*
 * Static date and time helpers that pass formatting and parsing to YDSDateTimeHelper, so callers
 * share one format.
 */
package com.syvovan.benteng.utils;

import com.brivenor.utils.YDSDateTimeHelper;

/**
 * Date and time strings of the app's own code, formatted by YDSDateTimeHelper.
 */
public class DateTimeUtil {

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentTime() {
        return YDSDateTimeHelper.getCurrentYmdhms();
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentYMD() {
        return YDSDateTimeHelper.getCurrentYmd();
    }

    /** Milliseconds since the epoch of a yyyy-MM-dd HH:mm:ss string, or -1 when it does not parse. */
    public static long convertDateToMsec(String date) {
        // Callers must check for -1 before using the result as a timestamp.
        return YDSDateTimeHelper.formatYmdhmsToTimeStamp(date);
    }
}
