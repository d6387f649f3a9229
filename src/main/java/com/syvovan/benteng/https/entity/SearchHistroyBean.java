/*
 * Each list entry wraps a single past search string in its own object.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * The user's past searches.
 */
public class SearchHistroyBean extends BaseBean<List<SearchHistroyBean.DataBean>> {

    public static class DataBean {
        private String search;

        public String getSearch() { return search; }
    }
}
