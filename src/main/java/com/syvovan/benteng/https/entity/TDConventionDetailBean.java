/*
 * Holds a detailed training record as four groups under DataBean. base wraps class_info, and
 * train_info covers check-in times, place, status and distance. cer_info describes one certificate
 * file, and custom lists titled sections of key and value entries. All are public fields with no
 * logic, so each group and list stays null when absent.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDConventionDetailBean {

    public String message;
    public int error_code;
    public DataBean data;


    public static class DataBean {
        public BaseBean base;
        public TrainInfoBean train_info;
        public CerInfoBean cer_info;
        public List<CustomBean> custom;

        public static class BaseBean {
            /**
             * The class details sit one level deep, so readers go through base.class_info.
             * is_show_training_info and is_show_reports_info are ints that read 0 when unset.
             */
            public ClassInfo class_info;

            public static class ClassInfo {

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
                public String reg_address;
                public String address_coor;
                public String hotel_address;
                public int is_show_training_info;
                public int is_show_reports_info;
            }
        }

        public static class TrainInfoBean {
            public String title;
            public String reg_address;
            public String report_time;
            public String report_day;
            public String address;
            public String contract;
            public String contract_phone;
            public String sign_time;
            public String sign_start_date;
            public String sign_end_date;
            /**
             * report_status defaults to 0, and distance is a long, so a missing distance also
             * reads 0 rather than null.
             */
            public int report_status;
            public long distance;
            public CoorBean coor;

            /**
             * The coordinates here are doubles, unlike the String lat and lon in
             * TDClockInStateBean, so an unset coordinate reads 0.0.
             */
            public static class CoorBean {
                public double lon;
                public double lat;
            }
        }

        public static class CerInfoBean {
            public String id;
            public int type;
            public String type_str;
            public String file_source;
            public String file_created_at;
            public String down_title;
            public String extension;
            public String url;
            public String download_url;
        }

        public static class CustomBean {
            public String id;
            public String classes_id;
            public String title;
            public List<InfoBean> info;

            /**
             * type is the only int here. images_list is null when absent, and sort_number is a
             * String, so ordering by it needs a parse first.
             */
            public static class InfoBean {
                public String id;
                public String classes_custom_id;
                public String key;
                public String value;
                public List<String> images_list;
                public String sort_number;
                public int type;
            }
        }
    }
}
