/*
 * Holds one practice question in skill and, in log, the log id its answer goes under. Both come
 * together from one reply.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * One practice question and the log it is answered under.
 */
public class SpeakExerciseOutputBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private SkillBean skill;
        private LogBean log;

        public SkillBean getSkill() { return skill; }
        public LogBean getLog() { return log; }

        public static class SkillBean {
            private String title;
            private String content_fill;
            private List<String> img_urls_arr;
            /**
             * answer_limit_time is an int, and is_can_record is an int flag rather than a boolean.
             */
            private int answer_limit_time;
            private int is_can_record;
            private String remain_num_txt;

            public String getTitle() { return title; }
            public String getContent_fill() { return content_fill; }
            public List<String> getImg_urls_arr() { return img_urls_arr; }
            public int getAnswer_limit_time() { return answer_limit_time; }
            public int getIs_can_record() { return is_can_record; }
            public String getRemain_num_txt() { return remain_num_txt; }
        }

        /**
         * Only the log id is modelled.
         */
        public static class LogBean {
            /**
             * A string id, like exam_log_id in JoinCheckIdsBean.
             */
            private String log_id;

            public String getLog_id() { return log_id; }
        }
    }
}
