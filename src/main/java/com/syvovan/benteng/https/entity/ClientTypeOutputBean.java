/*
 * Like CarTypeOutputBean it has no BaseBean envelope; each entry pairs a display name with its val
 * string, both read-only.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Client types offered as a filter; val is what the list request sends.
 */
public class ClientTypeOutputBean {
    private List<RestBean> rest;

    public List<RestBean> getRest() { return rest; }

    public static class RestBean {
        private String name;
        private String val;

        public String getName() { return name; }
        public String getVal() { return val; }
    }
}
