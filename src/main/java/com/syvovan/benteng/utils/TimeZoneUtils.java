/*
 * Small time-zone helpers that check whether the device's standard offset equals that of GMT+08
 * and shift a Date's instant by the difference between two zones' offsets.
 */
package com.syvovan.benteng.utils;

import java.util.Date;
import java.util.TimeZone;

public class TimeZoneUtils {

    /**
     * 判断是否是东八区
     */
    public static boolean isInEasternEightZones() {
        boolean defaultVaule = true;
        // getRawOffset ignores daylight saving, so only the standard offsets are compared.
        if (TimeZone.getDefault().getRawOffset() == TimeZone.getTimeZone("GMT+08").getRawOffset())
            defaultVaule = true;
        else
            defaultVaule = false;
        return defaultVaule;
    }

    /**
     * 世界各时区之间的换算
     */
    public static Date transformTime(Date date, TimeZone oriZone, TimeZone dstZone) {
        if(date==null) return null;
        // Going from UTC+8 to UTC gives an offset of 8 hours, and 8 hours are subtracted.
        int timeOffset = oriZone.getOffset(date.getTime())-dstZone.getOffset(date.getTime());
        return new Date(date.getTime() - timeOffset);
    }
}
