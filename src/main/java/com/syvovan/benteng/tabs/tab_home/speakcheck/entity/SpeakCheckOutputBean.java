/*
 * Models a page of skill checks, each with a title, a cover picture, an exam window and a pass
 * text.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * A page of skill checks; times are Unix seconds, exam_status_str 0-3 picks the badge.
 */
public class SpeakCheckOutputBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String title;
        private String cover_pic_url;
        /**
         * The start and end of the exam window, as long Unix seconds. Multiply by 1000 before
         * passing them to Java date APIs, which take milliseconds.
         */
        private long exam_stime;
        private long exam_etime;
        private int exam_status_str;
        /**
         * exam_pass is a string, not an int flag like the is_pass fields of the other beans.
         */
        private String exam_pass;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getCover_pic_url() { return cover_pic_url; }
        public long getExam_stime() { return exam_stime; }
        public long getExam_etime() { return exam_etime; }
        public int getExam_status_str() { return exam_status_str; }
        public String getExam_pass() { return exam_pass; }
    }
}
