/*
 * Holds exam entries grouped by day. Each DataBean names a day and lists entries with an id, a
 * title, an int status, a time range and a score kept as a String.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDExamListBean {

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
            public String start_time;
            public String end_time;
            public String score;
        }
    }
}
