/*
 * Holds a task list as a BaseBean payload of TaskBean entries, each with dates, counts and status.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TaskListBean extends BaseBean<List<TaskListBean.TaskBean>> {
    /**
     * Declared as an inner class rather than a static one, so every TaskBean instance is tied to
     * an enclosing TaskListBean.
     */
    public class TaskBean {
        public String id;
        public String title;
        public String plan_pic;
        public String starttime;
        public String endtime;
        public String createdTime;
        public int user_sum;
        public String course_sum;
        public String status;

        @Override
        public String toString() {
            // Prints every field by name and quotes the string fields; user_sum is not quoted.
            return "TaskBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", plan_pic='" + plan_pic + '\'' +
                    ", starttime='" + starttime + '\'' +
                    ", endtime='" + endtime + '\'' +
                    ", createdTime='" + createdTime + '\'' +
                    ", user_sum=" + user_sum +
                    ", course_sum='" + course_sum + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
