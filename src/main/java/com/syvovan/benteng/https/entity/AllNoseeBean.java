/*
 * Reply whose data holds one integer, num; a missing value reads as 0.
 */
package com.syvovan.benteng.https.entity;

/**
 * Count of unread message-centre items.
 */
public class AllNoseeBean extends BaseBean<AllNoseeBean.DataBean> {

    public static class DataBean {
        private int num;

        public int getNum() { return num; }
    }
}
