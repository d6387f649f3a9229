/*
 * Holds one teacher's detail reply, where data is a single DataBean rather than a list. That entry
 * nests a manager contact, a list of test videos and a list of courseware files. The video and
 * courseware entries carry the same file fields: url, extension, type, source and download link.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDTeacherVideosBean {

    public int error_code; //错误码
    public String message; //错误原因
    public DataBean data;

    public static class DataBean {

        public String id;
        public String training_id;
        public String teacher_id;
        public String org_ids;
        public String teacher_desc;
        public String phone;
        public String cover_img;
        public ManagerBean manager;
        public String created_user_id;
        public String updated_user_id;
        public int status;
        /**
         * Test videos and courseware use separate classes with identical fields, so the file shape
         * is declared twice and a field change has to be made in each class.
         */
        public List<TeacherVideo> test_video;
        public List<CoursewareBean> courseware;

        public static class ManagerBean {

            public String id;
            public String mobile;
            public String truename;
        }

        public static class TeacherVideo {

            public String id;
            public int type;
            public String url;
            public String file_created_at;
            public String file_source;
            public String extension;
            public String type_str;
            public String down_title;
            public String download_url;
        }

        public static class CoursewareBean {

            public String id;
            public String url;
            public String file_created_at;
            public String file_source;
            public String extension;
            public int type;
            public String type_str;
            public String down_title;
            public String download_url;
        }
    }
}
