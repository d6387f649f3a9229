/*
 * Models the wrong-answer reply as a list of checks, each with its id, its title and the skills
 * answered wrongly in it. Nothing here fills in or defaults the lists, so callers must check them
 * for null.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * Wrongly answered questions grouped by check.
 */
public class CheckWrongBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int speech_skill_check_id;
        private String check_title;
        private List<SkillArrBean> skill_arr;

        public int getSpeech_skill_check_id() { return speech_skill_check_id; }
        public String getCheck_title() { return check_title; }
        public List<SkillArrBean> getSkill_arr() { return skill_arr; }

        /**
         * One wrong answer: skill_id and wrong_log_id are two separate ints, read as delivered.
         */
        public static class SkillArrBean {
            private int skill_id;
            private int wrong_log_id;
            private String title;

            public int getSkill_id() { return skill_id; }
            public int getWrong_log_id() { return wrong_log_id; }
            public String getTitle() { return title; }
        }
    }
}
