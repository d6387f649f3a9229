/*
 * Reply model with only a data part, holding the questionnaire title and url. is_show is an int
 * flag rather than a boolean.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

/**
 * The questionnaire offered after a check; is_show 1 shows it.
 */
public class CheckSurverDataBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String questionnaire_title;
        private String questionnaire_url;
        private int is_show;

        public String getQuestionnaire_title() { return questionnaire_title; }
        public String getQuestionnaire_url() { return questionnaire_url; }
        public int getIs_show() { return is_show; }
    }
}
