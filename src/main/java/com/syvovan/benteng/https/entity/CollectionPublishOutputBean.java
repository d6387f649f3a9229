/*
 * Reply whose data is a list of collected posts. find_type is a String, not an int, so callers
 * compare it as text. Each item carries its author's name and avatar beside the title and cover.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Find posts the user has collected.
 */
public class CollectionPublishOutputBean extends BaseBean<List<CollectionPublishOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String find_type;
        private String title;
        private String cover;
        private String truename;
        private String head_img;

        public int getId() { return id; }
        public String getFind_type() { return find_type; }
        public String getTitle() { return title; }
        public String getCover() { return cover; }
        public String getTruename() { return truename; }
        public String getHead_img() { return head_img; }
    }
}
