/*
 * Holds a study-review response: error_code and message, then a DataBean with a ButtonBean of
 * button flags and titles and a SkillBean with item text, recorded-answer audio, a pass flag and
 * keyword lists. A nested value is reached through a chain such as
 * getData().getSkill().getTitle(). Every link in that chain is null until its setter has run, so
 * callers must check each level. No method here transforms or checks data.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

public class StudyDetailReviewBean {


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
         * button and skill are separate references, so either one can be null while the other is
         * set.
         */
        private ButtonBean button;
        private SkillBean skill;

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

        public static class SkillBean {

            private String title;
            private String content_nofill;
            private String answer_voice_url;
            /**
             * answer_voice_time is an int with no unit fixed by this class. 0 is both its default
             * and a value that may be stored.
             */
            private int answer_voice_time;
            /**
             * is_pass and is_keyword_bold are ints, not booleans. The bean keeps whatever number
             * it is given and never turns it into true or false.
             */
            private int is_pass;
            private int is_keyword_bold;
            /**
             * log_id, skill_check_id and skill_id are three independent ids. Setting one does not
             * affect the others, and each reads 0 when unset.
             */
            private int log_id;
            private int  skill_check_id;
            private int  skill_id;
            /**
             * keyword_title, red_pos_json and answer_keyword_json are separate lists, and no
             * length relation between them is enforced. red_pos_json holds Integers while the
             * other two hold Strings. Each getter returns the stored list object itself, not a
             * copy.
             */
            private List<String>  keyword_title;
            private List<Integer>  red_pos_json;
            private List<String>  answer_keyword_json;

            public int getSkill_check_id() {
                return skill_check_id;
            }

            public void setSkill_check_id(int skill_check_id) {
                this.skill_check_id = skill_check_id;
            }

            public int getSkill_id() {
                return skill_id;
            }

            public void setSkill_id(int skill_id) {
                this.skill_id = skill_id;
            }

            public int getLog_id() {
                return log_id;
            }

            public void setLog_id(int log_id) {
                this.log_id = log_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent_nofill() {
                return content_nofill;
            }

            public void setContent_nofill(String content_nofill) {
                this.content_nofill = content_nofill;
            }

            public String getAnswer_voice_url() {
                return answer_voice_url;
            }

            public void setAnswer_voice_url(String answer_voice_url) {
                this.answer_voice_url = answer_voice_url;
            }

            public int getAnswer_voice_time() {
                return answer_voice_time;
            }

            public void setAnswer_voice_time(int answer_voice_time) {
                this.answer_voice_time = answer_voice_time;
            }

            public int getIs_pass() {
                return is_pass;
            }

            public void setIs_pass(int is_pass) {
                this.is_pass = is_pass;
            }

            public int getIs_keyword_bold() {
                return is_keyword_bold;
            }

            public void setIs_keyword_bold(int is_keyword_bold) {
                this.is_keyword_bold = is_keyword_bold;
            }

            public List<String> getKeyword_title() {
                return keyword_title;
            }

            public void setKeyword_title(List<String> keyword_title) {
                this.keyword_title = keyword_title;
            }

            public List<Integer> getRed_pos_json() {
                return red_pos_json;
            }

            public void setRed_pos_json(List<Integer> red_pos_json) {
                this.red_pos_json = red_pos_json;
            }

            public List<String> getAnswer_keyword_json() {
                return answer_keyword_json;
            }

            public void setAnswer_keyword_json(List<String> answer_keyword_json) {
                this.answer_keyword_json = answer_keyword_json;
            }
        }

        public static class ButtonBean {

            /**
             * Each int flag has a matching title string, but the bean does not tie a flag to its
             * title. A title can therefore be present while its flag is 0, and the reverse is also
             * possible.
             */
            private int to_study_btn;
            private int continue_practise_btn;
            private String to_study_btn_title;
            private String continue_practise_btn_title;

            public int getTo_study_btn() {
                return to_study_btn;
            }

            public void setTo_study_btn(int to_study_btn) {
                this.to_study_btn = to_study_btn;
            }

            public int getContinue_practise_btn() {
                return continue_practise_btn;
            }

            public void setContinue_practise_btn(int continue_practise_btn) {
                this.continue_practise_btn = continue_practise_btn;
            }

            public String getTo_study_btn_title() {
                return to_study_btn_title;
            }

            public void setTo_study_btn_title(String to_study_btn_title) {
                this.to_study_btn_title = to_study_btn_title;
            }

            public String getContinue_practise_btn_title() {
                return continue_practise_btn_title;
            }

            public void setContinue_practise_btn_title(String continue_practise_btn_title) {
                this.continue_practise_btn_title = continue_practise_btn_title;
            }
        }
    }
}
