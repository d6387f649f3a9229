/*
 * Carries one page of post rows as the payload, with page beside it at the top level. Each row
 * holds ids, author details and like state.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of a user's posts; page is the page count.
 */
public class FindMinePublishOutputBean extends BaseBean<List<FindMinePublishOutputBean.DataBean>> {
    private int page;

    public int getPage() { return page; }

    public static class DataBean {
        private int id;
        private String find_type;
        private String title;
        private String cover;
        private String truename;
        private String head_img;
        private int is_rating;
        private int good_num;

        public int getId() { return id; }
        public String getFind_type() { return find_type; }
        public String getTitle() { return title; }
        public String getCover() { return cover; }
        public String getTruename() { return truename; }
        public String getHead_img() { return head_img; }
        public int getIs_rating() { return is_rating; }
        /**
         * is_rating and good_num are the only writable fields, so a row's like state and count can
         * be changed in place after parsing.
         */
        public void setIs_rating(int is_rating) { this.is_rating = is_rating; }
        public int getGood_num() { return good_num; }
        public void setGood_num(int good_num) { this.good_num = good_num; }
    }
}
