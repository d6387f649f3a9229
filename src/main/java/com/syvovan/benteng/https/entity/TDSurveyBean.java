/*
 * Holds a survey-list reply as an error code, a message and a list of DataBean entries, one per
 * survey, each with its link, stage, status, timestamps and int flags kept as plain public fields.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * 教务-问卷调研
 */
public class TDSurveyBean {

    public int error_code; // 错误码
    public String message; // 错误原因

    public List<DataBean> data;

    public static class DataBean {

        public String created_at;
        public String created_user_id;
        public String deleted_at;
        public String id;
        public String last_submit_time;
        public String research_url;
        public int stage;
        public int status;
        public String title;
        public String training_id;
        public String updated_at;
        public String updated_user_id;
        public int can; // 是否可提交数字字典
        public int alert;
    }
}
