/*
 * Describes an image post as one DataBean. It holds author details, int flags and counters, the
 * image addresses as plain strings and a list of topic titles.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * An image post of the find tab.
 */
public class FindImageDetailBean extends BaseBean<FindImageDetailBean.DataBean> {

    public static class DataBean {
        /**
         * uid is an int here but a String in FindFileDetailBean, so code sharing both needs a
         * conversion.
         */
        private int uid;
        private String status;
        private String title;
        private String content;
        private String cover;
        private String createtime;
        private String head_img;
        private String truename;
        /**
         * All flags and both counters are primitive ints, so an absent value reads as 0 rather
         * than null.
         */
        private int is_black;
        private int is_down;
        private int is_fans;
        private int is_rating;
        private int is_collection;
        private int good_num;
        private int review_num;
        /**
         * Null when the reply has no images, so an empty list and a missing one need separate
         * checks.
         */
        private List<String> url;
        private List<TopicListBean> topic_list;

        public int getUid() { return uid; }
        public String getStatus() { return status; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getCover() { return cover; }
        public String getCreatetime() { return createtime; }
        public String getHead_img() { return head_img; }
        public String getTruename() { return truename; }
        public int getIs_black() { return is_black; }
        public int getIs_down() { return is_down; }
        public int getIs_fans() { return is_fans; }
        public int getIs_rating() { return is_rating; }
        public int getIs_collection() { return is_collection; }
        public int getGood_num() { return good_num; }
        public int getReview_num() { return review_num; }
        public List<String> getUrl() { return url; }
        public List<TopicListBean> getTopic_list() { return topic_list; }

        public static class TopicListBean {
            private String title;

            public String getTitle() { return title; }
        }
    }
}
