/*
 * Wraps the topics of one type as a list payload of id and title pairs, with an extra page value
 * beside the list.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of topics of one type; page is the page count.
 */
public class JoinTopicsItemOutputBean extends BaseBean<List<JoinTopicsItemOutputBean.DataBean>> {
    /**
     * Held as a string, so it must be parsed before it is compared with a page number.
     */
    private String page;

    public String getPage() { return page; }

    public static class DataBean {
        private int id;
        private String title;

        public int getId() { return id; }
        public String getTitle() { return title; }
    }
}
