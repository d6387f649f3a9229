/*
 * Wraps home-page training classes as a list payload: an int id, then title, cover, start and end
 * dates, shift and member_status, all strings with getters only.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Training classes on the home page.
 */
public class IndexTrainOutputBean extends BaseBean<List<IndexTrainOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String title;
        private String cover;
        /**
         * The dates arrive as text, so comparing them needs parsing; string order matches date
         * order only for a fixed, zero-padded format.
         */
        private String startdate;
        private String enddate;
        private String shift;
        private String member_status;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getCover() { return cover; }
        public String getStartdate() { return startdate; }
        public String getEnddate() { return enddate; }
        public String getShift() { return shift; }
        public String getMember_status() { return member_status; }
    }
}
