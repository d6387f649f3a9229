/*
 * Holds a response with error_code and message plus a DataBean made of four independent nested
 * objects: MyTopBean, LogBean, ButtonBean and SkillBean. Each part is reached through getData()
 * and stays null until its own setter runs, so one part being present says nothing about the
 * others. All classes are plain storage with no derived values or checks.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

public class SubmitPracticeAnswerBean {


    private int error_code;
    private String message;
    private DataBean data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The four references are set one at a time, so any mix of them may be null after
         * deserialising or manual filling.
         */
        private MyTopBean my_top;
        private LogBean log;
        private ButtonBean button;
        private SkillBean skill;

        public MyTopBean getMy_top() {
            return my_top;
        }

        public void setMy_top(MyTopBean my_top) {
            this.my_top = my_top;
        }

        public LogBean getLog() {
            return log;
        }

        public void setLog(LogBean log) {
            this.log = log;
        }

        public ButtonBean getButton() {
            return button;
        }

        public void setButton(ButtonBean button) {
            this.button = button;
        }

        public SkillBean getSkill() {
            return skill;
        }

        public void setSkill(SkillBean skill) {
            this.skill = skill;
        }

        public static class MyTopBean {

            /**
             * score and time in MyTopBean both default to 0. Neither is compared with
             * LogBean.score by this class.
             */
            private int score;
            private int time;

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }

        public static class LogBean {

            /**
             * LogBean keeps an int score and a score_txt string side by side. Nothing formats the
             * number into the text, so both must be set to stay consistent.
             */
            private int log_id;
            private String score_txt;
            private int score;

            public int getLog_id() {
                return log_id;
            }

            public void setLog_id(int log_id) {
                this.log_id = log_id;
            }

            public String getScore_txt() {
                return score_txt;
            }

            public void setScore_txt(String score_txt) {
                this.score_txt = score_txt;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }

        public static class ButtonBean {

            /**
             * log_detail_btn and to_study_btn are int flags with no title fields here, unlike the
             * ButtonBean in StudyDetailReviewBean. Code shared between the two types cannot rely
             * on titles being present.
             */
            private int log_detail_btn;
            private int to_study_btn;

            public int getLog_detail_btn() {
                return log_detail_btn;
            }

            public void setLog_detail_btn(int log_detail_btn) {
                this.log_detail_btn = log_detail_btn;
            }

            public int getTo_study_btn() {
                return to_study_btn;
            }

            public void setTo_study_btn(int to_study_btn) {
                this.to_study_btn = to_study_btn;
            }
        }

        public static class SkillBean {
            /**
             * The ids here carry a speech_ prefix, unlike the skill_check_id and skill_id getters
             * in the review beans. Code handling both types must call different getter names.
             */
            private int  speech_skill_check_id;
            private int  speech_skill_id;
            /**
             * keyword_title and answer_keyword_json are String lists returned by reference, and
             * either may be null when unset.
             */
            private List<String>  keyword_title;
            private List<String>  answer_keyword_json;

            public int getSpeech_skill_check_id() {
                return speech_skill_check_id;
            }

            public void setSpeech_skill_check_id(int speech_skill_check_id) {
                this.speech_skill_check_id = speech_skill_check_id;
            }

            public int getSpeech_skill_id() {
                return speech_skill_id;
            }

            public void setSpeech_skill_id(int speech_skill_id) {
                this.speech_skill_id = speech_skill_id;
            }

            public List<String> getKeyword_title() {
                return keyword_title;
            }

            public void setKeyword_title(List<String> keyword_title) {
                this.keyword_title = keyword_title;
            }

            public List<String> getAnswer_keyword_json() {
                return answer_keyword_json;
            }

            public void setAnswer_keyword_json(List<String> answer_keyword_json) {
                this.answer_keyword_json = answer_keyword_json;
            }
        }
    }
}
