/*
 * The new count sits one level down under num, so it is read as getNum().getGood_num(); the
 * BaseBean data part is typed Object.
 */
package com.syvovan.benteng.tabs.tab_find.douyin.entity;

import com.syvovan.benteng.https.entity.BaseBean;

/**
 * Reply to liking a video, with the new like count.
 */
public class VideoLikeBean extends BaseBean<Object> {
    private NumBean num;

    public NumBean getNum() { return num; }

    public static class NumBean {
        private int good_num;

        public int getGood_num() { return good_num; }
    }
}
