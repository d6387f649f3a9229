/*
 * Holds one action plan detail response as public fields: error_code and message beside a
 * DataBean. The DataBean has the plan's text, summaries, file references and a list of custom
 * title and content pairs.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDActionPlanDetailBean {

    public int error_code;
    public String message;
    public DataBean data;


    public static class DataBean {

        public String id;
        public String tutor_model;
        public String improve_project;
        public String improve_target;
        public String improve_detail;
        public String action_detail;
        public String area_summary;
        public String status;
        public String latest_time;
        /**
         * The two *_type fields and is_principal are ints that default to 0. Every other plan
         * field, ids included, is a String.
         */
        public int up_file_type;
        public String up_file_title;
        public String up_file_download_url;
        public String such_file;
        public int such_file_type;
        public String such_file_title;
        public String such_file_download_url;
        public String up_file;
        public int is_principal;
        public String principal_id;
        public String principal;
        public String file_id;
        public String sub_at;
        public String lecturer_score;
        public String lecturer_summary;
        public String principal_summary;
        /**
         * This is null when absent. Each entry is just a title and its content.
         */
        public List<DiyContentBean> diy_content;

        public static class DiyContentBean {

            public String title;
            public String content;
        }


    }
}
