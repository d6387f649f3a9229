/*
 * Lists the questions of one exam record, each tied to its skill by speech_skill_id.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * The questions of one exam record with their scores.
 */
public class RecordTestDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private int speech_skill_id;
        private String title;
        /**
         * The score is text here, unlike the int score of RecordTestBean, so it is shown as given.
         */
        private String score;
        private int is_pass;

        public int getId() { return id; }
        public int getSpeech_skill_id() { return speech_skill_id; }
        public String getTitle() { return title; }
        public String getScore() { return score; }
        public int getIs_pass() { return is_pass; }
    }
}
