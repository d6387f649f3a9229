/*
 * Wraps recommended courses as a list payload; each course has an int id, title, cover and summary
 * strings, and an int finish status.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Recommended courses on the home page.
 */
public class IndexRecommendOutputBean extends BaseBean<List<IndexRecommendOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String title;
        private String cover;
        private String summary;
        /**
         * An int, unlike the string status fields in several other beans, so checks compare it as
         * a number.
         */
        private int course_finish_status;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getCover() { return cover; }
        public String getSummary() { return summary; }
        public int getCourse_finish_status() { return course_finish_status; }
    }
}
