/*
 * Holds the parsed category tree. A top-level list contains items that may nest further items in
 * all_folders_files, down to individual files. The client-side isFold flag starts true, so every
 * node begins collapsed.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import java.util.List;

/**
 * 知识库分类的列表
 */
public class KnowledgeFilterBean {

    public List<KnowledgeFilterItemBean> data;

    public static class KnowledgeFilterItemBean {

        public String created_user_id;
        public int files_count;
        public String title;
        public String id;
        public List<KnowledgeFilterItemBean> all_folders_files; //下级分类或文件
        public int type;
        public int file_type; //文件类型 1.word 2.xsl 3.pdf 4.ppt 5.图片 6.视频 7.音频 8.未知
        public int is_watermark;
        public int is_download;
        public String updated_at;
        public String recommend_at;
        public int pv;
        public int download_count;

        public int folder_id;

        /**
         * Defaults to true, so a freshly parsed tree shows only top-level rows until the user
         * expands one. KnowledgeFilterAdapter toggles it only on rows that have children.
         */
        public boolean isFold = true; //折叠

    }
}
