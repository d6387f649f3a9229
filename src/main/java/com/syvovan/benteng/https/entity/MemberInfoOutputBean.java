/*
 * Wraps a live room's members as a list payload, each member with member, truename and avatar
 * strings and an int forbidden flag.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Members of a live room; member is the user's Hyphenate name, forbidden 1 means muted.
 */
public class MemberInfoOutputBean extends BaseBean<List<MemberInfoOutputBean.DataBean>> {

    public static class DataBean {
        private String member;
        private String truename;
        private String avatar;
        private int forbidden;

        public String getMember() { return member; }
        public String getTruename() { return truename; }
        public String getAvatar() { return avatar; }
        public int getForbidden() { return forbidden; }
        /**
         * The only setter in this class; it lets a mute change be written into the same entry the
         * list already holds.
         */
        public void setForbidden(int forbidden) { this.forbidden = forbidden; }
    }
}
