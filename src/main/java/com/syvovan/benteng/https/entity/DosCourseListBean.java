/*
 * Course-list reply with public fields and no accessors. Its counts are strings with no defaults,
 * so unset ones are null, while course_finish_status alone is an int that defaults to 0.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class DosCourseListBean {

    public int error_code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String cover;
        public String summary;
        public String giveCredit;
        public String mold;
        public String createdTime;
        public String good_num;
        public String review_num;
        public String finish_num;
        public String task_num;
        public int course_finish_status;
        public String user_finish_num;
        public String status;
    }
}
