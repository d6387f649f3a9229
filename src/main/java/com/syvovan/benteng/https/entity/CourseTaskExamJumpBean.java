/*
 * Reply that carries an error code, a message, and a data object holding a result id, a URL and an
 * integer is_jump flag.
 */
package com.syvovan.benteng.https.entity;

public class CourseTaskExamJumpBean {
    public int error_code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int result_list_id;
        public String url;
        public int is_jump;
    }
}
