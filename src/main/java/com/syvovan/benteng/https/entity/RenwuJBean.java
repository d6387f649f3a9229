/*
 * Gives BaseBean's data slot an object holding two count strings and a list of task rows. There
 * are no setters, so the fields are only ever filled reflectively by whatever builds the object,
 * and are then read through getters.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * Task statistics with the user's task list.
 */
public class RenwuJBean extends BaseBean<RenwuJBean.DataBean> {

    public static class DataBean {
        /**
         * Both counts arrive as strings rather than ints, so they must be parsed before any
         * arithmetic.
         */
        private String finish_num;
        private String start_num;
        private List<ListBean> list;

        public String getFinish_num() { return finish_num; }
        public String getStart_num() { return start_num; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String title;
            private String status;
            private String plan_pic;
            private String starttime;
            private String endtime;
            /**
             * These int counts read 0 when the reply leaves them out, whereas the String fields
             * above stay null instead.
             */
            private int user_sum;
            private int course_sum;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getStatus() { return status; }
            public String getPlan_pic() { return plan_pic; }
            public String getStarttime() { return starttime; }
            public String getEndtime() { return endtime; }
            public int getUser_sum() { return user_sum; }
            public int getCourse_sum() { return course_sum; }
        }
    }
}
