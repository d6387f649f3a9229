/*
 * Each result row keeps its ids, score and create time as strings. The score therefore needs
 * parsing before any sum or comparison, and createtime needs parsing before any date formatting.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of the user's exam results.
 */
public class TestHistoryBean extends BaseBean<List<TestHistoryBean.DataBean>> {

    public static class DataBean {
        private String id;
        private String courseid;
        private String coursetaskid;
        private String score;
        private String createtime;

        public String getId() { return id; }
        public String getCourseid() { return courseid; }
        public String getCoursetaskid() { return coursetaskid; }
        public String getScore() { return score; }
        public String getCreatetime() { return createtime; }
    }
}
