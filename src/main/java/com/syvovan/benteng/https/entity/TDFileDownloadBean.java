/*
 * Holds a list of downloadable file records. Each has its title, category and update time, plus a
 * nested FileBean describing the file and an UploaderBean naming who added it.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDFileDownloadBean {

    public String message;
    public int error_code;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String title;
        public int created_user_id;
        public String file_id;
        public String category;
        public String updated_at;
        public FileBean file;
        public UploaderBean uploader;

        public static class FileBean {
            /**
             * FileBean's id is an int, while the outer record's file_id is a String, so matching
             * the two needs conversion.
             */
            public int id;
            public String type;
            public String type_str;
            public String file_source;
            public String down_title;
            public String extension;
            public String url;
            public String download_url;
            public String file_created_at;
        }

        public static class UploaderBean {
            public int id;
            public String truename;
        }
    }
}
