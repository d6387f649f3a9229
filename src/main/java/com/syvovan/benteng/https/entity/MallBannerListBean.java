/*
 * Wraps the mall banners as a list payload, each banner a pic path and a url, both read-only
 * strings.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Banners of the points mall.
 */
public class MallBannerListBean extends BaseBean<List<MallBannerListBean.DataBean>> {

    public static class DataBean {
        private String pic;
        private String url;

        public String getPic() { return pic; }
        public String getUrl() { return url; }
    }
}
