/*
 * Wraps home-page notices as a list payload; each entry has two separate ints, its own id and a
 * noticeid, plus a type string and a title.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Notices on the home page; a "text" notice is opened by noticeid.
 */
public class IndexNoticeOutputBean extends BaseBean<List<IndexNoticeOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private int noticeid;
        private String type;
        private String title;

        public int getId() { return id; }
        public int getNoticeid() { return noticeid; }
        public String getType() { return type; }
        public String getTitle() { return title; }
    }
}
