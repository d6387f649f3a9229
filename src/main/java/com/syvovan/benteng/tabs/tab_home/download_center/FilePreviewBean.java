/*
 * Model for a file-preview reply, with data holding the file's id, title, type, URL and counters.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

public class FilePreviewBean {

    public FilePreviewData data;

    public static class FilePreviewData {
        /**
         * status is the only package-private field, so code outside this package can't read it
         * directly.
         */
        int status;

        public int id;
        public int type;
        public int folder_id;
        public String title;
        public String file_path;
        public int file_type;
        public String file_type_str;
        public int is_watermark;
        public int is_download;
        public String updated_at;
        public int created_user_id;
        public int download_count;
        public int pv;
        public int recommend_at;
        public String file_url;
    }
}
