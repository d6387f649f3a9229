/*
 * Holds one signature string in the data slot, passed on as received without any check.
 */
package com.syvovan.benteng.https.entity;

/**
 * The signature for a VOD upload.
 */
public class TencentVodSignatureBean extends BaseBean<TencentVodSignatureBean.DataBean> {

    public static class DataBean {
        private String signature;

        public String getSignature() { return signature; }
    }
}
