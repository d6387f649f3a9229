/*
 * Wraps one page of news as a list payload; each item's title, created, pic and url are read-only
 * strings, and unlike JoinTopicsItemOutputBean this class declares no page field.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of news items.
 */
public class InformationBean extends BaseBean<List<InformationBean.DataBean>> {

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
