/*
 * Holds one homework item. DataBean names it and carries an overall AnswerBean plus a list of
 * HoptionsBean parts. Each part has its own inner answer and an attachment in file_ext, and that
 * answer's files are in exts. Two answer types coexist, AnswerBean for the whole item and
 * AnswerInnerBean per part, so the field name answer means different things at each level.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class TDHomeworkDetailBean {

    public int error_code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String title;
        public String training_id;
        public String classes_id;
        public String last_sub_date;
        public AnswerBean answer;
        public List<HoptionsBean> hoptions;

        public static class HoptionsBean {
            public String id;
            public int type;
            public String category;
            public String memo;
            /**
             * This is the per-part answer. Its answer field holds the text itself, while exts
             * lists the files attached to it.
             */
            public AnswerInnerBean answer;
            public FileExtBean file_ext;
            public String file_id;
            public String homework_id;

            public static class AnswerInnerBean {
                public String created_user_id;
                public String homework_option_id;
                public String answer;
                public List<ExtendsBean> exts;

                public static class ExtendsBean {
                    public String id;
                    public int type;
                    public String type_str;
                    public String extension;
                    public String url;
                    public String download_url;
                    public String file_created_at;
                    public String down_title;
                }
            }

            public static class FileExtBean {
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

        public static class AnswerBean {
            public String id;
            public String homework_id;
            public String created_user_id;
            public String summary;
            public String created_at;
            public String updated_at;
            /**
             * score is an int, so a missing score reads 0. overdue_days is a String.
             */
            public int score;
            public String overdue_days;
        }
    }
}
