/*
 * A reply without shop_onoff leaves the field at 0, which is not 1, so the mall counts as closed.
 */
package com.syvovan.benteng.https.entity;

/**
 * Whether the points mall is open (shop_onoff 1).
 */
public class ShoppingOpenBean extends BaseBean<ShoppingOpenBean.DataBean> {

    public static class DataBean {
        private int shop_onoff;

        public int getShop_onoff() { return shop_onoff; }
    }
}
