/*
 * Wraps the raised hands in a live room as a list payload, each entry with username, truename and
 * avatar strings and an int speaking flag.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Hands raised in a live room; speaking 1 means on the mic.
 */
public class RaiseUpListOutputBean extends BaseBean<List<RaiseUpListOutputBean.DataBean>> {

    public static class DataBean {
        private String username;
        private String truename;
        private String avatar;
        private int speaking;

        public String getUsername() { return username; }
        public String getTruename() { return truename; }
        public String getAvatar() { return avatar; }
        public int getSpeaking() { return speaking; }
        /**
         * The only setter; it lets a mic change be written into the entry the list already holds.
         */
        public void setSpeaking(int speaking) { this.speaking = speaking; }
    }
}
