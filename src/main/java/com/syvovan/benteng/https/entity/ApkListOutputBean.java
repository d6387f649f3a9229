/*
 * Reply whose data is a list of version entries. Every field, including the version number, is a
 * String, so ordering versions is left to the caller's own comparison.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Published app versions, checked against the installed version name.
 */
public class ApkListOutputBean extends BaseBean<List<ApkListOutputBean.DataBean>> {

    public static class DataBean {
        private String version;
        private String upload_time;
        private String fileUrl;
        private String introduce;

        public String getVersion() { return version; }
        public String getUpload_time() { return upload_time; }
        public String getFileUrl() { return fileUrl; }
        public String getIntroduce() { return introduce; }
    }
}
