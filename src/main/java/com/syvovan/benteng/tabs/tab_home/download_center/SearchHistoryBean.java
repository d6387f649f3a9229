/*
 * Holds a parsed list of search history entries, each with id, search text, module id, creation
 * fields and deletion value.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import java.util.List;

public class SearchHistoryBean {

    public List<SearchHistoryItemBean> data;

    public static class SearchHistoryItemBean {
        public int id;
        public String search;
        public int module_id;
        public int created_at;
        public int created_user_id;
        public Object deleted_at;
    }
}
