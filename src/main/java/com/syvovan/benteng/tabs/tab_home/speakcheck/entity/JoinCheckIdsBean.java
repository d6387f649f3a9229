/*
 * Carries the reply that starts an exam. error_code and message report the outcome, and data holds
 * the ids the exam then runs on.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * The skill ids, top id and log id an exam starts with.
 */
public class JoinCheckIdsBean {
    private int error_code;
    private String message;
    private DataBean data;

    public int getError_code() { return error_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<Integer> exam_skill_ids;
        private int exam_top_id;
        /**
         * A string, unlike the int ids beside it, so it is passed on as text.
         */
        private String exam_log_id;

        public List<Integer> getExam_skill_ids() { return exam_skill_ids; }
        public int getExam_top_id() { return exam_top_id; }
        public String getExam_log_id() { return exam_log_id; }
    }
}
