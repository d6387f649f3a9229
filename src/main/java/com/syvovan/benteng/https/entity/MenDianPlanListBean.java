/*
 * Models a list reply of plans in which each DataBean carries an int id, a title, a picture
 * string, start, end and creation times as text, an int end flag, and user and course totals. The
 * user total is an int, but course_sum is a String, so the two are handled differently by callers.
 * Accessors store and return values unchanged, and the ints default to 0 when unset.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class MenDianPlanListBean extends BaseBean<List<MenDianPlanListBean.DataBean>> {

    public static class DataBean {

        private int id;
        private String title;
        private String plan_pic;
        /**
         * Times stay as received strings; comparing or formatting them needs parsing first.
         */
        private String starttime;
        private String endtime;
        private String createdTime;
        /**
         * An integer value, separate from the endtime string, that reads 0 when unset.
         */
        private int end;
        private int user_sum;
        /**
         * Held as text unlike user_sum, so adding the two needs Integer.parseInt on this value,
         * which throws on null.
         */
        private String course_sum;
        private String status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPlan_pic() {
            return plan_pic;
        }

        public void setPlan_pic(String plan_pic) {
            this.plan_pic = plan_pic;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getUser_sum() {
            return user_sum;
        }

        public void setUser_sum(int user_sum) {
            this.user_sum = user_sum;
        }

        public String getCourse_sum() {
            return course_sum;
        }

        public void setCourse_sum(String course_sum) {
            this.course_sum = course_sum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
