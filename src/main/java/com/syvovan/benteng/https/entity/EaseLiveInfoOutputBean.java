/*
 * The payload DataBean carries stream addresses, room ids, int switches and an end time. It also
 * holds a nested UserDataBean with the user's names and avatar.
 */
package com.syvovan.benteng.https.entity;

/**
 * Room details of a Hyphenate live course.
 */
public class EaseLiveInfoOutputBean extends BaseBean<EaseLiveInfoOutputBean.DataBean> {

    public static class DataBean {
        /**
         * This status and msg belong to the payload and sit apart from the outer BaseBean's
         * fields, so both levels may need checking.
         */
        private int status;
        private String msg;
        private String pid;
        private String confrid;
        private String pushurl;
        private String playurl;
        private String flow;
        private int plugflow;
        private int tobespeaker;
        private int raisehand;
        /**
         * A long, so values past int's 2147483647 limit are kept intact.
         */
        private long endtime;
        private String brand;
        private String tel;
        private int is_camera;
        /**
         * Null when the reply has no user_data, so check it before reading names.
         */
        private UserDataBean user_data;

        public int getStatus() { return status; }
        public String getMsg() { return msg; }
        public String getPid() { return pid; }
        public String getConfrid() { return confrid; }
        public String getPushurl() { return pushurl; }
        public String getPlayurl() { return playurl; }
        public String getFlow() { return flow; }
        public int getPlugflow() { return plugflow; }
        public int getTobespeaker() { return tobespeaker; }
        public int getRaisehand() { return raisehand; }
        public long getEndtime() { return endtime; }
        public String getBrand() { return brand; }
        public String getTel() { return tel; }
        public int getIs_camera() { return is_camera; }
        public UserDataBean getUser_data() { return user_data; }

        public static class UserDataBean {
            private String username;
            private String truename;
            private String head_img;

            public String getUsername() { return username; }
            public String getTruename() { return truename; }
            public String getHead_img() { return head_img; }
        }
    }
}
