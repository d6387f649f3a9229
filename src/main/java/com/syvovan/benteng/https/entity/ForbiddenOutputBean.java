/*
 * forbidden is a String, not a boolean, so read it with equals and expect null when absent.
 */
package com.syvovan.benteng.https.entity;

/**
 * Whether the user is muted in the live room.
 */
public class ForbiddenOutputBean extends BaseBean<ForbiddenOutputBean.DataBean> {

    public static class DataBean {
        private String forbidden;

        public String getForbidden() { return forbidden; }
    }
}
