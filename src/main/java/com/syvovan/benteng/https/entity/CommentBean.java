/*
 * Reply whose data is a list of top-level comments, each with its replies in son. Unlike the other
 * models, a comment has setters for is_like, rating and open. A screen can therefore update a row
 * in place after a like or an expand without reloading.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Comments with their replies (son); open is the local expanded state of a row.
 */
public class CommentBean extends BaseBean<List<CommentBean.DataBean>> {

    public static class DataBean {
        /**
         * id and is_like are Strings here, not ints, and the replies' id is a String too.
         */
        private String id;
        private String truename;
        private String head_img;
        private String content;
        private String createdtime;
        /**
         * createtim and createdtime are separate fields, each filled only if the reply carries
         * that key.
         */
        private String createtim;
        private String is_like;
        private int rating;
        private List<SonBean> son;
        private boolean open;

        public String getId() { return id; }
        public String getTruename() { return truename; }
        public String getHead_img() { return head_img; }
        public String getContent() { return content; }
        public String getCreatedtime() { return createdtime; }
        public String getCreatetim() { return createtim; }
        public String getIs_like() { return is_like; }
        public void setIs_like(String is_like) { this.is_like = is_like; }
        public int getRating() { return rating; }
        public void setRating(int rating) { this.rating = rating; }
        public List<SonBean> getSon() { return son; }
        public boolean isOpen() { return open; }
        public void setOpen(boolean open) { this.open = open; }

        public static class SonBean {
            private String id;
            private String truename;
            private String content;

            public String getId() { return id; }
            public String getTruename() { return truename; }
            public String getContent() { return content; }
        }
    }
}
