/*
 * Formats and parses date-time strings with five shared SimpleDateFormat patterns in the default
 * time zone, and shifts a date or time string by one Calendar unit. It also splits the gap between
 * two full timestamps into days, hours, minutes and seconds, compares two full timestamps and maps
 * a date to a weekday character. The parse methods return -1 on failure, and the shift methods
 * return an empty string on empty or unparsable input. The shift and weekday methods choose the
 * full pattern when the input contains a space, and otherwise a date-only or time-only pattern.
 */
package com.brivenor.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YDSDateTimeHelper {

    /**
     * Static formatter instances shared by every method in this class rather than built per call.
     */
    private static final SimpleDateFormat sdf_ymdhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat sdf_ymdhm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final SimpleDateFormat sdf_ymd = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat sdf_hms = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat sdf_hm = new SimpleDateFormat("HH:mm");

    /**
     * 获取当前时间的 yyyy-MM-dd HH:mm:ss 格式
     */
    public static String getCurrentYmdhms() {
        // The long is boxed, and DateFormat treats a Number argument as epoch milliseconds.
        return sdf_ymdhms.format(System.currentTimeMillis());
    }

    /**
     * 时间戳转 yyyy-MM-dd HH:mm:ss 格式
     */
    public static String formatTimeStampToYmdhms(long timeStamp) {
        return sdf_ymdhms.format(timeStamp);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 格式转时间戳
     *
     * @return 时间戳，解析失败返回 -1
     */
    public static long formatYmdhmsToTimeStamp(String dateTime) {
        // The initial Date is always replaced or abandoned; a ParseException is printed and turned
        // into -1.
        Date date = new Date();
        try {
            date = sdf_ymdhms.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date.getTime();
    }

    /**
     * 获取当前时间的 yyyy-MM-dd HH:mm 格式
     */
    public static String getCurrentYmdhm() {
        return sdf_ymdhm.format(System.currentTimeMillis());
    }

    /**
     * 时间戳转 yyyy-MM-dd HH:mm 格式
     */
    public static String formatTimeStampToYmdhm(long timeStamp) {
        return sdf_ymdhm.format(timeStamp);
    }

    /**
     * yyyy-MM-dd HH:mm 格式转时间戳
     *
     * @return 时间戳，解析失败返回 -1
     */
    public static long formatYmdhmToTimeStamp(String dateTime) {
        Date date = new Date();
        try {
            date = sdf_ymdhm.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date.getTime();
    }

    /**
     * 获取当前时间的 yyyy-MM-dd 格式
     */
    public static String getCurrentYmd() {
        return sdf_ymd.format(System.currentTimeMillis());
    }

    /**
     * 时间戳转 yyyy-MM-dd 格式
     */
    public static String formatTimeStampToYmd(long timeStamp) {
        return sdf_ymd.format(timeStamp);
    }

    /**
     * yyyy-MM-dd 格式转时间戳
     *
     * @return 时间戳，解析失败返回 -1
     */
    public static long formatYmdToTimeStamp(String dateTime) {
        Date date = new Date();
        try {
            date = sdf_ymd.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date.getTime();
    }

    /**
     * 获取当前时间的 HH:mm:ss 格式
     */
    public static String getCurrentHms() {
        return sdf_hms.format(System.currentTimeMillis());
    }

    /**
     * 获取当前时间的 HH:mm 格式
     */
    public static String getCurrentHm() {
        return sdf_hm.format(System.currentTimeMillis());
    }

    /**
     * 指定日期的上一个单位
     *
     * @param baseDate 普通格式
     * @param dateFlag 日，时，分，秒
     * @return 普通格式
     */
    public static String getLastDate(String baseDate, int dateFlag) {
        // A null or empty input skips all parsing and yields an empty string.
        if (!TextUtils.isEmpty(baseDate)) {
            try {
                // A space marks the full yyyy-MM-dd HH:mm:ss form; without one the input must be
                // yyyy-MM-dd, and the result keeps the same form as the input.
                boolean isComplex = baseDate.contains(" ");
                Date date = isComplex ? sdf_ymdhms.parse(baseDate) : sdf_ymd.parse(baseDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // dateFlag is a Calendar field constant, and add carries into larger fields.
                // Example: a date-only input parses to midnight, so subtracting one HOUR_OF_DAY
                // lands on the previous day and formats as that day.
                calendar.add(dateFlag, -1);  //按 dateFlag 向前推一个单位
                date = calendar.getTime();
                return isComplex ? sdf_ymdhms.format(date) : sdf_ymd.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";

    }

    /**
     * 指定日期的下一个单位
     *
     * @param baseDate 普通格式
     * @param dateFlag 日，时，分，秒
     * @return 普通格式
     */
    public static String getNextDate(String baseDate, int dateFlag) {
        if (!TextUtils.isEmpty(baseDate)) {
            try {
                boolean isComplex = baseDate.contains(" ");
                Date date = isComplex ? sdf_ymdhms.parse(baseDate) : sdf_ymd.parse(baseDate);//把日期转换为Date
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // Same as the previous-unit case, but moves one unit forward; adding one hour to a
                // date-only input stays on the same day.
                calendar.add(dateFlag, 1);  //按 dateFlag 向后推一个单位
                date = calendar.getTime();
                return isComplex ? sdf_ymdhms.format(date) : sdf_ymd.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 上一时间
     *
     * @param baseTime 普通格式
     * @param timeFlag 时，分，秒
     * @return 普通格式
     */
    public static String getLastTime(String baseTime, int timeFlag) {
        // Without a space the input is read as HH:mm:ss on the epoch day, so crossing midnight
        // only wraps the clock: 00:00:00 minus one SECOND gives 23:59:59.
        if (!TextUtils.isEmpty(baseTime)) {
            try {
                boolean isComplex = baseTime.contains(" ");
                Date date = isComplex ? sdf_ymdhms.parse(baseTime) : sdf_hms.parse(baseTime);//把时间转换为Date
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(timeFlag, -1);  //按 timeFlag 向前推一个单位
                date = calendar.getTime();
                return isComplex ? sdf_ymdhms.format(date) : sdf_hms.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 下一时间
     *
     * @param baseTime 普通格式
     * @param timeFlag 时，分，秒
     * @return 普通格式
     */
    public static String getNextTime(String baseTime, int timeFlag) {
        if (!TextUtils.isEmpty(baseTime)) {
            try {
                boolean isComplex = baseTime.contains(" ");
                // Same pattern choice as the previous-time case; 23:59:59 plus one SECOND formats
                // as 00:00:00.
                Date date = isComplex ? sdf_ymdhms.parse(baseTime) : sdf_hms.parse(baseTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(timeFlag, 1);  //按 timeFlag 向后推一个单位
                date = calendar.getTime();
                return isComplex ? sdf_ymdhms.format(date) : sdf_hms.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * 获取两个日期之间的间隔时间
     *
     * @return [day, hour, minute, second]
     */
    public static List<Long> getRemainTime(String startDateTime, String endDateTime) {
        // Stays empty on bad format, on a parse failure or when end is before start; otherwise it
        // gets exactly four entries.
        List<Long> remainTimeList = new ArrayList<>();
        // Only the presence of a space is checked here; the full pattern is enforced by the parse
        // below.
        if (!TextUtils.isEmpty(startDateTime) && startDateTime.contains(" ") && !TextUtils.isEmpty(endDateTime) && endDateTime.contains(" ")) {
            try {
                // Difference in milliseconds, end minus start.
                long diff = sdf_ymdhms.parse(endDateTime).getTime() - sdf_ymdhms.parse(startDateTime).getTime();
                if (diff >= 0) {
                    // Worked trace: a diff of 90061000 ms gives 1 day, then 3661000 ms left gives
                    // 1 hour, 61000 ms left gives 1 minute, and 1000 ms gives 1 second, so the
                    // result is [1, 1, 1, 1].
                    remainTimeList.add(diff / (24 * 60 * 60 * 1000));
                    remainTimeList.add((diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000));
                    remainTimeList.add(((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000));
                    // The nested remainders reduce to the milliseconds left within the last
                    // minute, divided into whole seconds.
                    remainTimeList.add(((((diff % (24 * 60 * 60 * 1000) % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000))) % (60 * 1000)) / (1000));
                } else {
                    // Only a toast is shown, and the empty list is returned.
                    YDSToastHelper.getInstance().showShortToast("The start time cannot be greater than the end time");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            YDSToastHelper.getInstance().showShortToast("Date Time format error");
        }
        return remainTimeList;
    }

    /**
     * startDateTime 是否比 endDateTime 大
     *
     * @param startDateTime yyyy-MM-dd HH:mm:ss 格式
     * @param endDateTime   yyyy-MM-dd HH:mm:ss 格式
     * @return startDateTime 小，返回 false;
     * startDateTime 大，返回 true;
     * 相等返回 false;
     */
    public static boolean isBiggerThan(String startDateTime, String endDateTime) {
        // Each side becomes -1 on a parse failure, so two unparsable strings compare as false, and
        // an unparsable start against a valid later end also gives false.
        return formatYmdhmsToTimeStamp(startDateTime) > formatYmdhmsToTimeStamp(endDateTime);
    }


    /**
     * 获取时间的星期
     *
     * @param dateTime yyyy-MM-dd 或者 yyyy-MM-dd HH:mm:ss
     * @return 日 - 六 [0 - 6]
     */
    public static String getWeekOfDate(String dateTime) {
        // Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one, since SUNDAY is 1 and
        // SATURDAY is 7.
        String[] weekDays = {"日", "一", "二", "三", "四", "五", "六"};
        if (!TextUtils.isEmpty(dateTime)) {
            // The choice of parser follows the space rule; a parse failure gives -1, which is
            // still turned into a Date rather than raising an error.
            long timestamp = dateTime.contains(" ") ? formatYmdhmsToTimeStamp(dateTime) : formatYmdToTimeStamp(dateTime);
            Date date = new Date(timestamp);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            return weekDays[w];
        } else {
            // A null or empty argument is rejected with an exception instead of an empty result.
            throw new RuntimeException("dateTime is empty");
        }
    }

}
