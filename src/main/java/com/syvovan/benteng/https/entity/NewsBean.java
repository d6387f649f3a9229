/*
 * Wraps one page of messages as a list payload; every field is a string, the ids included, and
 * only tatus can change after the page arrives.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of messages; tatus "0" marks unread.
 */
public class NewsBean extends BaseBean<List<NewsBean.DataBean>> {

    public static class DataBean {
        private String id;
        private String noticeid;
        private String type;
        private String title;
        private String content;
        private String createtime;
        private String tatus;

        public String getId() { return id; }
        public String getNoticeid() { return noticeid; }
        public String getType() { return type; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getCreatetime() { return createtime; }
        public String getTatus() { return tatus; }
        /**
         * Lets a message be marked as read in place: once tatus is changed away from "0", the
         * entry no longer counts as unread under the class's rule.
         */
        public void setTatus(String tatus) { this.tatus = tatus; }
    }
}
