/*
 * Holds one training record response as public fields. DataBean carries its period, method, id
 * lists, certificate fields and check address, plus a nested ClassInfoBean with the class details.
 * Among DataBean's fields only is_cert_issue is an int; every other one is a String, flags such as
 * is_appoint included.
 */
package com.syvovan.benteng.https.entity;

public class TDConventionBean {

    public String message;
    public int error_code;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String title;
        public String thumbnail;
        public String time_determine;
        public String start_time;
        public String end_time;
        public String exec_method;
        /**
         * Each of the ids fields is a single String. Nothing here splits it into separate ids.
         */
        public String org_ids;
        public String post_ids;
        public String user_ids;
        public String category_id;
        public String certificate_id;
        public String business_files;
        public ClassInfoBean class_info;
        public int is_cert_issue;
        public String certificate_code_cate;
        public String certificate_code_domain;
        public String stage;
        public String status;
        /**
         * The coordinates come as one String in check_address_coor, unlike the numeric CoorBean in
         * TDConventionDetailBean.
         */
        public String check_address;
        public String check_address_coor;
        public String is_appoint;

        public static class ClassInfoBean {
            public String id;
            public String post_id;
            public String training_id;
            public String teacher_id;
            public String title;
            public String contract;
            public String contract_phone;
            public String contain_num;
            public String start_date;
            public String end_date;
            public String address;
            public String images_title;
            public String images_path;
            public String start_sign;
            public String end_sign;
        }
    }
}
