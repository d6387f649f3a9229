/*
 * Model for a share-info reply. showShareDialog reads data.status and data.share_url, and shows a
 * toast instead when data is null.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

public class FileShareBean {

    public DataBean data;
    public int error_code;
    public String message;

    public static class DataBean {
        public int status;
        public String share_url;
        public String status_txt;
        public String title;
        public int module;
        public int module_id;
        public String type_str;
    }
}
