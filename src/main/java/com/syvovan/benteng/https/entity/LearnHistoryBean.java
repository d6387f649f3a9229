/*
 * Wraps one page of learning history as a list payload; each record has a title, a cover, a
 * status, a finishtime and an updatetime, all strings, so status codes and times are compared as
 * text or parsed first.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of the user's learning history.
 */
public class LearnHistoryBean extends BaseBean<List<LearnHistoryBean.DataBean>> {

    public static class DataBean {
        private String title;
        private String cover;
        private String status;
        private String finishtime;
        private String updatetime;

        public String getTitle() { return title; }
        public String getCover() { return cover; }
        public String getStatus() { return status; }
        public String getFinishtime() { return finishtime; }
        public String getUpdatetime() { return updatetime; }
    }
}
