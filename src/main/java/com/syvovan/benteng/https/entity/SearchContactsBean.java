/*
 * Each list entry holds a real name, a post and a head image, all as strings that stay null when
 * the reply omits them.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Contacts found by a search in the address book.
 */
public class SearchContactsBean extends BaseBean<List<SearchContactsBean.DataBean>> {

    public static class DataBean {
        private String truename;
        private String post;
        private String head_img;

        public String getTruename() { return truename; }
        public String getPost() { return post; }
        public String getHead_img() { return head_img; }
    }
}
