/*
 * Holds one month of the teacher time list: the year, a month index, and the first and last day of
 * the range.
 */
package com.syvovan.benteng.tabs.tab_home.train.appointdate;

/**
 * 教师时间 - 列表每个item的数据
 */
public class AppointDateBean {
    public int year, month, startDay, endDay;

    public AppointDateBean(int year, int month,int startDay,int endDay) {
        this.year= year;
        this.month = month;
        this.startDay = startDay;
        this.endDay = endDay;
    }

    /**
     * Adds one to month, so index 0 prints as "year - 1", which means the stored month is
     * zero-based.
     */
    public String getMonthStr(){
        return this.year + " - " + (this.month+1);
    }
}
