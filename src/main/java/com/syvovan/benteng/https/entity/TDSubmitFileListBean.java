/*
 * Holds a list of required file submissions. Each DataBean describes one requirement with its
 * title, description, count and deadline, and its SubmitBean records what was handed in. Both
 * status ints read 0 when unset: one belongs to the requirement and one to the submission.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDSubmitFileListBean {

    public int error_code;
    public String message;
    public List<DataBean> data;


    public static class DataBean {
        public String title;
        public String desc;
        public String category;
        public String eg_file_id;
        public String num;
        public String last_submit_time;
        public int status;
        public SubmitBean submit;

        public static class SubmitBean {
            /**
             * file_ids is one String beside the files list. Nothing here keeps the two in step.
             */
            public String file_ids;
            public String submit_time;
            public int status;
            public List<EgFileBean> eg_file;
            public List<FilesBean> files;

            /**
             * EgFileBean and FilesBean declare the same fields but are separate types, so a value
             * of one can't be assigned to the other.
             */
            public static class EgFileBean {
                public String id;
                public int type;
                public String type_str;
                public String file_source;
                public String down_title;
                public String extension;
                public String url;
                public String download_url;
                public String file_created_at;
            }

            public static class FilesBean {
                public String id;
                public int type;
                public String type_str;
                public String file_source;
                public String down_title;
                public String extension;
                public String url;
                public String download_url;
                public String file_created_at;
            }
        }
    }
}
