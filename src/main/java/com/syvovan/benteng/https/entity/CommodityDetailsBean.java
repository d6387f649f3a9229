/*
 * Wraps one item DataBean as BaseBean's payload. Its text fields are strings, including integral,
 * while is_bill is an int.
 */
package com.syvovan.benteng.https.entity;

/**
 * A shop item; is_bill 0 means the user's points do not cover it (the server decides).
 */
public class CommodityDetailsBean extends BaseBean<CommodityDetailsBean.DataBean> {

    public static class DataBean {
        private String pic;
        private String title;
        private String content;
        private String integral;
        /**
         * An int defaults to 0, so a reply without is_bill reads the same as the not-covered case.
         */
        private int is_bill;

        public String getPic() { return pic; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getIntegral() { return integral; }
        public int getIs_bill() { return is_bill; }
    }
}
