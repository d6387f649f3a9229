/*
 * Holds a teacher-list reply as an error code, a message and a list of entries giving each
 * teacher's name, cover image, description and training id.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDTeacherListBean {

    public int error_code; // 错误码
    public String message; // 错误原因

    public List<DataBean> data;

    public static class DataBean {

        public String cover_img;
        public String name;
        public String teacher_id;
        public String teacher_desc;
        public String training_id;
    }
}
