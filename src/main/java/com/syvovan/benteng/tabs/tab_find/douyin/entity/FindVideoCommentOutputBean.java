/*
 * Reply model whose data is a list of DataBean, one per comment, holding author, avatar, text, a
 * time string and two like-related ints. Replies nest as SonBean with only author and text, so a
 * reply has no id or like state of its own.
 */
package com.syvovan.benteng.tabs.tab_find.douyin.entity;

import com.syvovan.benteng.https.entity.BaseBean;
import java.util.List;

/**
 * A page of comments on a find video, each with its replies (son).
 */
public class FindVideoCommentOutputBean extends BaseBean<List<FindVideoCommentOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String truename;
        private String head_img;
        private String content;
        private String createtim;
        /**
         * These two fields are the only ones with setters, so they can be changed in place after
         * parsing while the rest stays as received.
         */
        private int is_like;
        private int rating;
        private List<SonBean> son;

        public int getId() { return id; }
        public String getTruename() { return truename; }
        public String getHead_img() { return head_img; }
        public String getContent() { return content; }
        public String getCreatetim() { return createtim; }
        public int getIs_like() { return is_like; }
        public void setIs_like(int is_like) { this.is_like = is_like; }
        public int getRating() { return rating; }
        public void setRating(int rating) { this.rating = rating; }
        public List<SonBean> getSon() { return son; }

        public static class SonBean {
            private String truename;
            private String content;

            public String getTruename() { return truename; }
            public String getContent() { return content; }
        }
    }
}
