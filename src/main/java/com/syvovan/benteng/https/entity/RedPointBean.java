/*
 * Holds the single int count carried in the BaseBean data slot, and num reads 0 when the reply
 * omits it.
 */
package com.syvovan.benteng.https.entity;

/**
 * Count behind the mine-tab red dot.
 */
public class RedPointBean extends BaseBean<RedPointBean.DataBean> {

    public static class DataBean {
        private int num;

        public int getNum() { return num; }
    }
}
