/*
 * Reply whose data is one chat partner: name and avatar, an organisation object, a list of posts
 * and an int do-not-disturb flag. org and post read null when absent.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Profile of a one-to-one chat partner with posts and the do-not-disturb flag.
 */
public class ChatSingleBean extends BaseBean<ChatSingleBean.DataBean> {

    public static class DataBean {
        private String head_img;
        private String truename;
        private OrgBean org;
        private List<PostBean> post;
        private int singleNodisturb;

        public String getHead_img() { return head_img; }
        public String getTruename() { return truename; }
        public OrgBean getOrg() { return org; }
        public List<PostBean> getPost() { return post; }
        public int getSingleNodisturb() { return singleNodisturb; }

        public static class OrgBean {
            private String name;

            public String getName() { return name; }
        }

        /**
         * Each post has a name and an int is_rz flag, and a partner can hold several posts.
         */
        public static class PostBean {
            private String name;
            private int is_rz;

            public String getName() { return name; }
            public int getIs_rz() { return is_rz; }
        }
    }
}
