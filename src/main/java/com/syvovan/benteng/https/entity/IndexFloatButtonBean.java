/*
 * Wraps the floating button's settings as one object payload: a show flag, an image, a jump target
 * and a title.
 */
package com.syvovan.benteng.https.entity;

/**
 * The floating home button; is_show "1" shows it.
 */
public class IndexFloatButtonBean extends BaseBean<IndexFloatButtonBean.DataBean> {

    public static class DataBean {
        /**
         * A string rather than an int, so the visibility check must compare text such as "1".
         */
        private String is_show;
        private String buttonImg;
        private String jumpUrl;
        private String title;

        public String getIs_show() { return is_show; }
        public String getButtonImg() { return buttonImg; }
        public String getJumpUrl() { return jumpUrl; }
        public String getTitle() { return title; }
    }
}
