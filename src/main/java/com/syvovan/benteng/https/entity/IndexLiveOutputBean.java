/*
 * Wraps the home page's live courses as a list payload; each entry keeps an int id for lookups and
 * strings for title, cover and time, with no setters.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Live courses on the home page.
 */
public class IndexLiveOutputBean extends BaseBean<List<IndexLiveOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String title;
        private String cover;
        private String time;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getCover() { return cover; }
        public String getTime() { return time; }
    }
}
