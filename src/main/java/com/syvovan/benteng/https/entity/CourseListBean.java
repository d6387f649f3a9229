/*
 * Models a course-list reply in which each DataBean describes one course through plain getters and
 * setters. Unlike CourseBean.DataBean, its good, review and finish counts are strings that start
 * as "0". The task count, user finish count and course_finish_status are ints that default to 0.
 * Nothing here computes or validates values, so any progress shown from these fields is worked out
 * by the caller.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class CourseListBean extends BaseBean<List<CourseListBean.DataBean>> {
    public static class DataBean {

        private String id;
        private String title;
        private String cover;
        private String summary;
        private String giveCredit;
        private String mold;
        private String createdTime;
        /**
         * These string counts start as "0" rather than null, so an object whose setters were never
         * called still shows 0 and parses cleanly with Integer.parseInt. A setter passed null
         * still replaces the default.
         */
        private String good_num = "0";
        private String review_num = "0";
        private String finish_num = "0";
        /**
         * Held as ints, unlike the string counts above, so they can be compared directly, for
         * example a user_finish_num of 3 against a task_num of 5, without parsing.
         */
        private int task_num;
        /**
         * Integer status code that defaults to 0 when unset.
         */
        private int course_finish_status;
        private int user_finish_num;
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCourse_finish_status() {
            return course_finish_status;
        }

        public void setCourse_finish_status(int course_finish_status) {
            this.course_finish_status = course_finish_status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getGiveCredit() {
            return giveCredit;
        }

        public void setGiveCredit(String giveCredit) {
            this.giveCredit = giveCredit;
        }

        public String getMold() {
            return mold;
        }

        public void setMold(String mold) {
            this.mold = mold;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getGood_num() {
            return good_num;
        }

        public void setGood_num(String good_num) {
            this.good_num = good_num;
        }

        public String getReview_num() {
            return review_num;
        }

        public void setReview_num(String review_num) {
            this.review_num = review_num;
        }

        public String getFinish_num() {
            return finish_num;
        }

        public void setFinish_num(String finish_num) {
            this.finish_num = finish_num;
        }

        public int getTask_num() {
            return task_num;
        }

        public void setTask_num(int task_num) {
            this.task_num = task_num;
        }

        public int getUser_finish_num() {
            return user_finish_num;
        }

        public void setUser_finish_num(int user_finish_num) {
            this.user_finish_num = user_finish_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
