/*
 * Holds a group chat's members as the inherited list payload, each member with an int id, a
 * truename and a head_img path.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Members of a group chat with the group's do-not-disturb flag.
 */
public class GroupImUserBean extends BaseBean<List<GroupImUserBean.DataBean>> {
    /**
     * Sits beside the member list rather than on a member, so the value applies to the whole
     * group.
     */
    private int groupnodisturb;

    public int getGroupnodisturb() { return groupnodisturb; }

    public static class DataBean {
        private int id;
        private String truename;
        private String head_img;

        public int getId() { return id; }
        public String getTruename() { return truename; }
        public String getHead_img() { return head_img; }
    }
}
