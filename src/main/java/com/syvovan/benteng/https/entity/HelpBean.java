/*
 * Wraps one contact record as the object payload: tel, wechat, pic, name and url strings, each
 * with a getter and no setter, so callers can read but not change them.
 */
package com.syvovan.benteng.https.entity;

/**
 * Service contacts, also used for the user agreement link.
 */
public class HelpBean extends BaseBean<HelpBean.DataBean> {

    public static class DataBean {
        private String tel;
        private String wechat;
        private String pic;
        private String name;
        private String url;

        public String getTel() { return tel; }
        public String getWechat() { return wechat; }
        public String getPic() { return pic; }
        public String getName() { return name; }
        public String getUrl() { return url; }
    }
}
