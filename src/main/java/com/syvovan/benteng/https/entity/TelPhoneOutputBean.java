/*
 * Holds one tel string, null when absent, which is neither checked nor formatted here.
 */
package com.syvovan.benteng.https.entity;

/**
 * The customer service phone number.
 */
public class TelPhoneOutputBean extends BaseBean<TelPhoneOutputBean.DataBean> {

    public static class DataBean {
        private String tel;

        public String getTel() { return tel; }
    }
}
