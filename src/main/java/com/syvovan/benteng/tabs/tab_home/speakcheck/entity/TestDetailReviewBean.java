/*
 * Holds a test-review response: error_code and message, then a DataBean that contains only a
 * SkillBean. That SkillBean carries ids, item text, answer audio, an exam video link and keyword
 * lists. It differs from the study-review shape by having no button part and an extra
 * exam_video_url. Values are stored and returned unchanged, and each nested level is null until
 * set.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

public class TestDetailReviewBean {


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
         * skill is the only member of DataBean, so getData().getSkill() is the single path to
         * every value below, and either step can be null.
         */
        private SkillBean skill;

        public SkillBean getSkill() {
            return skill;
        }

        public void setSkill(SkillBean skill) {
            this.skill = skill;
        }

        public static class SkillBean {
            /**
             * skill_check_id, skill_id and log_id are separate int ids. Each reads 0 if never set,
             * which is indistinguishable from a stored 0.
             */
            private int skill_check_id;
            private int skill_id;
            private int  log_id;
            private String title;
            private String content_nofill;
            private String answer_voice_url;
            /**
             * answer_voice_time is an int with no unit fixed here, and answer_voice_url is stored
             * independently of it, so a time may be present without a URL.
             */
            private int answer_voice_time;
            /**
             * exam_video_url exists only in this type's SkillBean, so code shared with
             * StudyDetailReviewBean cannot expect it there.
             */
            private String exam_video_url;
            /**
             * is_keyword_bold is an int flag that is kept as given and not converted to a boolean.
             */
            private int  is_keyword_bold;
            private List<String>  keyword_title;
            /**
             * red_pos_json holds Integers while keyword_title and answer_keyword_json hold
             * Strings. No length relation among the three lists is enforced, and each getter
             * returns the stored list itself.
             */
            private List<Integer>  red_pos_json;
            private List<String>  answer_keyword_json;

            public int getSkill_check_id() {
                return skill_check_id;
            }

            public void setSkill_check_id(int skill_check_id) {
                this.skill_check_id = skill_check_id;
            }

            public int getIs_keyword_bold() {
                return is_keyword_bold;
            }

            public void setIs_keyword_bold(int is_keyword_bold) {
                this.is_keyword_bold = is_keyword_bold;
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

            public String getExam_video_url() {
                return exam_video_url;
            }

            public void setExam_video_url(String exam_video_url) {
                this.exam_video_url = exam_video_url;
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
    }
}
