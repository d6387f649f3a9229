/*
 * Reply whose data is a list of adverts, each read-only through getters. jump_way is an int code
 * and pic holds the image address; omitted ints read 0 and omitted strings read null.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Home pop-up adverts; jump_way 1 opens url in the web view, 2 a mini program.
 */
public class AdvertisementBean extends BaseBean<List<AdvertisementBean.DataBean>> {

    public static class DataBean {
        private int id;
        private int jump_way;
        private String pic;
        private String url;
        private String title;

        public int getId() { return id; }
        public int getJump_way() { return jump_way; }
        public String getPic() { return pic; }
        public String getUrl() { return url; }
        public String getTitle() { return title; }
    }
}
