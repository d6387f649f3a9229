/*
 * Turns a count of seconds into zero-padded clock text using only division and remainder. Fields
 * grow past two digits instead of wrapping, so 360000 seconds gives 100:00:00.
 */
package com.brivenor.utils.audio;

import java.util.Locale;

/**
 * 秒数格式化
 */
public class YDSFormatHMSHelper {

    /**
     * 秒 转 时:分:秒，例如 3725 为 01:02:05
     */
    public static String formatHMS(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 秒 转 分:秒，例如 125 为 02:05；超过一小时分钟数继续累加
     */
    public static String formatMS(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
