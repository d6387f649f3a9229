/*
 * Wraps one page of records as the object payload: the user's point, givecredit and rating totals
 * as strings, plus a list of ListBean records. Each record carries display text, amounts and the
 * ids find_id and course_id.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

/**
 * A page of point, credit or like records with the user's totals.
 */
public class PointListBean extends BaseBean<PointListBean.DataBean> {

    public static class DataBean {
        private String point;
        private String givecredit;
        private String rating;
        private List<ListBean> list;

        public String getPoint() { return point; }
        public String getGivecredit() { return givecredit; }
        public String getRating() { return rating; }
        public List<ListBean> getList() { return list; }

        /**
         * One record type serves every kind of list, so fields a reply leaves out stay null, or 0
         * for cate_id.
         */
        public static class ListBean {
            private String title;
            private String content;
            private String createtime;
            private String integral;
            private String givecredit;
            private String head_img;
            private String msg;
            /**
             * cate_id is the only int in the record, while find_id and course_id stay strings, so
             * compare those as text or parse them first.
             */
            private int cate_id;
            private String find_id;
            private String find_type;
            private String course_id;

            public String getTitle() { return title; }
            public String getContent() { return content; }
            public String getCreatetime() { return createtime; }
            public String getIntegral() { return integral; }
            public String getGivecredit() { return givecredit; }
            public String getHead_img() { return head_img; }
            public String getMsg() { return msg; }
            public int getCate_id() { return cate_id; }
            public String getFind_id() { return find_id; }
            public String getFind_type() { return find_type; }
            public String getCourse_id() { return course_id; }
        }
    }
}
