/*
 * Reply whose data is a single object rather than a list. Field names follow the reply's
 * snake_case keys, and is_hd and is_banner are integer flags, not booleans.
 */
package com.syvovan.benteng.https.entity;

/**
 * The find-tab activity entry: topic, banner flag and mini-program path.
 */
public class ActivityFindOutputBean extends BaseBean<ActivityFindOutputBean.DataBean> {

    public static class DataBean {
        private int is_hd;
        private int topic_id;
        private String topic_title;
        private String url;
        private int is_banner;
        private String pic;

        public int getIs_hd() { return is_hd; }
        public int getTopic_id() { return topic_id; }
        public String getTopic_title() { return topic_title; }
        public String getUrl() { return url; }
        public int getIs_banner() { return is_banner; }
        public String getPic() { return pic; }
    }
}
