/*
 * Wraps one department's members as a list payload, each member with a truename, a post and a
 * head_img path, all read-only strings.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Members of one department.
 */
public class OrgContactsDetailOutputBean extends BaseBean<List<OrgContactsDetailOutputBean.DataBean>> {

    public static class DataBean {
        private String truename;
        private String post;
        private String head_img;

        public String getTruename() { return truename; }
        public String getPost() { return post; }
        public String getHead_img() { return head_img; }
    }
}
