/*
 * Holds a list response for action plans as public fields. DataBean pairs a base record with a
 * list of plans, and each plan carries its own user_plan list of per-person rows. Apart from
 * error_code, every value is a String, ids and timestamps included, so an unset field stays null
 * rather than 0.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDActionPlanListBean {

    public int error_code;
    public String message;
    public DataBean data;

    public static class DataBean {

        /**
         * Inside DataBean, this BaseBean resolves to the nested class declared just below, which
         * shadows the package-level BaseBean. Code here that needs the other one must use its full
         * name.
         */
        public BaseBean base;
        public List<ListBean> list;

        public static class BaseBean {
            public String created_at;
            public String teacher;
            public String org_manager;
            public String area_manager;
        }

        public static class ListBean {
            public String id;
            public String training_id;
            public String file_id;
            public String postid;
            public String org_id;
            public String created_user_id;
            public String created_user_name;
            public String updated_user_id;
            public String updated_at;
            public String deleted_at;
            public String principal_id;
            public String such_file_url;
            public String such_file_title;
            public String tutor_model;
            public String improve_project;
            public String improve_target;
            public String improve_detail;
            public String supervisor_id;
            public String latest_time;
            public String action_detail;
            public String principal_name;
            public String created_at;
            /**
             * These are the per-person rows for this plan. Fields such as lecturer_score and
             * overdue_days are Strings and need parsing before any arithmetic.
             */
            public List<UserPlanBean> user_plan;

            public static class UserPlanBean {

                public String id;
                public String truename;
                public String idcard;
                public String mobile;
                public String postname;
                public String regional_org_name;
                public String orgname;
                public String small_regional_org_name;
                public String overdue_days;
                public String lecturer_score;
                public String lecturer_summary;
                public String area_summary;
                public String principal_summary;
                public String sub_at;
                public String status;
                public String file_title;
                public String file_url;
                public String created_user_id;
            }
        }
    }
}
