/*
 * Turns a timestamp into a short Chinese display label by taking the first case that matches:
 * another year gives the full date and time; today gives a minutes-ago label, or a
 * morning/afternoon 12-hour time after the first hour; the day before gives a yesterday prefix; a
 * few days earlier in the same month gives a weekday name; anything else gives month-day and time.
 * DateformatTime takes a Date and LongFormatTime a millisecond string, and both rely on the same
 * private checks. Each check compares Date fields against a fresh Date read from the system clock
 * in the default time zone.
 */
package com.syvovan.benteng.utils;

import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {


    public static String DateformatTime(Date date) {
    	long milseconds = date.getTime();
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    	// Years are compared first, so every later check can assume the same year.
    	if(!isThisYear(date)) return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    	SimpleDateFormat dtf = new SimpleDateFormat("HH:mm");
		if (isToday(date)) {
			// Integer division truncates, so 150000 ms ago gives 2 and a "2分钟前" label, while 90000
			// ms gives 1 and "刚刚". A timestamp in the future gives a negative count and also lands
			// on "刚刚".
			int minutesAgo = minutesAgo(milseconds);
			if (minutesAgo < 60) {
				String showtime = minutesAgo+"分钟前";
				if (minutesAgo <= 1) {
					showtime = "刚刚";
				}
				return showtime;
			}
			// A new ThreadLocal is built on each call, and applyPattern replaces its initial
			// pattern right away, so only the two hh:mm patterns are ever used for output.
			ThreadLocal<SimpleDateFormat> threadLocal = new ThreadLocal<SimpleDateFormat>() {
				protected SimpleDateFormat initialValue() {
					return new SimpleDateFormat("yyyy-MM-dd");
				}
			};
			SimpleDateFormat formatter2 = threadLocal.get();
			// hh is the 1–12 hour, so 13:05 prints as the afternoon prefix with "01:05".
			formatter2.applyPattern(isMorning(date.getTime())?"上午 hh:mm":"下午 hh:mm");
			return formatter2.format(date);
		}
		if(isYestYesterday(date)) return "昨天 "+dtf.format(date);
		// Date.getDay counts 0 for Sunday through 6 for Saturday, which the seven branches map to
		// weekday names.
		if(isThisWeek(date)) {
			String ww = null;
			if (date.getDay() == 1) ww = "周一";
			if (date.getDay() == 2) ww = "周二";
			if (date.getDay() == 3) ww = "周三";
			if (date.getDay() == 4) ww = "周四";
			if (date.getDay() == 5) ww = "周五";
			if (date.getDay() == 6) ww = "周六";
			if (date.getDay() == 0) ww = "周日";
			return ww+" "+dtf.format(date);
		}
		// The formatted text begins with the four-digit year and a dash, and dropping those five
		// characters leaves "MM-dd HH:mm".
		return sdf.format(date).substring(5);
	
    }




	/**
	 * Long.parseLong throws NumberFormatException on null or non-numeric input, so the string must
	 * be epoch milliseconds.
	 */
	public static String LongFormatTime(String longTime){
		Date date = new Date();
		date.setTime(Long.parseLong(longTime));

		if(!isThisYear(date)) return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
		SimpleDateFormat dtf = new SimpleDateFormat("HH:mm");
		if (isToday(date)) {
			int minutesAgo = minutesAgo(Long.parseLong(longTime));
			if (minutesAgo < 60) {
				String showtime = minutesAgo+"分钟前";
				if (minutesAgo <= 1) {
					showtime = "刚刚";
				}
				return showtime;
			}
			ThreadLocal<SimpleDateFormat> threadLocal = new ThreadLocal<SimpleDateFormat>() {
				protected SimpleDateFormat initialValue() {
					return new SimpleDateFormat("yyyy-MM-dd");
				}
			};

			SimpleDateFormat formatter2 = threadLocal.get();
			formatter2.applyPattern(isMorning(date.getTime())?"上午 hh:mm":"下午 hh:mm");
			return formatter2.format(date);
		}
		if(isYestYesterday(date)) return "昨天 "+dtf.format(date);
		if(isThisWeek(date)) {
			String ww = null;
			if (date.getDay() == 1) ww = "周一";
			if (date.getDay() == 2) ww = "周二";
			if (date.getDay() == 3) ww = "周三";
			if (date.getDay() == 4) ww = "周四";
			if (date.getDay() == 5) ww = "周五";
			if (date.getDay() == 6) ww = "周六";
			if (date.getDay() == 0) ww = "周日";
			return ww+" "+dtf.format(date);
		}
		return new SimpleDateFormat("MM-dd HH:mm").format(date);
	}

	/**
	 * Time.set reads the hour in the default time zone, so the morning/afternoon split follows
	 * local time.
	 */
	public static boolean isMorning(long dateTime) {
		Time  time= new Time();
		time.set(dateTime); // 使用传入的时间戳初始化Time
		int hour = time.hour; // 24小时制
		return (hour >= 0 && hour < 12);// 小时区间为[0,12)
	}

	private static int minutesAgo(long milseconds) {
		int minutesAgo = (int)((System.currentTimeMillis() - milseconds)/(1000 * 60));
		return minutesAgo;
	}

	private static boolean isToday(Date date2) {
		Date today = new Date();
		return date2.getYear() == today.getYear()&& date2.getMonth()==today.getMonth() && date2.getDate() == today.getDate();	
	}
	
	/**
	 * True only when year and month match and the day of the month is exactly one less than
	 * today's.
	 */
	private static boolean isYestYesterday(Date date2) {
		Date today = new Date();
		return date2.getYear() == today.getYear()&& date2.getMonth()==today.getMonth() && date2.getDate()+1 == today.getDate();	
	}

	/**
	 * The weekday test holds only when the date's getDay is above 0. With today a Wednesday (3), a
	 * Monday gives 3-1=2<3 and passes, while a Sunday gives 3-0=3 and fails. The day-of-month gap
	 * must be from 1 to 6.
	 */
	private static boolean isThisWeek(Date date2) {
		Date today = new Date();
		return date2.getYear() == today.getYear() && date2.getMonth() == today.getMonth() && today.getDay()- date2.getDay() < today.getDay() && today.getDate() - date2.getDate() >0 && today.getDate() - date2.getDate() <7;
	}

	private static boolean isThisYear(Date date2) {
		Date today = new Date();
		return date2.getYear() == today.getYear();
	}
}
