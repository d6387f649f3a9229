/*
 * Wraps the mine-tab profile as one object payload. Counters such as givecredit, point, goog_num
 * and fans_num are strings, so they display as sent but need parsing for arithmetic. Nested types
 * carry the org name, a list of post names and the medal list, in which each medal has a pic, an
 * int level and a content string.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * The mine-tab profile with counters, posts and medals.
 */
public class PersonBean extends BaseBean<PersonBean.DataBean> {

    public static class DataBean {
        private String head_img;
        private String truename;
        private String content;
        private String is_clock;
        private String givecredit;
        private String point;
        private String goog_num;
        private String fans_num;
        /**
         * Nothing in this class combines base_url with head_img or the medal pics; any joining of
         * the two is left to the caller.
         */
        private String base_url;
        private OrgBean org;
        /**
         * Held as a list, so a user may have several posts; a list left unset is null, so check it
         * before iterating, as with medal_list.
         */
        private List<PostBean> post;
        private List<MedalListBean> medal_list;

        public String getHead_img() { return head_img; }
        public String getTruename() { return truename; }
        public String getContent() { return content; }
        public String getIs_clock() { return is_clock; }
        public String getGivecredit() { return givecredit; }
        public String getPoint() { return point; }
        public String getGoog_num() { return goog_num; }
        public String getFans_num() { return fans_num; }
        public String getBase_url() { return base_url; }
        public OrgBean getOrg() { return org; }
        public List<PostBean> getPost() { return post; }
        public List<MedalListBean> getMedal_list() { return medal_list; }

        public static class OrgBean {
            private String name;

            public String getName() { return name; }
        }

        public static class PostBean {
            private String name;

            public String getName() { return name; }
        }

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
