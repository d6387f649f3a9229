/*
 * Model for the batch-download reply that rxGetDownloadUrl parses directly. Each item is a file
 * record with its download_url, a status and its linked resource files.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import java.util.List;

public class KnowledgeDownloadUrlBean {

    public List<KnowledgeDownloadUrlItemBean> data;

    public static class KnowledgeDownloadUrlItemBean {
        public int id;
        public int type;
        public int folder_id;
        public String title;
        public int file_type;
        public int is_watermark;
        public int is_download;
        public long updated_at;
        public int created_user_id;
        public int download_count;
        public int pv;
        /**
         * recommend_at is typed Object, so the parsed JSON value is kept without a fixed type.
         */
        public Object recommend_at;
        public String file_url;
        public String file_type_str;
        public List<ResourceFileBean> resource_file;
        public int status;
        public String status_str;
        public String download_url;

        /**
         * Each linked resource file carries a pivot record that pairs knowledge_id with
         * resource_id and has its own timestamps.
         */
        public static class ResourceFileBean {
            public int id;
            public String title;
            public int file_type;
            public String file_path;
            public int created_user_id;
            public int updated_user_id;
            public String created_at;
            public String updated_at;
            public Object deleted_at;
            public PivotBean pivot;

            public static class PivotBean {
                public int knowledge_id;
                public int resource_id;
                public String created_at;
                public String updated_at;
            }
        }
    }

}
