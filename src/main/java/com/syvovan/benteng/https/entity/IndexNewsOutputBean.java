/*
 * Wraps home-page news as a list payload of items with four strings, title, created, pic and url;
 * the shape matches InformationBean.DataBean, but the two types stay distinct, so one cannot be
 * passed where the other is expected.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * News items on the home page.
 */
public class IndexNewsOutputBean extends BaseBean<List<IndexNewsOutputBean.DataBean>> {

    public static class DataBean {
        private String title;
        private String created;
        private String pic;
        private String url;

        public String getTitle() { return title; }
        public String getCreated() { return created; }
        public String getPic() { return pic; }
        public String getUrl() { return url; }
    }
}
