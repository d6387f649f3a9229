/*
 * Holds its own error_code, message and data instead of extending BaseBean. Data keeps both a
 * course list and a directory list, and its type field tells which one applies.
 */
package com.syvovan.benteng.https.entity;

import java.util.ArrayList;

/**
 * A course directory: type 1 is a folder of courses, 2 a folder of sub-directories.
 */
public class DosBaseInfoBean {
    private int error_code;
    private String message;
    private Data data;

    public int getError_code() { return error_code; }
    public String getMessage() { return message; }
    public Data getData() { return data; }

    public static class Data {
        private int type;
        private String title;
        private int is_single;
        private String course_id;
        private ArrayList<Course_list> course_list;
        /**
         * Either list may be null when the reply leaves it out, so read the one matching type and
         * null-check it.
         */
        private ArrayList<Directory_list> directory_list;

        public int getType() { return type; }
        public String getTitle() { return title; }
        public int getIs_single() { return is_single; }
        public String getCourse_id() { return course_id; }
        public ArrayList<Course_list> getCourse_list() { return course_list; }
        public ArrayList<Directory_list> getDirectory_list() { return directory_list; }
    }

    /**
     * Uses public fields without getters, unlike the other nested classes, and holds the id and
     * the counters as strings.
     */
    public static class Course_list {
        public String id;
        public String title;
        public String cover;
        public String giveCredit;
        public String createdTime;
        public String finish_num;
        public String good_num;
        public String review_num;
        public int course_finish_status;
    }

    public static class Directory_list {
        private int id;
        private String title;
        /**
         * Starts false and changes only through setOpen.
         */
        private boolean open;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public boolean isOpen() { return open; }
        public void setOpen(boolean open) { this.open = open; }
    }
}
