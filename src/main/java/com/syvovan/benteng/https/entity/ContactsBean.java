/*
 * The payload is a list of departments, and each one carries its own list of members, so a view
 * walks two levels: first the department, then its userlist.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Departments of the address book with their members.
 */
public class ContactsBean extends BaseBean<List<ContactsBean.DataBean>> {

    public static class DataBean {
        private String orgid;
        private String name;
        private String first_orgname;
        /**
         * Null when never set, so check it before iterating a department's members.
         */
        private List<UserlistBean> userlist;

        public String getOrgid() { return orgid; }
        public String getName() { return name; }
        public String getFirst_orgname() { return first_orgname; }
        public List<UserlistBean> getUserlist() { return userlist; }

        /**
         * Static, so it can be created without an enclosing DataBean.
         */
        public static class UserlistBean {
            private String truename;
            private String post;
            private String head_img;

            public String getTruename() { return truename; }
            public String getPost() { return post; }
            public String getHead_img() { return head_img; }
        }
    }
}
