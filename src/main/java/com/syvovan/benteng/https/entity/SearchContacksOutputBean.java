/*
 * Each list entry holds only a name and a head image string, with no post field, unlike
 * SearchContactsBean.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Contacts found by a search in the department view.
 */
public class SearchContacksOutputBean extends BaseBean<List<SearchContacksOutputBean.DataBean>> {

    public static class DataBean {
        private String truename;
        private String head_img;

        public String getTruename() { return truename; }
        public String getHead_img() { return head_img; }
    }
}
