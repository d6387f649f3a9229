/*
 * Reply model for the score card in CheckScoreActivity, nested as data, then scores, then my_top.
 * scores carries the title, the score as a String, use_time, which the activity shows through
 * formatMinuteTime, and is_pass, where 1 shows the pass flag.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * The result card of a check exam with the user's rank and details.
 */
public class CheckTestScoreBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ScoresBean scores;

        public ScoresBean getScores() { return scores; }

        public static class ScoresBean {
            private String title;
            /**
             * A String, so readers must parse it; CheckScoreActivity turns "86.5" into 86 and
             * anything unparsable into 0.
             */
            private String score;
            private int use_time;
            private int is_pass;
            private MyTopBean my_top;

            public String getTitle() { return title; }
            public String getScore() { return score; }
            public int getUse_time() { return use_time; }
            public int getIs_pass() { return is_pass; }
            public MyTopBean getMy_top() { return my_top; }

            /**
             * Splits the user's own entry into two parts. score holds rank_num, which fills the
             * rank text. my_user_info holds the name, the post names, the organisation name and a
             * QR code url.
             */
            public static class MyTopBean {
                private ScoreBean score;
                private MyUserInfoBean my_user_info;

                public ScoreBean getScore() { return score; }
                public MyUserInfoBean getMy_user_info() { return my_user_info; }

                public static class ScoreBean {
                    private int rank_num;

                    public int getRank_num() { return rank_num; }
                }

                public static class MyUserInfoBean {
                    private String truename;
                    private List<String> post_name_arr;
                    private String org_name;
                    private String qrcode_url;

                    public String getTruename() { return truename; }
                    public List<String> getPost_name_arr() { return post_name_arr; }
                    public String getOrg_name() { return org_name; }
                    public String getQrcode_url() { return qrcode_url; }
                }
            }
        }
    }
}
