/*
 * Both urls are plain strings, read as given, and either one is null when the reply omits its key.
 */
package com.syvovan.benteng.https.entity;

/**
 * A transcoded VOD video: cover and media url.
 */
public class TencentVodGetBean extends BaseBean<TencentVodGetBean.DataBean> {

    public static class DataBean {
        private String cover_url;
        private String media_trans_url;

        public String getCover_url() { return cover_url; }
        public String getMedia_trans_url() { return media_trans_url; }
    }
}
