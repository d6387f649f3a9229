/*
 * The payload lists users, each with an id, name, avatar and a string is_fans flag.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * The user's fans; is_fans "1" means followed back.
 */
public class FansListBean extends BaseBean<List<FansListBean.DataBean>> {

    public static class DataBean {
        private String id;
        private String truename;
        private String head_img;
        private String is_fans;

        public String getId() { return id; }
        public String getTruename() { return truename; }
        public String getHead_img() { return head_img; }
        public String getIs_fans() { return is_fans; }
        /**
         * The only setter, so the flag can flip after parsing. Compare it with equals, since == on
         * strings tests identity.
         */
        public void setIs_fans(String is_fans) { this.is_fans = is_fans; }
    }
}
