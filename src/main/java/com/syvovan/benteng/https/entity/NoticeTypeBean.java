/*
 * Wraps four category flags as the object payload, text, rain, task and course, each a ShowBean
 * holding one is_show int.
 */
package com.syvovan.benteng.https.entity;

/**
 * Which message categories have something new (is_show 1).
 */
public class NoticeTypeBean extends BaseBean<NoticeTypeBean.DataBean> {

    public static class DataBean {
        private ShowBean text;
        private ShowBean rain;
        private ShowBean task;
        private ShowBean course;

        public ShowBean getText() { return text; }
        public ShowBean getRain() { return rain; }
        public ShowBean getTask() { return task; }
        public ShowBean getCourse() { return course; }

        /**
         * All four categories share this type, so a change here alters every one; a category
         * object that is null must be checked before calling getIs_show.
         */
        public static class ShowBean {
            private int is_show;

            public int getIs_show() { return is_show; }
        }
    }
}
