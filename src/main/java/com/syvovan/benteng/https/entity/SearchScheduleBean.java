/*
 * Holds a schedule search result as public fields: error_code and message beside a list of
 * entries. Each entry has its dates, times and status fields. There are no accessors, so callers
 * read and write the fields directly.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class SearchScheduleBean {

    public int error_code;
    public String message;
    public List<SearchScheduleListBean> data;

    public static class SearchScheduleListBean {

        public String id;
        public String title;
        public String status_name;
        public int type;
        /**
         * status, status_sub and stage_id are typed Object, so callers must check the runtime type
         * before using them.
         */
        public Object status;
        public int orgid;
        public int created_user_id;
        public String postid;
        public Object status_sub;
        public String color;
        public Object stage_id;
        public int apply_status;
        public String start_date;
        public String end_date;
        public String start_time;
        public String end_time;
        public String classes_id;
        public String stage;
    }
}
