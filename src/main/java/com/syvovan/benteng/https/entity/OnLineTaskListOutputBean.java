/*
 * Wraps one page of online tasks as a list payload: an int id and plan_type, then title, plan_pic,
 * status, start and end times, and the user and course counts.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of online tasks.
 */
public class OnLineTaskListOutputBean extends BaseBean<List<OnLineTaskListOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String title;
        private int plan_type;
        private String plan_pic;
        private String status;
        private String starttime;
        private String endtime;
        /**
         * The counts arrive as strings, for example "12", so arithmetic or sorting needs
         * Integer.parseInt and a guard for null or non-numeric text.
         */
        private String user_sum;
        private String course_sum;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public int getPlan_type() { return plan_type; }
        public String getPlan_pic() { return plan_pic; }
        public String getStatus() { return status; }
        public String getStarttime() { return starttime; }
        public String getEndtime() { return endtime; }
        public String getUser_sum() { return user_sum; }
        public String getCourse_sum() { return course_sum; }
    }
}
