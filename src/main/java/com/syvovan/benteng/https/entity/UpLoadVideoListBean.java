/*
 * Holds upload credentials as a BaseBean payload. Each entry gives an upload address, video id,
 * request id and upload auth, read and written through getters and setters.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class UpLoadVideoListBean extends BaseBean<List<UpLoadVideoListBean.UpLoadVideoBean>> {

    /**
     * Declared as an inner class rather than a static one, so each entry belongs to an enclosing
     * UpLoadVideoListBean instance.
     */
    public class UpLoadVideoBean {

        private String UploadAddress;
        private String VideoId;
        private String RequestId;
        private String UploadAuth;

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            UploadAddress = uploadAddress;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String requestId) {
            RequestId = requestId;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            UploadAuth = uploadAuth;
        }
    }
}
