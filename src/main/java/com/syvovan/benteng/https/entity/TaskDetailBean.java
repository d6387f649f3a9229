/*
 * Holds one task's detail as a BaseBean payload: its dates, counts and status, plus a list of
 * courses, each with progress figures and nested child courses.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TaskDetailBean extends BaseBean<TaskDetailBean.TaskDetail> {
    public static class TaskDetail {
        public String title;
        public String plan_pic;
        public String starttime;
        public String endtime;
        public String createdTime;
        public int end;
        public int user_sum;
        public int course_sum;
        public String status;
        public int id;
        public List<CoursListBean> cours_list;

        public static class CoursListBean {
            public String status_zh;
            public String title;
            public int finish_num;
            public int task_num;
            public int jindu;
            public String course_status;
            public int giveCredit;
            public String id;
            public String finishtime;
            /**
             * Reuses TaskCourseBean's entry type, so any change to that class also changes these
             * child entries.
             */
            public List<TaskCourseBean.TaskCourse> childCourse;
            /**
             * Starts as false for every new entry unless it is set after creation.
             */
            public boolean isUnfold = false;

        }
    }


}
