/*
 * Describes a file post as one DataBean. It holds author details, string flags and counters, a
 * list of attached files as name and path pairs, and a list of topic titles.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A file post of the find tab.
 */
public class FindFileDetailBean extends BaseBean<FindFileDetailBean.DataBean> {

    public static class DataBean {
        private String uid;
        private String status;
        private String title;
        private String content;
        private String cover;
        private String createtime;
        private String head_img;
        private String truename;
        private String is_fans;
        /**
         * The flags are strings here, unlike the int flags of FindImageDetailBean, so test them
         * with equals and expect null when absent.
         */
        private String is_rating;
        private String is_collection;
        /**
         * Counters arrive as text. Integer.parseInt on null or empty text throws, so guard before
         * doing arithmetic with them.
         */
        private String good_num;
        private String review_num;
        private List<UrlBean> url;
        private List<TopicListBean> topic_list;

        public String getUid() { return uid; }
        public String getStatus() { return status; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getCover() { return cover; }
        public String getCreatetime() { return createtime; }
        public String getHead_img() { return head_img; }
        public String getTruename() { return truename; }
        public String getIs_fans() { return is_fans; }
        public String getIs_rating() { return is_rating; }
        public String getIs_collection() { return is_collection; }
        public String getGood_num() { return good_num; }
        public String getReview_num() { return review_num; }
        /**
         * Each entry pairs a display name with a path, whereas the image post's url is a bare list
         * of strings.
         */
        public List<UrlBean> getUrl() { return url; }
        public List<TopicListBean> getTopic_list() { return topic_list; }

        public static class UrlBean {
            private String name;
            private String path;

            public String getName() { return name; }
            public String getPath() { return path; }
        }

        public static class TopicListBean {
            private String title;

            public String getTitle() { return title; }
        }
    }
}
