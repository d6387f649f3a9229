/*
 * Holds clock-in records grouped by day. Each DataBean names a day and lists its entries, and each
 * entry pairs a scheduled clock_time with the user's recorded time.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDClockInBean {

    public String message;
    public int error_code;
    public List<DataBean> data;

    public static class DataBean {
        public String day;
        public List<ListBean> list;

        public static class ListBean {
            public int clock_status;
            public String user_clock_time;
            public String time_title;
            public String clock_time;
        }
    }
}
