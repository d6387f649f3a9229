/*
 * Forwards a seconds count to YDSFormatHMSHelper.formatMS and returns its text unchanged.
 */
package com.brivenor.customize.audio;

import com.brivenor.utils.audio.YDSFormatHMSHelper;

/**
 * 同 YDSFormatHMSHelper
 */
public class FormatHourMinuteSecondUtil {

    public static String formatMS(int seconds) {
        return YDSFormatHMSHelper.formatMS(seconds);
    }
}
