/*
 * Models the recommended-course reply directly, without BaseBean: an int error_code, a message and
 * an ArrayList of Data entries. Each entry has an int id and course_finish_status, plus strings
 * for title, cover, giveCredit, createdTime and the finish, good and review counts.
 */
package com.syvovan.benteng.https.entity;

import java.util.ArrayList;

/**
 * Courses recommended beside a course.
 */
public class RecommendCourseListBean {
    private int error_code;
    private String message;
    private ArrayList<Data> data;

    public int getError_code() { return error_code; }
    public String getMessage() { return message; }
    public ArrayList<Data> getData() { return data; }

    public static class Data {
        private int id;
        private String title;
        private String cover;
        private String giveCredit;
        private String createdTime;
        /**
         * The three counts are strings, so summing or sorting them needs parsing first, with a
         * guard for null.
         */
        private String finish_num;
        private String good_num;
        private String review_num;
        private int course_finish_status;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getCover() { return cover; }
        public String getGiveCredit() { return giveCredit; }
        public String getCreatedTime() { return createdTime; }
        public String getFinish_num() { return finish_num; }
        public String getGood_num() { return good_num; }
        public String getReview_num() { return review_num; }
        public int getCourse_finish_status() { return course_finish_status; }
    }
}
