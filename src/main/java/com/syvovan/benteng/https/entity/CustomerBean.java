/*
 * The payload is a list of named groups, each holding child SonBean entries with an id and a name.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Course filter groups; select marks the chosen entry locally.
 */
public class CustomerBean extends BaseBean<List<CustomerBean.DataBean>> {

    public static class DataBean {
        private String name;
        private List<SonBean> son;

        public String getName() { return name; }
        public List<SonBean> getSon() { return son; }

        public static class SonBean {
            private String id;
            private String name;
            /**
             * Starts false and is the only writable field, so selection state changes only through
             * setSelect.
             */
            private boolean select;

            public String getId() { return id; }
            public String getName() { return name; }
            public boolean isSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }
        }
    }
}
