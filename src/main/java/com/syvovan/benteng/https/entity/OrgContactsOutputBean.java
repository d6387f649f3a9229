/*
 * Wraps the departments as a list payload, each with an int orgid, a name and a first_orgname
 * string.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Departments; first_orgname groups them under their parent.
 */
public class OrgContactsOutputBean extends BaseBean<List<OrgContactsOutputBean.DataBean>> {

    public static class DataBean {
        private int orgid;
        private String name;
        private String first_orgname;

        public int getOrgid() { return orgid; }
        public String getName() { return name; }
        public String getFirst_orgname() { return first_orgname; }
        /**
         * The only setter here; code that groups departments can overwrite the parent name in
         * place.
         */
        public void setFirst_orgname(String first_orgname) { this.first_orgname = first_orgname; }
    }
}
