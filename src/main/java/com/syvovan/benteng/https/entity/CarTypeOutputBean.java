/*
 * Unlike most reply models it does not extend BaseBean: it has no code or msg, only the rest list
 * of id and brand pairs.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Car brands offered as a client filter; the list comes under the key rest.
 */
public class CarTypeOutputBean {
    private List<RestBean> rest;

    public List<RestBean> getRest() { return rest; }

    public static class RestBean {
        private int id;
        private String brand;

        public int getId() { return id; }
        public String getBrand() { return brand; }
    }
}
