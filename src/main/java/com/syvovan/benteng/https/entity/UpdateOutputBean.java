/*
 * android_u_version is kept as a string, so any version comparison needs its own parsing.
 * android_new reads 0 when absent, which is not 1, so such a reply does not force the update.
 */
package com.syvovan.benteng.https.entity;

/**
 * The latest Android version; android_new 1 forces the update.
 */
public class UpdateOutputBean extends BaseBean<UpdateOutputBean.DataBean> {

    public static class DataBean {
        private String android_u_version;
        private String android_url;
        private String android_content;
        private int android_new;

        public String getAndroid_u_version() { return android_u_version; }
        public String getAndroid_url() { return android_url; }
        public String getAndroid_content() { return android_content; }
        public int getAndroid_new() { return android_new; }
    }
}
