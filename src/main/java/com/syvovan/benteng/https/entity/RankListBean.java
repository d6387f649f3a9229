/*
 * Wraps a ranking as the object payload: self, the user's own entry, and all, the ranked list. The
 * two entry types share field names but differ in the type of number.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A ranking page with the user's own entry.
 */
public class RankListBean extends BaseBean<RankListBean.DataBean> {

    public static class DataBean {
        private SelfBean self;
        private List<AllBean> all;

        public SelfBean getSelf() { return self; }
        public List<AllBean> getAll() { return all; }

        public static class SelfBean {
            /**
             * Text here but an int in AllBean, so matching the user's rank against the list needs
             * one side converted, for example Integer.parseInt("3") before comparing it with 3.
             */
            private String number;
            private String truename;
            private String point;
            private String head_img;

            public String getNumber() { return number; }
            public String getTruename() { return truename; }
            public String getPoint() { return point; }
            public String getHead_img() { return head_img; }
        }

        public static class AllBean {
            private int number;
            private String truename;
            private String point;
            private String head_img;

            public int getNumber() { return number; }
            public String getTruename() { return truename; }
            public String getPoint() { return point; }
            public String getHead_img() { return head_img; }
        }
    }
}
