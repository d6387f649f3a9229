/*
 * Reply model for the full-screen player: data is a list of DataBean, one per video, holding
 * author, cover, a list of play urls, text, topics, several int flags and three counters. The
 * viewer-state flags and the counters have setters, so a video can be updated in place after an
 * action, while author, media and text fields stay as parsed.
 */
package com.syvovan.benteng.tabs.tab_find.douyin.entity;

import com.syvovan.benteng.https.entity.BaseBean;
import java.util.List;

/**
 * Find videos for the full-screen player, with the viewer's like, collect and follow state.
 */
public class VideoDetailOutputBean extends BaseBean<List<VideoDetailOutputBean.DataBean>> {

    public static class DataBean {
        private int id;
        private int uid;
        private String status;
        private String cover;
        /**
         * A list rather than a single string, so one video can carry more than one address.
         */
        private List<String> url;
        private String head_img;
        private String truename;
        private String content;
        /**
         * These flags are ints, not booleans; of them only is_fans, is_rating, is_collection and
         * access_vote can be changed after parsing.
         */
        private int is_hd;
        private int is_down;
        private int is_black;
        private int is_fans;
        private int is_rating;
        private int is_collection;
        private int access_vote;
        /**
         * Counters with setters, so a newer count from a later reply, such as VideoLikeBean's
         * good_num or VideoCollectionBean's collection_num, can be written back without refetching
         * the list.
         */
        private int good_num;
        private int review_num;
        private int collection_num;
        private List<TopicListBean> topic_list;

        public int getId() { return id; }
        public int getUid() { return uid; }
        public String getStatus() { return status; }
        public String getCover() { return cover; }
        public List<String> getUrl() { return url; }
        public String getHead_img() { return head_img; }
        public String getTruename() { return truename; }
        public String getContent() { return content; }
        public int getIs_hd() { return is_hd; }
        public int getIs_down() { return is_down; }
        public int getIs_black() { return is_black; }
        public int getIs_fans() { return is_fans; }
        public void setIs_fans(int is_fans) { this.is_fans = is_fans; }
        public int getIs_rating() { return is_rating; }
        public void setIs_rating(int is_rating) { this.is_rating = is_rating; }
        public int getIs_collection() { return is_collection; }
        public void setIs_collection(int is_collection) { this.is_collection = is_collection; }
        public int getAccess_vote() { return access_vote; }
        public void setAccess_vote(int access_vote) { this.access_vote = access_vote; }
        public int getGood_num() { return good_num; }
        public void setGood_num(int good_num) { this.good_num = good_num; }
        public int getReview_num() { return review_num; }
        public void setReview_num(int review_num) { this.review_num = review_num; }
        public int getCollection_num() { return collection_num; }
        public void setCollection_num(int collection_num) { this.collection_num = collection_num; }
        public List<TopicListBean> getTopic_list() { return topic_list; }

        public static class TopicListBean {
            private String title;

            public String getTitle() { return title; }
        }
    }
}
