/*
 * Each row gives a userid, a name and a content string, and userid is a String, so compare it with
 * equals and never with ==.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Contacts of the through-train chat list.
 */
public class ThroughTrainOutputBean extends BaseBean<List<ThroughTrainOutputBean.DataBean>> {

    public static class DataBean {
        private String userid;
        private String name;
        private String content;

        public String getUserid() { return userid; }
        public String getName() { return name; }
        public String getContent() { return content; }
    }
}
