/*
 * Describes a comment-list reply. Each CommentBean carries the author, the text, like, review and
 * rating values and a list of SonBean replies. SonBean holds a list of itself, so replies can nest
 * to any depth.
 */
package com.syvovan.benteng.https.entity;

import java.util.List;

public class CommentListBean extends BaseBean<List<CommentListBean.CommentBean>> {
    public static class CommentBean {
        public String head_img;
        public String content;
        public String truename;
        public int is_like;
        public int review_num;
        public int rating;
        public int parentid;
        public int level;
        public String createtim;
        public String id;
        public List<SonBean> son;
        /**
         * Starts false for every new comment object and is not set anywhere in this class.
         */
        public boolean showAllComment = false;

        public static class SonBean {
            public String head_img;
            public String content;
            public String truename;
            public int is_like;
            public int rating;
            public int parentid;
            public int level;
            public String createtim;
            /**
             * A reply's id is an int, while the top-level comment's id is a String, so code that
             * compares ids across the two levels must convert one of them.
             */
            public int id;
            public List<SonBean> son;
        }
    }
}
