/*
 * Wraps a lecturer's live sessions as a list payload; each session has an int id and is_status,
 * plus name, username, start_, length and is_msg strings.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Live sessions a lecturer can manage; is_status 0 waiting, 1 live, 2 ended.
 */
public class LiveListOutputBean extends BaseBean<List<LiveListOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String name;
        private String username;
        /**
         * start_ and length stay text, so any duration or end-time calculation must parse them
         * first.
         */
        private String start_;
        private String length;
        private String is_msg;
        private int is_status;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getUsername() { return username; }
        public String getStart_() { return start_; }
        public String getLength() { return length; }
        public String getIs_msg() { return is_msg; }
        public int getIs_status() { return is_status; }
    }
}
