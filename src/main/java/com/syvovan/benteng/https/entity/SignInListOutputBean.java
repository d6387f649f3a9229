/*
 * Each sign-in round carries its time as a string and its counts and end flag as ints, which read
 * 0 when absent.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Sign-in rounds of a live room.
 */
public class SignInListOutputBean extends BaseBean<List<SignInListOutputBean.DataBean>> {

    public static class DataBean {
        /**
         * The trailing underscore is part of the key name the parser matches, so renaming this
         * field would leave it null.
         */
        private String times_;
        private int all;
        private int already;
        private int is_end;
        private int surplus;

        public String getTimes_() { return times_; }
        public int getAll() { return all; }
        public int getAlready() { return already; }
        public int getIs_end() { return is_end; }
        public int getSurplus() { return surplus; }
    }
}
