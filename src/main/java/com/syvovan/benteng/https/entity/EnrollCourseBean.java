/*
 * Reply whose data holds a list of classes. Each class has its titles, capacity and member counts
 * as ints, and its addresses as strings.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class EnrollCourseBean {

    public int error_code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public List<ClassListBean> classes;

        public static class ClassListBean {

            public String id;
            public String title;
            public String train;
            /**
             * contain_num and member_num are ints that default to 0 when unset.
             */
            public int contain_num;
            public int member_num;
            public String sign;
            public String train_address;
            public String hotel_address;
            public String sign_address;
        }
    }
}
