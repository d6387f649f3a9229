/*
 * The outer class has no fields, and only its nested TopicBean holds a title.
 */
package com.syvovan.benteng.https.entity;

/**
 * Topics shown by TopicListViewAdapter.
 */
public class TopicListBean {

    public static class TopicBean {
        private String title;

        public String getTitle() { return title; }
    }
}
