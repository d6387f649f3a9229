/*
 * Describes a reply about one test. The status code and message are declared here directly instead
 * of being inherited from BaseBean, and data is a single object rather than a list. DataBean holds
 * the test's settings and counters as ints and strings, each behind a plain getter and setter.
 * Since every numeric field is an int, an unset value reads as 0 and cannot be told apart from a
 * real zero. The misspelt names such as testpapei_name and intergral are the names the accessors
 * use, so they must be kept as they are.
 */
package com.syvovan.benteng.https.entity;

public class CourseTestInfoOutputBean {

    /**
     * The reply's status code defaults to 0 until it is set.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setData is called, so callers check it before reading any test field.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Per-test data whose accessors apply no conversion or bounds checks.
     */
    public static class DataBean {
        private int finish_num;
        private String content;
        /**
         * An int with no unit given anywhere in this class; whoever displays it has to know the
         * unit.
         */
        private int time;
        /**
         * The is_ and end fields are integer flags rather than booleans, so callers compare them
         * with numbers.
         */
        private int is_view;
        private String rule;
        private int test_num;
        private int end;
        private String testpapei_name;
        private int page_num;
        /**
         * Held as an int, so it cannot store a fractional maximum score.
         */
        private int max_score;
        private String description;
        private int testpapper_id;
        private int is_test;
        /**
         * These two fields belong to the repeat-test-card setting and, like the other ints, read 0
         * when unset.
         */
        private int repeat_test_card_intergral;
        private int is_repeat_test_card;

        public int getFinish_num() {
            return finish_num;
        }

        public void setFinish_num(int finish_num) {
            this.finish_num = finish_num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getIs_view() {
            return is_view;
        }

        public void setIs_view(int is_view) {
            this.is_view = is_view;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public int getTest_num() {
            return test_num;
        }

        public void setTest_num(int test_num) {
            this.test_num = test_num;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public String getTestpapei_name() {
            return testpapei_name;
        }

        public void setTestpapei_name(String testpapei_name) {
            this.testpapei_name = testpapei_name;
        }

        public int getPage_num() {
            return page_num;
        }

        public void setPage_num(int page_num) {
            this.page_num = page_num;
        }

        public int getMax_score() {
            return max_score;
        }

        public void setMax_score(int max_score) {
            this.max_score = max_score;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getTestpapper_id() {
            return testpapper_id;
        }

        public void setTestpapper_id(int testpapper_id) {
            this.testpapper_id = testpapper_id;
        }

        public int getIs_test() {
            return is_test;
        }

        public void setIs_test(int is_test) {
            this.is_test = is_test;
        }

        public int getRepeat_test_card_intergral() {
            return repeat_test_card_intergral;
        }

        public void setRepeat_test_card_intergral(int repeat_test_card_intergral) {
            this.repeat_test_card_intergral = repeat_test_card_intergral;
        }

        public int getIs_repeat_test_card() {
            return is_repeat_test_card;
        }

        public void setIs_repeat_test_card(int is_repeat_test_card) {
            this.is_repeat_test_card = is_repeat_test_card;
        }
    }
}
