/*
 * Wraps the joinable topic types as a list payload; each type has an int id to select it by, plus
 * pic and title strings.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Topic types a post can join.
 */
public class JoinTopicsOutputBean extends BaseBean<List<JoinTopicsOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String pic;
        private String title;

        public int getId() { return id; }
        public String getPic() { return pic; }
        public String getTitle() { return title; }
    }
}
