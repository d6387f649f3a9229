/*
 * Wraps the course tasks of one stage as a list payload. Each task has an int id, a title, a type,
 * a string status, int start and is_study values, and a ContentsBean that carries its own id, file
 * and int status.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * The course tasks of one online-task stage.
 */
public class OnLineTaskCourseDetailOutputBean extends BaseBean<List<OnLineTaskCourseDetailOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String title;
        private String type;
        private String status;
        private int start;
        private int is_study;
        private ContentsBean contents;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getType() { return type; }
        public String getStatus() { return status; }
        /**
         * The only setter, so a task's string status can be changed in place; ContentsBean's int
         * status is a separate value and stays as received.
         */
        public void setStatus(String status) { this.status = status; }
        public int getStart() { return start; }
        public int getIs_study() { return is_study; }
        public ContentsBean getContents() { return contents; }

        public static class ContentsBean {
            private int id;
            private String file;
            private int status;

            public int getId() { return id; }
            public String getFile() { return file; }
            public int getStatus() { return status; }
        }
    }
}
