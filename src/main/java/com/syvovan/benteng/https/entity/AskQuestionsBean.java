/*
 * Reply whose data is a list of live-room questions. id and status are ints, while question_num is
 * kept as a String and never parsed here. Fields have getters only, so screens cannot change an
 * entry in place.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Live-room questions; status 0 may still be asked, answer is empty until replied.
 */
public class AskQuestionsBean extends BaseBean<List<AskQuestionsBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String question;
        private String answer;
        private String question_num;
        private int status;

        public int getId() { return id; }
        public String getQuestion() { return question; }
        public String getAnswer() { return answer; }
        public String getQuestion_num() { return question_num; }
        public int getStatus() { return status; }
    }
}
