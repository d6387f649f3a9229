/*
 * Holds a task's course list as a BaseBean payload of TaskCourse entries. Each entry has an id,
 * status, type and start value, plus one attached file's name, extension and path.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TaskCourseBean extends BaseBean<List<TaskCourseBean.TaskCourse>> {
    public static class TaskCourse {
        public int id;
        public String title;
        public String status;
        public String type;
        public ContentsBean contents;
        public int start;

        public static class ContentsBean {
            public String name;
            public String ext;
            public String file;
        }
    }
}
