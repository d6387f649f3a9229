/*
 * Holds a ranking response: error_code and message, a MetaBean describing a single entry with its
 * rank_num and score, and a list of DataBean rows, each with user, organisation, post and
 * max_score fields. Everything is plain get/set storage. The list keeps whatever order it had when
 * passed to setData, and no field is computed from another.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

public class RankCheckBean {


    private int error_code;
    private String message;
    /**
     * meta and data are independent, so one can be set while the other is still null.
     */
    private MetaBean meta;
    /**
     * getData returns the same list object that setData received. Changes made to that list
     * elsewhere show up in the bean, and the field is null until set.
     */
    private List<DataBean> data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * rank_num and score are ints that default to 0, so an unset rank reads the same as a stored
     * 0.
     */
    public static class MetaBean {

        private String post_name;
        private int score;
        private String truename;
        private String head_img;
        private String org_name;
        private int rank_num;
        /**
         * post_name and post_name_arr are stored separately. Nothing keeps the single string in
         * step with the list, so the two can disagree.
         */
        private List<String> post_name_arr;

        public int getRank_num() {
            return rank_num;
        }

        public void setRank_num(int rank_num) {
            this.rank_num = rank_num;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getOrg_name() {
            return org_name;
        }

        public String getPost_name() {
            return post_name;
        }

        public void setPost_name(String post_name) {
            this.post_name = post_name;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
        }

        public List<String> getPost_name_arr() {
            return post_name_arr;
        }

        public void setPost_name_arr(List<String> post_name_arr) {
            this.post_name_arr = post_name_arr;
        }
    }

    public static class DataBean {

        private int user_id;
        private int org_id;
        /**
         * post_ids is a String while post_ids_arr is a List<Integer>. The bean never parses one
         * into the other, so each must be set on its own.
         */
        private String post_ids;
        private String org_name;
        private String post_name;
        /**
         * max_score is held per row only. The bean neither sorts rows by it nor links it to
         * MetaBean.score.
         */
        private int max_score;
        private String truename;
        private String head_img;
        private List<Integer> post_ids_arr;
        private List<String> post_name_arr;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getOrg_id() {
            return org_id;
        }

        public void setOrg_id(int org_id) {
            this.org_id = org_id;
        }

        public String getPost_ids() {
            return post_ids;
        }

        public void setPost_ids(String post_ids) {
            this.post_ids = post_ids;
        }

        public int getMax_score() {
            return max_score;
        }

        public void setMax_score(int max_score) {
            this.max_score = max_score;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getOrg_name() {
            return org_name;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
        }

        public String getPost_name() {
            return post_name;
        }

        public void setPost_name(String post_name) {
            this.post_name = post_name;
        }

        public List<Integer> getPost_ids_arr() {
            return post_ids_arr;
        }

        public void setPost_ids_arr(List<Integer> post_ids_arr) {
            this.post_ids_arr = post_ids_arr;
        }

        public List<String> getPost_name_arr() {
            return post_name_arr;
        }

        public void setPost_name_arr(List<String> post_name_arr) {
            this.post_name_arr = post_name_arr;
        }
    }
}
