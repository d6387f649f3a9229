/*
 * Lists the exam records of one check. Each DataBean is one attempt with its number, finish time,
 * int score and flags.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * The user's exam records of a check.
 */
public class RecordTestBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String record_num;
        private String finish_time_;
        private int score;
        /**
         * is_pass, is_makeup_exam and is_max are int flags, not booleans, so callers compare them
         * to numbers.
         */
        private int is_pass;
        private int is_makeup_exam;
        private int is_max;

        public int getId() { return id; }
        public String getRecord_num() { return record_num; }
        public String getFinish_time_() { return finish_time_; }
        public int getScore() { return score; }
        public int getIs_pass() { return is_pass; }
        public int getIs_makeup_exam() { return is_makeup_exam; }
        public int getIs_max() { return is_max; }
    }
}
