/*
 * Wraps the user's groups as a list payload; each entry carries a name, an off_name and a
 * shift_image path, all strings with getters only, so callers read them but never change them.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * The user's training groups.
 */
public class GroupsBean extends BaseBean<List<GroupsBean.DataBean>> {

    public static class DataBean {
        private String name;
        private String off_name;
        private String shift_image;

        public String getName() { return name; }
        public String getOff_name() { return off_name; }
        public String getShift_image() { return shift_image; }
    }
}
