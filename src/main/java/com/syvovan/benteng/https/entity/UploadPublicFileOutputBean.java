/*
 * Not a BaseBean: it carries only error_code and data, with no message string.
 */
package com.syvovan.benteng.https.entity;

/**
 * Reply to a public file upload with the stored file's id and url.
 */
public class UploadPublicFileOutputBean {
    /**
     * error_code reads 0 when the key is absent, and data is null then, so check data before
     * calling getUrl.
     */
    private int error_code;
    private DataBean data;

    public int getError_code() { return error_code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String file_resource_id;
        private String url;

        public String getFile_resource_id() { return file_resource_id; }
        public String getUrl() { return url; }
    }
}
