/*
 * Each mall item has an int id, which reads 0 when missing, while title, pic, content and integral
 * are strings that stay null instead.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of mall items.
 */
public class ShopListBean extends BaseBean<List<ShopListBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String title;
        private String pic;
        private String content;
        private String integral;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getPic() { return pic; }
        public String getContent() { return content; }
        public String getIntegral() { return integral; }
    }
}
