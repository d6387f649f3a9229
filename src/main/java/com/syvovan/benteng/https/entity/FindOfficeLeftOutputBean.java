/*
 * The payload is a list of named groups. Each group holds GroupListBean entries with an int id, a
 * find_type string, a title and a cover.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Official find groups with their posts.
 */
public class FindOfficeLeftOutputBean extends BaseBean<List<FindOfficeLeftOutputBean.DataBean>> {

    public static class DataBean {
        private String name;
        /**
         * Null when never set, so check it before iterating a group's entries.
         */
        private List<GroupListBean> group_list;

        public String getName() { return name; }
        public List<GroupListBean> getGroup_list() { return group_list; }

        public static class GroupListBean {
            private int id;
            private String find_type;
            private String title;
            private String cover;

            public int getId() { return id; }
            public String getFind_type() { return find_type; }
            public String getTitle() { return title; }
            public String getCover() { return cover; }
        }
    }
}
