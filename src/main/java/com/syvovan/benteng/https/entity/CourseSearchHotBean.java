/*
 * The payload is a list of entries, each with a title, the two int flags is_hot and is_new, and
 * the two int ids module_id and business_id.
 */
package com.syvovan.benteng.https.entity;

import java.util.ArrayList;

/**
 * Hot search entries; module_id 6000 is a course, 6002 a package.
 */
public class CourseSearchHotBean extends BaseBean<ArrayList<CourseSearchHotBean.Data>> {

    public static class Data {
        private String title;
        private int is_hot;
        private int is_new;
        /**
         * Any value other than the two listed has no meaning given here, and an absent field reads
         * as 0.
         */
        private int module_id;
        private int business_id;

        public String getTitle() { return title; }
        public int getIs_hot() { return is_hot; }
        public int getIs_new() { return is_new; }
        public int getModule_id() { return module_id; }
        public int getBusiness_id() { return business_id; }
    }
}
