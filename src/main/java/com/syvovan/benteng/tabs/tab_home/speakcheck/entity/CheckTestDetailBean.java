/*
 * Reply model for one exam question: skill holds the title, the image urls and answer_limit_time,
 * and log holds the log_id.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * One question of a check exam and the log it is answered under.
 */
public class CheckTestDetailBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private SkillBean skill;
        private LogBean log;

        public SkillBean getSkill() { return skill; }
        public LogBean getLog() { return log; }

        public static class SkillBean {
            private String title;
            private List<String> img_urls_arr;
            private int answer_limit_time;

            public String getTitle() { return title; }
            public List<String> getImg_urls_arr() { return img_urls_arr; }
            public int getAnswer_limit_time() { return answer_limit_time; }
        }

        public static class LogBean {
            /**
             * Kept as a String, unlike the int ids elsewhere in these models.
             */
            private String log_id;

            public String getLog_id() { return log_id; }
        }
    }
}
