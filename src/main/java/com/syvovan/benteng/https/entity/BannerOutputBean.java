/*
 * Reply whose data object carries two lists, banners and activity tiles, each item holding a
 * picture, a url and an int type. Either list reads null when the reply lacks it, so callers check
 * before iterating.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Home banners and activity tiles; type picks web view or mini program.
 */
public class BannerOutputBean extends BaseBean<BannerOutputBean.DataBean> {

    public static class DataBean {
        private List<BannerListBean> banner_list;
        private List<ActivityListBean> activity_list;

        public List<BannerListBean> getBanner_list() { return banner_list; }
        public List<ActivityListBean> getActivity_list() { return activity_list; }

        /**
         * BannerListBean and ActivityListBean have the same shape but remain separate types, so a
         * list of one cannot be passed where the other is expected.
         */
        public static class BannerListBean {
            private String pic;
            private String url;
            private int type;

            public String getPic() { return pic; }
            public String getUrl() { return url; }
            public int getType() { return type; }
        }

        public static class ActivityListBean {
            private String pic;
            private String url;
            private int type;

            public String getPic() { return pic; }
            public String getUrl() { return url; }
            public int getType() { return type; }
        }
    }
}
