/*
 * Wraps a single url string as the object payload, read through getUrl.
 */
package com.syvovan.benteng.https.entity;

/**
 * Reply to a file upload with the file's url.
 */
public class OssFileBean extends BaseBean<OssFileBean.DataBean> {

    public static class DataBean {
        private String url;

        public String getUrl() { return url; }
    }
}
