/*
 * Assembles a profile. Name, avatar, text, a credit value and a like count are strings; the fan
 * count and two flags are ints. It also holds an organisation object and lists of posts and
 * medals.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A user's find-tab profile with posts and medals.
 */
public class FindMineOutputBean extends BaseBean<FindMineOutputBean.DataBean> {

    public static class DataBean {
        private String head_img;
        private String truename;
        private String content;
        private String givecredit;
        /**
         * goog_num keeps its spelling, and the getter is getGoog_num.
         */
        private String goog_num;
        private int fans_num;
        /**
         * is_fans is an int here, while FansListBean keeps the same flag as a string.
         */
        private int is_fans;
        private int is_black;
        /**
         * org may be null, so getOrg().getName() needs a null check first.
         */
        private OrgBean org;
        private List<PostBean> post;
        private List<MedalListBean> medal_list;

        public String getHead_img() { return head_img; }
        public String getTruename() { return truename; }
        public String getContent() { return content; }
        public String getGivecredit() { return givecredit; }
        public String getGoog_num() { return goog_num; }
        public int getFans_num() { return fans_num; }
        public int getIs_fans() { return is_fans; }
        public int getIs_black() { return is_black; }
        public OrgBean getOrg() { return org; }
        public List<PostBean> getPost() { return post; }
        public List<MedalListBean> getMedal_list() { return medal_list; }

        public static class OrgBean {
            private String name;

            public String getName() { return name; }
        }

        /**
         * Each post entry has a name and an int is_rz flag.
         */
        public static class PostBean {
            private String name;
            private int is_rz;

            public String getName() { return name; }
            public int getIs_rz() { return is_rz; }
        }

        /**
         * level is an int and defaults to 0 when absent.
         */
        public static class MedalListBean {
            private String pic;
            private int level;
            private String content;

            public String getPic() { return pic; }
            public int getLevel() { return level; }
            public String getContent() { return content; }
        }
    }
}
