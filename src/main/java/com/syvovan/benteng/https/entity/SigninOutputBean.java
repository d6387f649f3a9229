/*
 * All three values, count and length included, are strings, so they can be copied out exactly as
 * they are.
 */
package com.syvovan.benteng.https.entity;

/**
 * A sign-in round just started, passed on to the room as message attributes.
 */
public class SigninOutputBean extends BaseBean<SigninOutputBean.DataBean> {

    public static class DataBean {
        private String id;
        private String count;
        private String length;

        public String getId() { return id; }
        public String getCount() { return count; }
        public String getLength() { return length; }
    }
}
