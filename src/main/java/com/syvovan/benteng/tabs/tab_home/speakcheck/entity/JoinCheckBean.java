/*
 * Holds one check response: a top-level error_code and message, plus a nested DataBean with the
 * check's texts, counts, score thresholds, time windows and attempt counters. Values go in through
 * setters and come back out through getters unchanged, with no validation or conversion. A getter
 * for a field that was never set returns the Java default: 0 for numbers and null for strings and
 * data. The outer object and DataBean share no state except the data reference.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

public class JoinCheckBean {

    /**
     * Because error_code is a primitive int, an unset code reads as 0, so a caller cannot tell a
     * real 0 from a missing value.
     */
    private int error_code;
    private String message;
    /**
     * data stays null until setData runs, so any chain such as getData().getTitle() needs a null
     * check at the first step.
     */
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

    /**
     * Each getter returns its own field and each setter overwrites only that field. No member
     * derives or checks one value against another, so nothing here ensures, for example, that
     * exam_etime is later than exam_stime.
     */
    public static class DataBean {

        private int id;
        /**
         * created_at, updated_at and deleted_at are int, while the exam windows below are long.
         * These three fields therefore hold at most 2147483647, and a larger value cannot be
         * stored in them.
         */
        private int created_at;
        private int updated_at;
        private int deleted_at;
        private String title;
        private String questionnaire_title;
        private String questionnaire_url;
        private String cover_pic_url;
        private String description;
        /**
         * The counts and passing scores are unrelated ints. Nothing here compares a score with its
         * passing threshold or question_num with exam_num, and a negative value is stored as
         * given.
         */
        private int question_num;
        private int practice_num;
        private int practice_passing_score;
        private int exam_num;
        private int exam_passing_score;
        private int exam_time;
        /**
         * keyword_percentage has no range check, so a value such as 150 is stored and returned
         * unchanged.
         */
        private int keyword_percentage;
        /**
         * Both start/end pairs, exam_stime/exam_etime and makeup_exam_stime/makeup_exam_etime, are
         * kept as raw long numbers. Any formatting or comparison with a clock happens outside this
         * class.
         */
        private long exam_stime;
        private long exam_etime;
        /**
         * status and btn_status are plain ints whose values are not interpreted anywhere in this
         * class.
         */
        private int status;
        private long makeup_exam_stime;
        private long makeup_exam_etime;
        private int makeup_exam_num;
        private int study_passing_score;
        private int study_num;
        /**
         * research is kept as a raw String and is not parsed here.
         */
        private String research;
        private int btn_status;
        /**
         * use_exam_num and use_makeup_exam_num sit beside exam_num and makeup_exam_num, but no
         * method subtracts one from the other. A difference such as exam_num 3 minus use_exam_num
         * 1 giving 2 has to be computed by the caller.
         */
        private int use_exam_num;
        private int use_makeup_exam_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public int getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(int deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQuestionnaire_title() {
            return questionnaire_title;
        }

        public void setQuestionnaire_title(String questionnaire_title) {
            this.questionnaire_title = questionnaire_title;
        }

        public String getQuestionnaire_url() {
            return questionnaire_url;
        }

        public void setQuestionnaire_url(String questionnaire_url) {
            this.questionnaire_url = questionnaire_url;
        }

        public String getCover_pic_url() {
            return cover_pic_url;
        }

        public void setCover_pic_url(String cover_pic_url) {
            this.cover_pic_url = cover_pic_url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getQuestion_num() {
            return question_num;
        }

        public void setQuestion_num(int question_num) {
            this.question_num = question_num;
        }

        public int getPractice_num() {
            return practice_num;
        }

        public void setPractice_num(int practice_num) {
            this.practice_num = practice_num;
        }

        public int getPractice_passing_score() {
            return practice_passing_score;
        }

        public void setPractice_passing_score(int practice_passing_score) {
            this.practice_passing_score = practice_passing_score;
        }

        public int getExam_num() {
            return exam_num;
        }

        public void setExam_num(int exam_num) {
            this.exam_num = exam_num;
        }

        public int getExam_passing_score() {
            return exam_passing_score;
        }

        public void setExam_passing_score(int exam_passing_score) {
            this.exam_passing_score = exam_passing_score;
        }

        public int getExam_time() {
            return exam_time;
        }

        public void setExam_time(int exam_time) {
            this.exam_time = exam_time;
        }

        public long getExam_stime() {
            return exam_stime;
        }

        public void setExam_stime(long exam_stime) {
            this.exam_stime = exam_stime;
        }

        public long getExam_etime() {
            return exam_etime;
        }

        public void setExam_etime(long exam_etime) {
            this.exam_etime = exam_etime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getMakeup_exam_stime() {
            return makeup_exam_stime;
        }

        public void setMakeup_exam_stime(long makeup_exam_stime) {
            this.makeup_exam_stime = makeup_exam_stime;
        }

        public long getMakeup_exam_etime() {
            return makeup_exam_etime;
        }

        public void setMakeup_exam_etime(long makeup_exam_etime) {
            this.makeup_exam_etime = makeup_exam_etime;
        }

        public int getMakeup_exam_num() {
            return makeup_exam_num;
        }

        public void setMakeup_exam_num(int makeup_exam_num) {
            this.makeup_exam_num = makeup_exam_num;
        }

        public int getStudy_num() {
            return study_num;
        }

        public void setStudy_num(int study_num) {
            this.study_num = study_num;
        }

        public int getStudy_passing_score() {
            return study_passing_score;
        }

        public void setStudy_passing_score(int study_passing_score) {
            this.study_passing_score = study_passing_score;
        }

        public int getKeyword_percentage() {
            return keyword_percentage;
        }

        public void setKeyword_percentage(int keyword_percentage) {
            this.keyword_percentage = keyword_percentage;
        }

        public String getResearch() {
            return research;
        }

        public void setResearch(String research) {
            this.research = research;
        }

        public int getUse_exam_num() {
            return use_exam_num;
        }

        public void setUse_exam_num(int use_exam_num) {
            this.use_exam_num = use_exam_num;
        }

        public int getUse_makeup_exam_num() {
            return use_makeup_exam_num;
        }

        public void setUse_makeup_exam_num(int use_makeup_exam_num) {
            this.use_makeup_exam_num = use_makeup_exam_num;
        }

        public int getBtn_status() {
            return btn_status;
        }

        public void setBtn_status(int btn_status) {
            this.btn_status = btn_status;
        }
    }
}
