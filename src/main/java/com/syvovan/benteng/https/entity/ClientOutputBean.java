/*
 * Reply whose data is a list of clients, each nesting two lists. The first holds cars with brand
 * and colour. The second holds UbscribeListBean entries with an id, a contact name and phone, and
 * an address split into sheng, shi and qu. All fields are read-only through getters, and missing
 * lists read null.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of the user's clients with their cars and appointments.
 */
public class ClientOutputBean extends BaseBean<List<ClientOutputBean.DataBean>> {

    /**
     * id is an int while phone stays a String, which keeps any leading zeros.
     */
    public static class DataBean {
        private int id;
        private String phone;
        private String head_url;
        private String nickname;
        private String remark;
        private List<CarListBean> car_list;
        private List<UbscribeListBean> ubscribe_list;

        public int getId() { return id; }
        public String getPhone() { return phone; }
        public String getHead_url() { return head_url; }
        public String getNickname() { return nickname; }
        public String getRemark() { return remark; }
        public List<CarListBean> getCar_list() { return car_list; }
        public List<UbscribeListBean> getUbscribe_list() { return ubscribe_list; }

        public static class CarListBean {
            private String brand;
            private String color;

            public String getBrand() { return brand; }
            public String getColor() { return color; }
        }

        /**
         * The three address parts are separate strings, so a screen joins them itself, for example
         * sheng + shi + qu.
         */
        public static class UbscribeListBean {
            private int id;
            private String realname;
            private String realphone;
            private String sheng;
            private String shi;
            private String qu;

            public int getId() { return id; }
            public String getRealname() { return realname; }
            public String getRealphone() { return realphone; }
            public String getSheng() { return sheng; }
            public String getShi() { return shi; }
            public String getQu() { return qu; }
        }
    }
}
