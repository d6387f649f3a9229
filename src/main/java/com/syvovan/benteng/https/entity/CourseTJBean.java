/*
 * Wraps study totals and a per-course list in one DataBean. The totals arrive as strings, while
 * each course keeps its finish status as an int and its progress as a double.
 */
package com.syvovan.benteng.https.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Course study statistics with the user's course list.
 */
public class CourseTJBean extends BaseBean<CourseTJBean.DataBean> {

    public static class DataBean {
        private String user_course_time;
        // The server sends the finished count as user_course_finish, beside user_course_start.
        @SerializedName("user_course_finish")
        private String user_course_finishActivity;
        private String user_course_start;
        private String user_course_gicecredit;
        private List<UseCourseListBean> use_course_list;

        public String getUser_course_time() { return user_course_time; }
        public String getUser_course_finishActivity() { return user_course_finishActivity; }
        public String getUser_course_start() { return user_course_start; }
        public String getUser_course_gicecredit() { return user_course_gicecredit; }
        public List<UseCourseListBean> getUse_course_list() { return use_course_list; }

        /**
         * percentage is a double, so a missing value reads as 0.0 rather than null.
         */
        public static class UseCourseListBean {
            private int id;
            private String title;
            private String cover;
            private String summary;
            /**
             * giveCredit is a string here, while course_finish_status beside it is an int.
             */
            private String giveCredit;
            private String updatetime;
            private int course_finish_status;
            private double percentage;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getCover() { return cover; }
            public String getSummary() { return summary; }
            public String getGiveCredit() { return giveCredit; }
            public String getUpdatetime() { return updatetime; }
            public int getCourse_finish_status() { return course_finish_status; }
            public double getPercentage() { return percentage; }
        }
    }
}
