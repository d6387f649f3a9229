/*
 * Wraps the home page's online tasks as a list payload, each with an int id and plan_type, a
 * title, a plan_pic path, and start and end times.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Online tasks on the home page.
 */
public class IndexTaskOutputBean extends BaseBean<List<IndexTaskOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String title;
        private int plan_type;
        private String plan_pic;
        /**
         * The start and end times stay strings, so ordering or range checks must parse them first.
         */
        private String starttime;
        private String endtime;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public int getPlan_type() { return plan_type; }
        public String getPlan_pic() { return plan_pic; }
        public String getStarttime() { return starttime; }
        public String getEndtime() { return endtime; }
    }
}
