/*
 * Describes a course as one DataBean holding counters, per-user flags and the task list, where
 * each task owns a ContentsBean. All three nested levels implement Serializable, so the whole tree
 * can be written out together. A field of any other type added to them would make writing fail
 * with NotSerializableException. None declares serialVersionUID, so the id is computed from the
 * class shape and changes whenever fields change.
 */
package com.syvovan.benteng.https.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A course with its tasks; DataBean goes to the tab fragments as a Serializable argument.
 */
public class CourseDetailBean extends BaseBean<CourseDetailBean.DataBean> {

    /**
     * The is_ flags are ints, so an omitted flag reads as 0, just like an explicit 0.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String summary;
        private String cover;
        private String status;
        /**
         * Kept as an int here. Counters such as finish_num, good_num and review_num are strings
         * and need parsing before arithmetic, and Integer.parseInt throws on null or empty text.
         */
        private int giveCredit;
        private String finish_num;
        private String good_num;
        private String review_num;
        private int is_watermark;
        private int is_collection;
        private int is_like;
        private int is_appraise;
        private int is_download;
        private int is_video_speed;
        private String video_speed_price;
        private List<TaskListBean> task_list;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getSummary() { return summary; }
        public String getCover() { return cover; }
        public String getStatus() { return status; }
        public int getGiveCredit() { return giveCredit; }
        public String getFinish_num() { return finish_num; }
        public String getGood_num() { return good_num; }
        public String getReview_num() { return review_num; }
        public int getIs_watermark() { return is_watermark; }
        public int getIs_collection() { return is_collection; }
        public int getIs_like() { return is_like; }
        public int getIs_appraise() { return is_appraise; }
        public int getIs_download() { return is_download; }
        public int getIs_video_speed() { return is_video_speed; }
        public String getVideo_speed_price() { return video_speed_price; }
        public List<TaskListBean> getTask_list() { return task_list; }

        /**
         * status is the only field with a setter in this tree, so it alone can change after the
         * object is built; every other value stays as read.
         */
        public static class TaskListBean implements Serializable {
            private int id;
            private String courseid;
            private String title;
            private String type;
            private String status;
            private int start;
            private int module;
            private int module_id;
            private int is_study;
            private int is_download;
            private ContentsBean contents;

            public int getId() { return id; }
            public String getCourseid() { return courseid; }
            public String getTitle() { return title; }
            public String getType() { return type; }
            public String getStatus() { return status; }
            public void setStatus(String status) { this.status = status; }
            public int getStart() { return start; }
            public int getModule() { return module; }
            public int getModule_id() { return module_id; }
            public int getIs_study() { return is_study; }
            public int getIs_download() { return is_download; }
            public ContentsBean getContents() { return contents; }

            /**
             * Its status is an int, unlike the task's String status, so the two cannot be compared
             * directly.
             */
            public static class ContentsBean implements Serializable {
                private int id;
                private String file;
                private int status;

                public int getId() { return id; }
                public String getFile() { return file; }
                public int getStatus() { return status; }
            }
        }
    }
}
