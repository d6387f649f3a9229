/*
 * Nests OfficiaBean, a name with a select flag, and inside it GroupListBean, a title and cover
 * pair; the outer class holds no fields, and select has no setter, so it keeps its received value.
 */
package com.syvovan.benteng.https.entity;

/**
 * Official categories shown by the class-page adapters.
 */
public class OfficiaListBean {

    public static class OfficiaBean {
        private String name;
        private boolean select;

        public String getName() { return name; }
        public boolean isSelect() { return select; }

        public static class GroupListBean {
            private String title;
            private String cover;

            public String getTitle() { return title; }
            public String getCover() { return cover; }
        }
    }
}
