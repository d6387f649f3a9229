/*
 * Model for a file-list reply. data holds the items, and each item is a file record from the
 * server plus two boolean flags.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FileListBean {

    public List<FileListItemBean> data;

    /**
     * getItemType returns the type field, so a multi-item list adapter picks each row's layout
     * from that value.
     */
    public static class FileListItemBean implements MultiItemEntity {
        public int id;
        public int type;
        public String folder_id;
        public String title;
        public String distinctions;
        public int resource_id;
        public int size;
        public String file_path;
        public int file_type;
        public int is_watermark;
        public int is_download;
        public long knowledge_updated_at;
        public int created_user_id;
        public Object updated_user_id;
        public String created_at;
        public long updated_at;
        public int deleted_at;
        public int status;
        public String status_txt;
        public String download_time;
        public Object recommend_at;
        public int resource_file_id;
        public int resource_created_user_id;
        public String created_user;
        public int resource_file_type;
        public String resource_file_path;
        public String download_count;
        public String pv;
        public String file_url;
        public String file_type_str;
        public int module_id;
        public int module;
        /**
         * These two fields are the only ones with initial values, and both start false on every
         * new item.
         */
        public boolean isChoose = false;
        public boolean isDownloading = false;


        @Override
        public int getItemType() {
            return type;
        }
    }
}
