/*
 * Carries a result list as BaseBean's payload, with a Meta object beside it at the same level.
 * Each result mixes int ids and status with numeric values held as strings. It may also carry a
 * course_arr list whose entries hold only an int finish status.
 */
package com.syvovan.benteng.https.entity;

import java.util.ArrayList;

/**
 * Course search results; meta carries the keyword the server searched for.
 */
public class CourseSearchListOutputBean extends BaseBean<ArrayList<CourseSearchListOutputBean.Data>> {
    /**
     * Null if the reply has no meta, so getMeta().getKeyword() needs a null check first.
     */
    private Meta meta;

    public Meta getMeta() { return meta; }

    public static class Data {
        private int business_id;
        private int module_id;
        private String title;
        private String summary;
        private String cover;
        private String label;
        private String category;
        /**
         * sort_num, give_credit and the three _num counters are strings. Parse them before
         * comparing numerically, since string order puts "10" before "9".
         */
        private String sort_num;
        private String give_credit;
        private int course_finish_status;
        private String created_time;
        private String finish_num;
        private String good_num;
        private String review_num;
        /**
         * Null when absent rather than an empty list, so iteration must check it.
         */
        private ArrayList<Course_arr> course_arr;

        public int getBusiness_id() { return business_id; }
        public int getModule_id() { return module_id; }
        public String getTitle() { return title; }
        public String getSummary() { return summary; }
        public String getCover() { return cover; }
        public String getLabel() { return label; }
        public String getCategory() { return category; }
        public String getSort_num() { return sort_num; }
        public String getGive_credit() { return give_credit; }
        public int getCourse_finish_status() { return course_finish_status; }
        public String getCreated_time() { return created_time; }
        public String getFinish_num() { return finish_num; }
        public String getGood_num() { return good_num; }
        public String getReview_num() { return review_num; }
        public ArrayList<Course_arr> getCourse_arr() { return course_arr; }
    }

    public static class Course_arr {
        private int finish_status;

        public int getFinish_status() { return finish_status; }
    }

    public static class Meta {
        private String keyword;

        public String getKeyword() { return keyword; }
    }
}
