/*
 * Holds live session entries grouped by day. Each entry keeps its ids, dates, times and teacher as
 * Strings, with only status as an int, so nothing here orders or parses the times.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDLiveBean {

    public String message;
    public int error_code;
    public List<DataBean> data;

    public static class DataBean {
        public String day;
        public List<ListBean> list;

        public static class ListBean {
            public String id;
            public String title;
            public String live_id;
            public int status;
            public String dates;
            public String start_time;
            public String end_time;
            public String end_dates;
            public String teacher;
            public String task_id;
            public String courseid;
        }
    }
}
