/*
 * Holds homework entries grouped by day. Each entry has an int status, time fields kept as
 * Strings, and an int can_submit that reads 0 when absent.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDHomeworkBean {

    public String message;
    public int error_code;
    public List<DataBean> data;

    public static class DataBean {

        public String day;
        public List<ListBean> list;

        public static class ListBean {
            public String id;
            public String title;
            public int status;
            public String time_limit;
            public String submit_time;
            public String last_sub_date;
            public int can_submit;
        }
    }
}
