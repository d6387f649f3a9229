/*
 * Holds one page of a check's skills. Each SkillArrBean joins the skill's id and title to the
 * user's remaining-attempt text, pass flag and score.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * A page of skills of a check with the user's attempts and scores.
 */
public class SpeakCheckInfosOutputBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<SkillArrBean> skill_arr;

        public List<SkillArrBean> getSkill_arr() { return skill_arr; }

        public static class SkillArrBean {
            private int id;
            private String title;
            private String remain_num_txt;
            private int is_pass;
            /**
             * show_score_txt is an int, while score beside it and remain_num_txt are strings.
             */
            private int show_score_txt;
            private String score;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getRemain_num_txt() { return remain_num_txt; }
            public int getIs_pass() { return is_pass; }
            public int getShow_score_txt() { return show_score_txt; }
            public String getScore() { return score; }
        }
    }
}
