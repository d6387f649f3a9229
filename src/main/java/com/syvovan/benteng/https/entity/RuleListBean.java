/*
 * The data slot is a list, so each rule page arrives as its own name and url pair, read as given.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Rule pages (credit, points, likes, medals, ranking) by name.
 */
public class RuleListBean extends BaseBean<List<RuleListBean.DataBean>> {

    public static class DataBean {
        private String name;
        private String url;

        public String getName() { return name; }
        public String getUrl() { return url; }
    }
}
