/*
 * Models the filter tree of the wrong-answer list. DataBean nests itself through children, so one
 * type serves both the top categories and their sub-categories.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck.entity;

import java.util.List;

/**
 * The two-level category filter of the wrong-answer list.
 */
public class CheckWrongFilterDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String title;
        private List<DataBean> children;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public List<DataBean> getChildren() { return children; }
    }
}
