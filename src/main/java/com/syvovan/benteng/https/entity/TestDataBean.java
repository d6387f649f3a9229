/*
 * Adds error_code and message beside the envelope from BaseBean, so both pairs must be inspected
 * before data is trusted to be present.
 */
package com.syvovan.benteng.https.entity;

/**
 * An exam's details; either envelope (code/msg or error_code/message) may carry the error.
 */
public class TestDataBean extends BaseBean<TestDataBean.DataBean> {
    /**
     * error_code reads 0 whenever that key is absent, so a reply that uses only the other envelope
     * also shows 0 here.
     */
    private int error_code;
    private String message;

    public int getError_code() { return error_code; }
    public String getMessage() { return message; }

    public static class DataBean {
        /**
         * The key is spelled testpapei_name, and the field must keep that spelling to be filled.
         */
        private String testpapei_name;
        private String content;
        private String description;
        private String rule;
        /**
         * time and end are ints that read 0 when missing, whereas finish_num, max_score and
         * page_num below are strings that stay null.
         */
        private int time;
        private int end;
        private int test_num;
        private int is_view;
        private int is_test;
        private String finish_num;
        private String max_score;
        private String page_num;

        public String getTestpapei_name() { return testpapei_name; }
        public String getContent() { return content; }
        public String getDescription() { return description; }
        public String getRule() { return rule; }
        public int getTime() { return time; }
        public int getEnd() { return end; }
        public int getTest_num() { return test_num; }
        public int getIs_view() { return is_view; }
        public int getIs_test() { return is_test; }
        public String getFinish_num() { return finish_num; }
        public String getMax_score() { return max_score; }
        public String getPage_num() { return page_num; }
    }
}
