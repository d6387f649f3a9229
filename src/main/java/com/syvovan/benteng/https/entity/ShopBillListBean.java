/*
 * Each order row keeps every field as a String, numbers and times included, so they must be parsed
 * or formatted wherever they are shown.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of the user's mall orders.
 */
public class ShopBillListBean extends BaseBean<List<ShopBillListBean.DataBean>> {

    public static class DataBean {
        private String title;
        private String pic;
        private String numbers;
        private String times;
        private String bill_order;
        /**
         * status is a string code, so compare it as text and not as a number.
         */
        private String status;

        public String getTitle() { return title; }
        public String getPic() { return pic; }
        public String getNumbers() { return numbers; }
        public String getTimes() { return times; }
        public String getBill_order() { return bill_order; }
        public String getStatus() { return status; }
    }
}
