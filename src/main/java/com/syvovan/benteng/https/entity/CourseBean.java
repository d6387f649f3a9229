/*
 * Models a course-list reply in which each DataBean holds one course's display data: title, cover,
 * credit, type, creation time, counts and status. Access goes through plain getters and setters
 * that store and return values unchanged, with no checks. Its fields are typed differently from
 * CourseListBean.DataBean. Here the good, review and finish counts are ints, while task_num and
 * user_finish_num are strings. It also adds a name and value pair that CourseListBean lacks.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class CourseBean extends BaseBean<List<CourseBean.DataBean>> {

    /**
     * Every getter returns its field unchanged, so unset object fields read as null and unset int
     * fields read as 0.
     */
    public static class DataBean {

        private String name;
        private String value;
        private String id;
        private String title;
        private String cover;
        /**
         * Typed as Object, so text, a number or a nested structure can all be stored here without
         * conversion; callers must check the runtime type before casting.
         */
        private Object summary;
        private String giveCredit;
        private String mold;
        private String createdTime;
        /**
         * These int counts default to 0, so a course whose count was never set looks the same as
         * one with a real count of zero.
         */
        private int good_num;
        private int review_num;
        private int finish_num;
        /**
         * These two counts are kept as text, so arithmetic on them needs parsing first, for
         * example Integer.parseInt("3") gives 3, and a null or non-numeric value makes that call
         * throw.
         */
        private String task_num;
        private String user_finish_num;
        private String status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public Object getSummary() {
            return summary;
        }

        public void setSummary(Object summary) {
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

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        public int getReview_num() {
            return review_num;
        }

        public void setReview_num(int review_num) {
            this.review_num = review_num;
        }

        public int getFinish_num() {
            return finish_num;
        }

        public void setFinish_num(int finish_num) {
            this.finish_num = finish_num;
        }

        public String getTask_num() {
            return task_num;
        }

        public void setTask_num(String task_num) {
            this.task_num = task_num;
        }

        public String getUser_finish_num() {
            return user_finish_num;
        }

        public void setUser_finish_num(String user_finish_num) {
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
