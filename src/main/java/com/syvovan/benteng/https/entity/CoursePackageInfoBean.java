/*
 * The payload Data holds one list of Course entries, each pairing a course id with its finish
 * status, both as strings.
 */
package com.syvovan.benteng.https.entity;

import java.util.ArrayList;

/**
 * The courses of a course package with each one's finish status.
 */
public class CoursePackageInfoBean extends BaseBean<CoursePackageInfoBean.Data> {

    public static class Data {
        private ArrayList<Course> course;

        public ArrayList<Course> getCourse() { return course; }
    }

    /**
     * Declared beside Data rather than inside it, though only Data refers to it.
     */
    public static class Course {
        private String course_id;
        private String finish_status;

        public String getCourse_id() { return course_id; }
        public String getFinish_status() { return finish_status; }
    }
}
